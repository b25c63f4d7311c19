package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishResultPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishResultView

/** Screen of the result of a finished listening recreate-sentences training. */
class RecreateSentencesResultFragment : MvpAppCompatFragment(), IRecreateSentencesFinishResultView {

    @InjectPresenter
    lateinit var presenter: RecreateSentencesFinishResultPresenter
}
