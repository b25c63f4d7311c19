/*
 * Declares the NONE user level singleton, carrying code -1.
 */
package com.quavolio.android.clean.models

object UserLevelNONE : UserLevelModel(-1)
