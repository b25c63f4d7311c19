/*
 * The states a phrase-wall answer can be in: hidden, hinted or answered.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhraseWallType : Parcelable, Serializable { HIDDEN, HINT, ANSWERED }
