package com.quavolio.modules.features.wechat.presentation

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

/**
 * Drives the WeChat sign-in screen. This build carries no WeChat SDK, so no WeChat account can
 * answer: the screen closes as cancelled and nobody is signed in.
 */
@InjectViewState
class WeChatLoginPresenter : MvpPresenter<IWeChatLoginView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.finishWithCancel()
    }
}
