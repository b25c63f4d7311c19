/*
 * Tells Moxy how to create and inject the home tab fragment's single presenter, the field named
 * presenter.
 */
package com.quavolio.modules.features.dashboard.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeTabPresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeTabFragment$$PresentersBinder extends PresenterBinder<HomeTabFragment> {
	@Override
	public List<PresenterField<HomeTabFragment>> getPresenterFields() {
		List<PresenterField<HomeTabFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<HomeTabFragment> {
		public presenterBinder() {
			super("presenter", null, HomeTabPresenter.class);
		}

		@Override
		public void bind(HomeTabFragment target, MvpPresenter presenter) {
			// Writes the presenter Moxy supplies into the fragment's lateinit field; the fragment
			// must not read it before this binding runs.
			target.presenter = (HomeTabPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(HomeTabFragment delegated) {
			// Builds the presenter with its no-argument constructor; nothing from the fragment is
			// passed in.
			return new HomeTabPresenter();
		}
	}
}
