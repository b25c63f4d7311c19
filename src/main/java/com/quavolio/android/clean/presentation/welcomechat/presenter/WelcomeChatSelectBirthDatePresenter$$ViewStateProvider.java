/*
 * Gives the library a new IWelcomeChatSelectBirthDateView$$State on each call;
 * WelcomeChatSelectBirthDatePresenter's viewState calls pass through it.
 */
package com.quavolio.android.clean.presentation.welcomechat.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.welcomechat.view.IWelcomeChatSelectBirthDateView$$State;

public class WelcomeChatSelectBirthDatePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IWelcomeChatSelectBirthDateView$$State();
	}
}
