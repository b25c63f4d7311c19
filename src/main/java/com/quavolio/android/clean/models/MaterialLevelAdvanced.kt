/*
 * Advanced material level with stored code 3, which getMaterialLevel returns for 3.
 */
package com.quavolio.android.clean.models

class MaterialLevelAdvanced : MaterialLevelModel(3)
