/*
 * No material level, code -1, for any language level not matched.
 */
package com.quavolio.android.clean.models

class MaterialLevelNone : MaterialLevelModel(-1)
