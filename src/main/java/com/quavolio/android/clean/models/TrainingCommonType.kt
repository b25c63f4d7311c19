package com.quavolio.android.clean.models

import java.io.Serializable

/** A reading/listening training's content: the callers switch over exactly these three kinds. */
sealed class TrainingCommonType : Serializable
