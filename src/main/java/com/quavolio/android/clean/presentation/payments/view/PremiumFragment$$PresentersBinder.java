/*
 * Tells the Moxy delegate which presenter fields PremiumFragment has and how to fill them: its one
 * field, presenter, gets a new GmsPremiumPresenter.
 */
package com.quavolio.android.clean.presentation.payments.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.payments.presenter.GmsPremiumPresenter;

import java.util.ArrayList;
import java.util.List;

public class PremiumFragment$$PresentersBinder extends PresenterBinder<PremiumFragment> {
	@Override
	public List<PresenterField<PremiumFragment>> getPresenterFields() {
		List<PresenterField<PremiumFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<PremiumFragment> {
		public presenterBinder() {
			// Registered under the field's name. bind casts the presenter to GmsPremiumPresenter,
			// so providePresenter must return that type.
			super("presenter", null, GmsPremiumPresenter.class);
		}

		@Override
		public void bind(PremiumFragment target, MvpPresenter presenter) {
			target.presenter = (GmsPremiumPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(PremiumFragment delegated) {
			// Builds a new instance with no arguments each time the delegate asks.
			return new GmsPremiumPresenter();
		}
	}
}
