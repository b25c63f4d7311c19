/*
 * Tells Moxy that TermsOfUseDialog has one presenter field, named "presenter" and of type
 * TermsOfUserPresenter. Moxy gets the instance from the dialog's own providePresenter, then bind
 * stores it in the dialog's presenter field.
 */
package com.quavolio.modules.features.termsofuse.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.termsofuse.presentation.presenter.TermsOfUserPresenter;

import java.util.ArrayList;
import java.util.List;

public class TermsOfUseDialog$$PresentersBinder extends PresenterBinder<TermsOfUseDialog> {
	@Override
	public List<PresenterField<TermsOfUseDialog>> getPresenterFields() {
		// The list has room for one entry because the dialog declares only this presenter.
		List<PresenterField<TermsOfUseDialog>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TermsOfUseDialog> {
		public presenterBinder() {
			super("presenter", null, TermsOfUserPresenter.class);
		}

		@Override
		public void bind(TermsOfUseDialog target, MvpPresenter presenter) {
			// The cast assumes the presenter Moxy passes is the one providePresenter created.
			target.presenter = (TermsOfUserPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TermsOfUseDialog delegated) {
			return delegated.providePresenter();
		}
	}
}
