package com.quavolio.android.clean.presentation.insert_space_training.view.translate

import com.arellomobile.mvp.MvpView

/** The translation screen of the insert-spaces training. */
interface TranslateView : MvpView
