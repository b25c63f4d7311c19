package com.quavolio.android.clean.presentation.insert_space_training.presenter.translate

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.insert_space_training.view.translate.TranslateView

/** Presenter of [com.quavolio.android.clean.presentation.insert_space_training.view.translate.TranslateActivity]. */
@InjectViewState
class TranslatePresenter : MvpPresenter<TranslateView>()
