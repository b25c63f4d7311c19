/*
 * Beginner material level with stored code 0, for language levels 0 and 1.
 */
package com.quavolio.android.clean.models

public class MaterialLevelBeginner : MaterialLevelModel(0) {
}
