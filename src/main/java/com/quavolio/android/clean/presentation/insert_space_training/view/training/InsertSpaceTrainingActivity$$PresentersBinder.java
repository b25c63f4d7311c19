/*
 * Binds the presenter field of the training activity: the one field listed here is built through
 * the activity and then written into it.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.training;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter;

import java.util.ArrayList;
import java.util.List;

public class InsertSpaceTrainingActivity$$PresentersBinder extends PresenterBinder<InsertSpaceTrainingActivity> {
	@Override
	public List<PresenterField<InsertSpaceTrainingActivity>> getPresenterFields() {
		List<PresenterField<InsertSpaceTrainingActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<InsertSpaceTrainingActivity> {
		public presenterBinder() {
			super("presenter", null, InsertSpaceTrainingPresenter.class);
		}

		@Override
		public void bind(InsertSpaceTrainingActivity target, MvpPresenter presenter) {
			// The cast matches the class given to the constructor; a presenter of another type
			// would fail here.
			target.presenter = (InsertSpaceTrainingPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(InsertSpaceTrainingActivity delegated) {
			// Uses the activity's providePresenter, which wires the translate, insert-space,
			// volume and file dependencies.
			return delegated.providePresenter();
		}
	}
}
