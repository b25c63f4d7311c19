/*
 * A Moxy view type that declares no commands of its own.
 */
package com.quavolio.android.clean.presentation.welcomechat.view

import com.arellomobile.mvp.MvpView

interface IWelcomeChatSelectSexView : MvpView
