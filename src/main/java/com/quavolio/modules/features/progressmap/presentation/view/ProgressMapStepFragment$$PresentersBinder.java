/*
 * Lets Moxy's delegate create the step fragment's presenter through the fragment's
 * providePresenter and assign it to the fragment's presenter field.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProgressMapStepFragment$$PresentersBinder extends PresenterBinder<ProgressMapStepFragment> {
	@Override
	public List<PresenterField<ProgressMapStepFragment>> getPresenterFields() {
		List<PresenterField<ProgressMapStepFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ProgressMapStepFragment> {
		public presenterBinder() {
			super("presenter", null, ProgressMapStepPresenter.class);
		}

		@Override
		public void bind(ProgressMapStepFragment target, MvpPresenter presenter) {
			// The cast holds because the fragment's providePresenter returns this presenter type.
			target.presenter = (ProgressMapStepPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProgressMapStepFragment delegated) {
			// Each call builds a new Dagger component inside the fragment's method.
			return delegated.providePresenter();
		}
	}
}
