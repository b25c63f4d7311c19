/*
 * View state for the Leo guide view; with no view methods it records no commands.
 */
package com.quavolio.modules.features.leo_guide.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class LeoGuideBottomSheetDialogView$$State extends MvpViewState<LeoGuideBottomSheetDialogView> implements LeoGuideBottomSheetDialogView {
}
