/*
 * Links the insert-spaces finish activity to its presenter for Moxy. It lists a single field named
 * "presenter", takes the instance from the activity's providePresenter, and writes it back into
 * the activity's presenter property.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.finish;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter;

import java.util.ArrayList;
import java.util.List;

public class InsertSpaceFinishActivity$$PresentersBinder extends PresenterBinder<InsertSpaceFinishActivity> {
	@Override
	public List<PresenterField<InsertSpaceFinishActivity>> getPresenterFields() {
		List<PresenterField<InsertSpaceFinishActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<InsertSpaceFinishActivity> {
		public presenterBinder() {
			// The null is the field's tag argument, given as is, and InsertSpaceFinishPresenter is
			// the class the field holds.
			super("presenter", null, InsertSpaceFinishPresenter.class);
		}

		@Override
		public void bind(InsertSpaceFinishActivity target, MvpPresenter presenter) {
			// The cast holds because this field declares InsertSpaceFinishPresenter as its
			// presenter class.
			target.presenter = (InsertSpaceFinishPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(InsertSpaceFinishActivity delegated) {
			return delegated.providePresenter();
		}
	}
}
