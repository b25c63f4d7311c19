/*
 * Its view interface declares no methods, so this view state records and replays no commands.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ITrainingRecreateSentencesStartView$$State extends MvpViewState<ITrainingRecreateSentencesStartView> implements ITrainingRecreateSentencesStartView {
}
