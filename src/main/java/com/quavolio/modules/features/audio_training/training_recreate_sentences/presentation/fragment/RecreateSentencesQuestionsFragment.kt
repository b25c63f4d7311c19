package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import android.content.Context
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesMechanicPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesMechanicView

/** The questions step of the listening recreate-sentences training; the app graph injects it. */
class RecreateSentencesQuestionsFragment : MvpAppCompatFragment(), IRecreateSentencesMechanicView {

    @InjectPresenter
    lateinit var presenter: RecreateSentencesMechanicPresenter

    override fun onAttach(context: Context) {
        ComponentManager.getInstance().appComponent.inject(this)
        super.onAttach(context)
    }
}
