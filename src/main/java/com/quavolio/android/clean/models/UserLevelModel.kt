/*
 * Sealed base for the user level singletons, holding their integer code.
 */
package com.quavolio.android.clean.models

sealed class UserLevelModel(val code: Int)
