/*
 * Gives Moxy a new ITermsOfUseView$$State on each call; TermsOfUserPresenter's view commands pass
 * through it.
 */
package com.quavolio.modules.features.termsofuse.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.termsofuse.presentation.view.ITermsOfUseView$$State;

public class TermsOfUserPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new ITermsOfUseView$$State();
	}
}
