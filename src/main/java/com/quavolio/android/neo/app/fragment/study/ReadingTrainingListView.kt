package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpView

/** The reading training list of the study tab. */
interface ReadingTrainingListView : MvpView
