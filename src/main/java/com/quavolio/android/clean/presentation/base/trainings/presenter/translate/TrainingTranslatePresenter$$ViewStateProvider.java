/*
 * Gives the translate presenter a TrainingTranslateView$$State, which buffers commands sent to
 * TrainingTranslateView and replays them to views that attach.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.translate;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateView$$State;

public class TrainingTranslatePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingTranslateView$$State();
	}
}
