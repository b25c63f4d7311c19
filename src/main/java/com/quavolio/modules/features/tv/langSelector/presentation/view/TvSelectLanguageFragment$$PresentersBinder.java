/*
 * Describes the one presenter field of the TV language fragment for Moxy's delegate. The delegate
 * reuses a presenter stored under the tag or asks the fragment for a new one, then writes it into
 * the field.
 */
package com.quavolio.modules.features.tv.langSelector.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.tv.langSelector.presentation.presenter.TvSelectLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class TvSelectLanguageFragment$$PresentersBinder extends PresenterBinder<TvSelectLanguageFragment> {
	@Override
	public List<PresenterField<TvSelectLanguageFragment>> getPresenterFields() {
		// Sized for the single field listed.
		List<PresenterField<TvSelectLanguageFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TvSelectLanguageFragment> {
		public presenterBinder() {
			super("presenter", null, TvSelectLanguagePresenter.class);
		}

		@Override
		public void bind(TvSelectLanguageFragment target, MvpPresenter presenter) {
			// The cast holds since the fragment's factory returns exactly this type.
			target.presenter = (TvSelectLanguagePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TvSelectLanguageFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
