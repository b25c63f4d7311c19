/*
 * Interface-level AddToEndSingle makes showWord and showTranslations replay only their latest
 * value to a returning view. Marks accumulate with AddToEnd so every added translation is checked
 * again. Errors and closing run once, so neither is repeated when the view comes back.
 */
package com.quavolio.android.clean.presentation.translate_dialog.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.data.network.response.WordTranslateResponse

/** A word and its translations; a tapped translation is added to the user's dictionary. */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TranslateDialogView : MvpView {
    fun showWord(word: String)
    fun showTranslations(translations: List<WordTranslateResponse.TranslateVariant>)

    @StateStrategyType(AddToEndStrategy::class)
    fun markTranslationAdded(translationId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
