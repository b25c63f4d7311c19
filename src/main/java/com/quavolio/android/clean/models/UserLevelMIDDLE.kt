/*
 * Declares the middle user level singleton, carrying code 2.
 */
package com.quavolio.android.clean.models

object UserLevelMIDDLE : UserLevelModel(2)
