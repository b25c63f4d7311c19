/*
 * Registers the sentence info screen's only presenter with the MVP framework. The framework
 * obtains it from the activity's providePresenter and stores it back in the activity's presenter
 * field through bind.
 */
package com.quavolio.android.clean.presentation.grammar.view.info;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.grammar.presenter.info.GrammarInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class GrammarInfoActivity$$PresentersBinder extends PresenterBinder<GrammarInfoActivity> {
	@Override
	public List<PresenterField<GrammarInfoActivity>> getPresenterFields() {
		List<PresenterField<GrammarInfoActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<GrammarInfoActivity> {
		public presenterBinder() {
			super("presenter", null, GrammarInfoPresenter.class);
		}

		@Override
		public void bind(GrammarInfoActivity target, MvpPresenter presenter) {
			// The cast relies on providePresenter returning a GrammarInfoPresenter, the class
			// named in the constructor.
			target.presenter = (GrammarInfoPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(GrammarInfoActivity delegated) {
			return delegated.providePresenter();
		}
	}
}
