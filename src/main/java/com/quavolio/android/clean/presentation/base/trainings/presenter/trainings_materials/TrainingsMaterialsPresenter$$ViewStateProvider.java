package com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials.TrainingsMaterialsView$$State;

public class TrainingsMaterialsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new TrainingsMaterialsView$$State();
	}
}
