package com.quavolio.modules.features.recreate_audio_story.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.R
import com.quavolio.modules.features.recreate_audio_story.presentation.presenter.ListeningRecreateStoryProcessListeningPresenter

/** Screen of the listening stage of the listening recreate-story training. */
class ListeningRecreateStoryProcessListeningFragment : MvpAppCompatFragment(), IListeningRecreateStoryProcessListeningView {

    @InjectPresenter
    lateinit var presenter: ListeningRecreateStoryProcessListeningPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_listening_recreate_story_process_listening, container, false)
}
