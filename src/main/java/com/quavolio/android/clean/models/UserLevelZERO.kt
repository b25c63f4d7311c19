/*
 * Declares the ZERO user level singleton, carrying code 0.
 */
package com.quavolio.android.clean.models

object UserLevelZERO : UserLevelModel(0)
