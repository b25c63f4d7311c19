package com.quavolio.android.clean.models

import java.io.Serializable

/** The difficulty of the reading/listening materials; [code] is what preferences store. */
abstract class MaterialLevelModel(val code: Int) : Serializable
