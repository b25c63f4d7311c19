/*
 * Binds the presenter field of the start activity: the one field listed here builds the presenter
 * through the activity and then writes it into the activity.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.start;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.start.InsertSpaceTrainingStartPresenter;

import java.util.ArrayList;
import java.util.List;

public class InsertSpaceTrainingStartActivity$$PresentersBinder extends PresenterBinder<InsertSpaceTrainingStartActivity> {
	@Override
	public List<PresenterField<InsertSpaceTrainingStartActivity>> getPresenterFields() {
		List<PresenterField<InsertSpaceTrainingStartActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<InsertSpaceTrainingStartActivity> {
		public presenterBinder() {
			// The tag is the field name, and the class given here must match the cast in bind.
			super("presenter", null, InsertSpaceTrainingStartPresenter.class);
		}

		@Override
		public void bind(InsertSpaceTrainingStartActivity target, MvpPresenter presenter) {
			target.presenter = (InsertSpaceTrainingStartPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(InsertSpaceTrainingStartActivity delegated) {
			// Delegates to the activity's providePresenter, so the presenter gets its interactor
			// from the app component rather than from a no-argument constructor.
			return delegated.providePresenter();
		}
	}
}
