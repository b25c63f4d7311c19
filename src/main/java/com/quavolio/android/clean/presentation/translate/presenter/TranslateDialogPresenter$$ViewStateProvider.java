/*
 * Hands Moxy a new TranslateDialogView$$State on each call; the presenter's viewState calls are
 * queued there for the dialog fragment.
 */
package com.quavolio.android.clean.presentation.translate.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogView$$State;

public class TranslateDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TranslateDialogView$$State();
	}
}
