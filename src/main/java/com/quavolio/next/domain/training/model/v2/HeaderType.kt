/*
 * Models the header choice as a closed set: default info, a tip with GrammarTipInfo, or none.
 * Being sealed, it lets a `when` cover every case without an else.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HeaderType : Parcelable {
    @Parcelize
    data class Info(
        val grammarDefaultInfo: GrammarDefaultInfo
    ) : HeaderType()
    @Parcelize
    data class Tip(
        val compositeWords: GrammarTipInfo
    ) : HeaderType()
    /**
     * A singleton with no data, matched by identity.
     */
    @Parcelize
    object None : HeaderType()
}
