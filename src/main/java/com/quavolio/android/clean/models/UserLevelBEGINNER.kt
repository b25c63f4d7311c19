/*
 * Declares the beginner user level singleton, carrying code 1.
 */
package com.quavolio.android.clean.models

object UserLevelBEGINNER : UserLevelModel(1)
