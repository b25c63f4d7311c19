/*
 * A fragment with no layout of its own that only holds a TrainingRecreateSentencesStartPresenter,
 * which the MVP library injects into its presenter field; its view interface declares no methods,
 * so nothing is pushed to it.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.TrainingRecreateSentencesStartPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.ITrainingRecreateSentencesStartView

/** Screen of the start of the listening recreate-sentences training, where its audio is prepared. */
class TrainingPrepareAudioFragment : MvpAppCompatFragment(), ITrainingRecreateSentencesStartView {

    @InjectPresenter
    lateinit var presenter: TrainingRecreateSentencesStartPresenter
}
