package com.quavolio.modules.features.jungle_text.view

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition

/**
 * Navigation of the reader screens, implemented by the activity that hosts the reader (text or
 * text above video). Fragments find it through [Provider] on a parent fragment or the activity.
 */
interface IJungleReaderNavigationView {
    fun setToolbarState(toolbarState: ToolbarState)
    fun showReaderScreen()
    fun showFinishScreen()
    fun <T> showTranslateDialog(from: T) where T : Fragment, T : TranslateDialogInteractionsListener
    fun showTextSettingsDialog()
    fun closeReader()
    fun showTranslateInstruction(fragmentForResult: Fragment, requestCode: Int)
    fun showTextSettingsInstruction(image: ImageWithGlobalPosition)
    fun <T : Fragment> showDownloadActionInstruction(image: ImageWithGlobalPosition, from: T)
    fun showAdditionalAction(contentId: Long, currentPage: Int)
    fun updateToolbarWithTextSettings(backgroundColorRes: Int, textColorRes: Int)

    sealed class ToolbarState {
        object Hidden : ToolbarState()
        data class Shown(val title: String?, @DrawableRes val resNavigationButton: Int) : ToolbarState()
    }

    interface Provider {
        val jungleReaderNavigator: IJungleReaderNavigationView
    }
}
