package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import android.content.Context
import com.arellomobile.mvp.MvpAppCompatFragment
import com.quavolio.android.clean.di.ComponentManager

/** The questions step of the listening recreate-sentences training; the app graph injects it. */
class RecreateSentencesQuestionsFragment : MvpAppCompatFragment() {

    override fun onAttach(context: Context) {
        ComponentManager.getInstance().appComponent.inject(this)
        super.onAttach(context)
    }
}
