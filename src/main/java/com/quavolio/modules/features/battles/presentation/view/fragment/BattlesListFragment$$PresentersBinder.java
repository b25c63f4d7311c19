/*
 * Connects the MVP library to the `presenter` field of BattlesListFragment. getPresenterFields
 * returns one descriptor for that field. When a new presenter is needed, the descriptor's
 * providePresenter asks the fragment to build a BattlesListPresenter. bind then writes whatever
 * presenter the library hands over into the fragment's field.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.battles.presentation.presenter.BattlesListPresenter;

import java.util.ArrayList;
import java.util.List;

public class BattlesListFragment$$PresentersBinder extends PresenterBinder<BattlesListFragment> {
	@Override
	public List<PresenterField<BattlesListFragment>> getPresenterFields() {
		List<PresenterField<BattlesListFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<BattlesListFragment> {
		public presenterBinder() {
			// The name "presenter" and the class BattlesListPresenter describe the field that bind
			// fills.
			super("presenter", null, BattlesListPresenter.class);
		}

		@Override
		public void bind(BattlesListFragment target, MvpPresenter presenter) {
			// The cast matches the class given in the constructor and the presenter built by
			// providePresenter below.
			target.presenter = (BattlesListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BattlesListFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
