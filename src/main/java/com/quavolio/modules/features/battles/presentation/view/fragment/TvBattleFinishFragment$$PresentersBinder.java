/*
 * Connects the MVP library to the `presenter` field of TvBattleFinishFragment. The single
 * descriptor builds a BattleFinishPresenter through the fragment's provideFinishPresenter when a
 * new one is needed. bind writes the supplied presenter into the fragment's field.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter;

import java.util.ArrayList;
import java.util.List;

public class TvBattleFinishFragment$$PresentersBinder extends PresenterBinder<TvBattleFinishFragment> {
	@Override
	public List<PresenterField<TvBattleFinishFragment>> getPresenterFields() {
		List<PresenterField<TvBattleFinishFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TvBattleFinishFragment> {
		public presenterBinder() {
			// The name "presenter" and the class BattleFinishPresenter identify the field bind
			// fills.
			super("presenter", null, BattleFinishPresenter.class);
		}

		@Override
		public void bind(TvBattleFinishFragment target, MvpPresenter presenter) {
			target.presenter = (BattleFinishPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TvBattleFinishFragment delegated) {
			// Calls provideFinishPresenter, whose name differs from providePresenter in the other
			// fragments; renaming that method means changing this call too.
			return delegated.provideFinishPresenter();
		}
	}
}
