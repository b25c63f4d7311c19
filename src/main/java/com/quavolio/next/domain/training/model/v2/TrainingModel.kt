package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable

/** What a training screen is about: a word, a grammar phrase, a phrase range or a quiz. */
interface TrainingModel : Parcelable, Serializable
