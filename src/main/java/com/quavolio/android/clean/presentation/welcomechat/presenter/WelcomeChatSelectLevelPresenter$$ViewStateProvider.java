/*
 * Gives the library a new IWelcomeChatSelectLevel$$State on each call;
 * WelcomeChatSelectLevelPresenter's viewState calls pass through it.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectLevel$$State;

public class WelcomeChatSelectLevelPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IWelcomeChatSelectLevel$$State();
	}
}
