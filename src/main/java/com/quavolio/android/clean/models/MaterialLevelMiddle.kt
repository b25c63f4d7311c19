/*
 * Middle material level with stored code 2, for language level 2.
 */
package com.quavolio.android.clean.models

class MaterialLevelMiddle : MaterialLevelModel(2)
