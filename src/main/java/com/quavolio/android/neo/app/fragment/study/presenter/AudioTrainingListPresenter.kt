package com.quavolio.android.neo.app.fragment.study.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.neo.app.fragment.study.AudioTrainingListView

/** Presenter of the listening training list of the study tab. */
@InjectViewState
class AudioTrainingListPresenter : MvpPresenter<AudioTrainingListView>()
