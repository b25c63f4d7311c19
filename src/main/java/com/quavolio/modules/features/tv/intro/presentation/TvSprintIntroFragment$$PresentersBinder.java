/*
 * Tells the MVP library how TvSprintIntroFragment gets its presenter: one field named presenter,
 * built through the fragment's providePresenter and written into the fragment's lateinit presenter
 * when bound.
 */
package com.quavolio.modules.features.tv.intro.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.tv.intro.presentation.presenter.TvSprintIntroPresenter;

import java.util.ArrayList;
import java.util.List;

public class TvSprintIntroFragment$$PresentersBinder extends PresenterBinder<TvSprintIntroFragment> {
	@Override
	public List<PresenterField<TvSprintIntroFragment>> getPresenterFields() {
		List<PresenterField<TvSprintIntroFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TvSprintIntroFragment> {
		public presenterBinder() {
			super("presenter", null, TvSprintIntroPresenter.class);
		}

		@Override
		public void bind(TvSprintIntroFragment target, MvpPresenter presenter) {
			// The cast matches TvSprintIntroPresenter, the type that providePresenter returns.
			target.presenter = (TvSprintIntroPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TvSprintIntroFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
