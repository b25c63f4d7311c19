package com.quavolio.next.core.model.training

import com.quavolio.next.core.model.city.WalletInfo
import com.quavolio.next.core.model.dictionary.DictionaryStatistics
import com.quavolio.next.core.model.dictionary.Word

/** The words of a finished repetition training with their new status, the wallet and the dictionary statistic after it. */
data class RepetitionTrainingResult(
    val words: List<Word>,
    val walletInfo: WalletInfo?,
    val dictStatistic: DictionaryStatistics?
)
