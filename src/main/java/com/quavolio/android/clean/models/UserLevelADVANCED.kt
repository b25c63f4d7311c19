/*
 * Declares the advanced user level singleton, carrying code 3.
 */
package com.quavolio.android.clean.models

object UserLevelADVANCED : UserLevelModel(3)
