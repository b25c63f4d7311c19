/*
 * Tells Moxy that the dialog has one presenter field. Its binder creates the presenter by calling
 * the dialog's own providePresenter and writes the instance back into the dialog's presenter
 * field.
 */
package com.quavolio.modules.features.challenge.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.challenge.presentation.presenter.StartChallengePresenter;

import java.util.ArrayList;
import java.util.List;

public class StartChallengeFragmentDialog$$PresentersBinder extends PresenterBinder<StartChallengeFragmentDialog> {
	@Override
	public List<PresenterField<StartChallengeFragmentDialog>> getPresenterFields() {
		// The list holds exactly one entry, for the presenter field.
		List<PresenterField<StartChallengeFragmentDialog>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<StartChallengeFragmentDialog> {
		public presenterBinder() {
			// The tag and the presenter class together identify the presenter instance Moxy keeps
			// for this field.
			super("presenter", null, StartChallengePresenter.class);
		}

		@Override
		public void bind(StartChallengeFragmentDialog target, MvpPresenter presenter) {
			// The cast cannot fail, because providePresenter only returns StartChallengePresenter.
			target.presenter = (StartChallengePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(StartChallengeFragmentDialog delegated) {
			// Lets the presenter get its repository from the app component instead of a
			// no-argument constructor.
			return delegated.providePresenter();
		}
	}
}
