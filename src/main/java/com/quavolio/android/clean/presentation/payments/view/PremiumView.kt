package com.quavolio.android.clean.presentation.payments.view

import com.arellomobile.mvp.MvpView

/** The premium offer screen. */
interface PremiumView : MvpView
