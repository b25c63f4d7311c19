package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishDetailPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishDetailView

/** Screen of the details of a finished listening recreate-sentences training. */
class RecreateSentencesTrainingDetailFragment : MvpAppCompatFragment(), IRecreateSentencesFinishDetailView {

    @InjectPresenter
    lateinit var presenter: RecreateSentencesFinishDetailPresenter
}
