/*
 * Binds the translate presenter field; the single listed field makes the presenter and writes it
 * into the activity.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.translate;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.translate.TranslatePresenter;

import java.util.ArrayList;
import java.util.List;

public class TranslateActivity$$PresentersBinder extends PresenterBinder<TranslateActivity> {
	@Override
	public List<PresenterField<TranslateActivity>> getPresenterFields() {
		List<PresenterField<TranslateActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TranslateActivity> {
		public presenterBinder() {
			super("presenter", null, TranslatePresenter.class);
		}

		@Override
		public void bind(TranslateActivity target, MvpPresenter presenter) {
			// Writes the lateinit property through its backing field.
			target.presenter = (TranslatePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TranslateActivity delegated) {
			// The activity has no providePresenter method, so the presenter is built with its
			// no-argument constructor.
			return new TranslatePresenter();
		}
	}
}
