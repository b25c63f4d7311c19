/*
 * Connects RepetitionFinalFragment to Moxy through the one presenter field that getPresenterFields
 * lists. That field's providePresenter asks the fragment to build the presenter, and its bind
 * writes the presenter into the fragment's presenter property.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishPresenter;

import java.util.ArrayList;
import java.util.List;

public class RepetitionFinalFragment$$PresentersBinder extends PresenterBinder<RepetitionFinalFragment> {
	@Override
	public List<PresenterField<RepetitionFinalFragment>> getPresenterFields() {
		List<PresenterField<RepetitionFinalFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RepetitionFinalFragment> {
		public presenterBinder() {
			super("presenter", null, RepetitionFinishPresenter.class);
		}

		@Override
		public void bind(RepetitionFinalFragment target, MvpPresenter presenter) {
			// The direct field write works because a lateinit property's backing field has the
			// same visibility as its setter. Making presenter private would break this line.
			target.presenter = (RepetitionFinishPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RepetitionFinalFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
