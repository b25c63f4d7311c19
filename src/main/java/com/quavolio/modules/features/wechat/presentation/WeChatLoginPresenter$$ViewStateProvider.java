/*
 * Gives the WeChat sign-in presenter a new command-recording view state each time one is
 * requested.
 */
package com.quavolio.modules.features.wechat.presentation;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WeChatLoginPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IWeChatLoginView$$State();
	}
}
