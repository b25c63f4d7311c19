package com.quavolio.android.clean.presentation.login.view

import com.arellomobile.mvp.MvpView

interface SelectLanguageView : MvpView
