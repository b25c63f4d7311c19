package com.quavolio.android.clean.presentation.login.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.login.view.SelectLanguageView

@InjectViewState
class SelectLanguagePresenter : MvpPresenter<SelectLanguageView>()
