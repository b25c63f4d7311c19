/*
 * Presenter for the Leo guide sheet; it holds no state and sends its view no commands.
 */
package com.quavolio.modules.features.leo_guide.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.leo_guide.presentation.view.LeoGuideBottomSheetDialogView

@InjectViewState
class LeoGuideBottomSheetDialogPresenter : MvpPresenter<LeoGuideBottomSheetDialogView>()
