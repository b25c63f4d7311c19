package com.quavolio.modules.features.training.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.training.presentation.presenter.RecreateStoryProcessRecreatePresenter

/** Screen of the recreating stage of the recreate-story training. */
class RecreateStoryProcessRecreateFragment : MvpAppCompatFragment(), IRecreateStoryProcessRecreateView {

    @InjectPresenter
    lateinit var presenter: RecreateStoryProcessRecreatePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recreate_story_process_recreate, container, false)
}
