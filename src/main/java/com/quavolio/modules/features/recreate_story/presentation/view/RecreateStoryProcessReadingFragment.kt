package com.quavolio.modules.features.recreate_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryProcessReadingPresenter

/** Screen of the reading stage of the recreate-story training. */
class RecreateStoryProcessReadingFragment : MvpAppCompatFragment(), IRecreateStoryProcessReadingView {

    @InjectPresenter
    lateinit var presenter: RecreateStoryProcessReadingPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recreate_story_process_reading, container, false)
}
