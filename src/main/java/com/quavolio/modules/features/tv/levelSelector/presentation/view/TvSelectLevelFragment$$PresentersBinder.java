/*
 * Describes the one presenter field of the TV level fragment for Moxy's delegate. The delegate
 * reuses a presenter stored under the tag or asks the fragment for a new one, then writes it into
 * the field.
 */
package com.quavolio.modules.features.tv.levelSelector.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.tv.levelSelector.presentation.presenter.TvSelectLevelPresenter;

import java.util.ArrayList;
import java.util.List;

public class TvSelectLevelFragment$$PresentersBinder extends PresenterBinder<TvSelectLevelFragment> {
	@Override
	public List<PresenterField<TvSelectLevelFragment>> getPresenterFields() {
		List<PresenterField<TvSelectLevelFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TvSelectLevelFragment> {
		public presenterBinder() {
			super("presenter", null, TvSelectLevelPresenter.class);
		}

		@Override
		public void bind(TvSelectLevelFragment target, MvpPresenter presenter) {
			// The cast holds since the fragment's factory returns exactly this type.
			target.presenter = (TvSelectLevelPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TvSelectLevelFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
