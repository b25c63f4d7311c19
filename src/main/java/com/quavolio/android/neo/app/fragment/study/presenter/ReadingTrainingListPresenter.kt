package com.quavolio.android.neo.app.fragment.study.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.neo.app.fragment.study.ReadingTrainingListView

/** Presenter of the reading training list of the study tab. */
@InjectViewState
class ReadingTrainingListPresenter : MvpPresenter<ReadingTrainingListView>()
