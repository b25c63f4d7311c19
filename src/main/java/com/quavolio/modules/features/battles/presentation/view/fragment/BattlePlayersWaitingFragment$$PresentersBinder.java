/*
 * Moxy binder for the one presenter field of BattlePlayersWaitingFragment. Moxy takes the field
 * list, creates the presenter through the fragment's @ProvidePresenter method when none is stored
 * under this tag, and binds the result into the fragment.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.battles.presentation.presenter.BattlePlayerWaitingPresenter;

import java.util.ArrayList;
import java.util.List;

public class BattlePlayersWaitingFragment$$PresentersBinder extends PresenterBinder<BattlePlayersWaitingFragment> {
	@Override
	public List<PresenterField<BattlePlayersWaitingFragment>> getPresenterFields() {
		// Capacity one, for the single annotated field.
		List<PresenterField<BattlePlayersWaitingFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<BattlePlayersWaitingFragment> {
		public presenterBinder() {
			super("presenter", null, BattlePlayerWaitingPresenter.class);
		}

		@Override
		public void bind(BattlePlayersWaitingFragment target, MvpPresenter presenter) {
			// Assigned directly to the field, which the lateinit property exposes; making it
			// private would break this.
			target.presenter = (BattlePlayerWaitingPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BattlePlayersWaitingFragment delegated) {
			// Uses the fragment's factory, so the presenter receives the battles repository.
			return delegated.providePresenter();
		}
	}
}
