package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpView

/** The listening training list of the study tab. */
interface AudioTrainingListView : MvpView
