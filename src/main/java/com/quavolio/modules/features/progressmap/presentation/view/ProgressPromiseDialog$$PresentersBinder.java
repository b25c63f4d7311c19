/*
 * Lets Moxy's delegate create the promise dialog's presenter through the dialog's providePresenter
 * and store it in the dialog's presenter field.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter;

import java.util.ArrayList;
import java.util.List;

public class ProgressPromiseDialog$$PresentersBinder extends PresenterBinder<ProgressPromiseDialog> {
	@Override
	public List<PresenterField<ProgressPromiseDialog>> getPresenterFields() {
		List<PresenterField<ProgressPromiseDialog>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ProgressPromiseDialog> {
		public presenterBinder() {
			super("presenter", null, ProgressPromisePresenter.class);
		}

		@Override
		public void bind(ProgressPromiseDialog target, MvpPresenter presenter) {
			// The cast holds because the dialog's providePresenter returns this presenter type.
			target.presenter = (ProgressPromisePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProgressPromiseDialog delegated) {
			// Each call builds a new Dagger component inside the dialog's method.
			return delegated.providePresenter();
		}
	}
}
