package com.quavolio.modules.features.jungle_video.presentation

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.modules.features.jungle_video.presentation.view.IJungleVideoSubtitleInstructionView

/**
 * Steps through the instruction's pages: a text material shows how to translate and then where its
 * text settings are; a video shows how to translate only.
 */
@InjectViewState
class JungleVideoSubtitleInstructionPresenter : MvpPresenter<IJungleVideoSubtitleInstructionView>() {

    enum class InstructionPage { TRANSLATE, TEXT_SETTINGS }

    private var pages: List<InstructionPage> = emptyList()
    private var pageIndex = 0

    /** Only the first call starts the pages; a recreated screen gets its page back from the view state. */
    fun onInstructionStart(format: JungleEnums.Format) {
        if (pages.isNotEmpty()) return
        pages = if (format == JungleEnums.Format.TEXT) {
            listOf(InstructionPage.TRANSLATE, InstructionPage.TEXT_SETTINGS)
        } else {
            listOf(InstructionPage.TRANSLATE)
        }
        pageIndex = 0
        viewState.showPage(pages[pageIndex], pageIndex, pages.size)
    }

    fun onNextClick() {
        if (pageIndex < pages.size - 1) {
            pageIndex++
            viewState.showPage(pages[pageIndex], pageIndex, pages.size)
        } else {
            viewState.closeInstruction()
        }
    }
}
