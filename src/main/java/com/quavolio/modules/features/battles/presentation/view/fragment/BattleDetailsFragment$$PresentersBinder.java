/*
 * Moxy binder for the one presenter field of BattleDetailsFragment. Moxy reads the field list,
 * asks the fragment's @ProvidePresenter method for a presenter when none is stored under this tag,
 * and writes the presenter into the fragment's field.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.battles.presentation.presenter.BattleDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class BattleDetailsFragment$$PresentersBinder extends PresenterBinder<BattleDetailsFragment> {
	@Override
	public List<PresenterField<BattleDetailsFragment>> getPresenterFields() {
		// Capacity one, for the single annotated field.
		List<PresenterField<BattleDetailsFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<BattleDetailsFragment> {
		public presenterBinder() {
			super("presenter", null, BattleDetailsPresenter.class);
		}

		@Override
		public void bind(BattleDetailsFragment target, MvpPresenter presenter) {
			// Writes straight to the field. This works because a lateinit property exposes its
			// backing field.
			target.presenter = (BattleDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BattleDetailsFragment delegated) {
			// Goes through the fragment so the presenter gets the battles repository instead of
			// being built without arguments.
			return delegated.providePresenter();
		}
	}
}
