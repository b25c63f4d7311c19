/*
 * Gives the library a new IWelcomeChatSelectSexView$$State on each call;
 * WelcomeChatSelectSexPresenter's viewState calls pass through it.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectSexView$$State;

public class WelcomeChatSelectSexPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IWelcomeChatSelectSexView$$State();
	}
}
