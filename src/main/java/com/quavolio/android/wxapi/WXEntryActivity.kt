package com.quavolio.android.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.wechat.presentation.IWeChatLoginView
import com.quavolio.modules.features.wechat.presentation.WeChatLoginPresenter

/**
 * WeChat sign-in entry screen. It returns [Activity.RESULT_OK] only after a WeChat sign-in; as
 * [WeChatLoginPresenter] says, none can happen in this build, so it ends cancelled.
 */
class WXEntryActivity : MvpAppCompatActivity(), IWeChatLoginView {

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, WXEntryActivity::class.java)
    }

    @InjectPresenter
    lateinit var presenter: WeChatLoginPresenter

    override fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
