/*
 * Connects the result activity's presenter field to the presentation library. getPresenterFields
 * returns a one-entry list whose field object asks the activity's providePresenter for a new
 * presenter and, once the library has an instance, stores it in the activity's presenter field.
 */
package com.quavolio.android.clean.presentation.grammar.view.complite;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.grammar.presenter.complite.GrammarComplitePresenter;

import java.util.ArrayList;
import java.util.List;

public class GrammarCompliteActivity$$PresentersBinder extends PresenterBinder<GrammarCompliteActivity> {
	@Override
	public List<PresenterField<GrammarCompliteActivity>> getPresenterFields() {
		List<PresenterField<GrammarCompliteActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<GrammarCompliteActivity> {
		public presenterBinder() {
			// The "presenter" tag matches the activity field that bind assigns.
			super("presenter", null, GrammarComplitePresenter.class);
		}

		@Override
		public void bind(GrammarCompliteActivity target, MvpPresenter presenter) {
			// The parameter is a raw MvpPresenter; the cast throws ClassCastException for any
			// presenter not of the class named in the constructor.
			target.presenter = (GrammarComplitePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GrammarCompliteActivity delegated) {
			return delegated.providePresenter();
		}
	}
}
