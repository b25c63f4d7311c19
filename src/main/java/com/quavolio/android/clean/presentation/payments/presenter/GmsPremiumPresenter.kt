package com.quavolio.android.clean.presentation.payments.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.payments.view.PremiumView

/** Presenter of [com.quavolio.android.clean.presentation.payments.view.PremiumFragment] for Google Play. */
@InjectViewState
class GmsPremiumPresenter : MvpPresenter<PremiumView>()
