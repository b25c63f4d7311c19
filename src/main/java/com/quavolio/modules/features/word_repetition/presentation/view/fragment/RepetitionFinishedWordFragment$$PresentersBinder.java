/*
 * Hands RepetitionFinishedWordFragment's presenter to Moxy. The single entry in getPresenterFields
 * creates the presenter through the fragment's providePresenter, and bind assigns it back to the
 * fragment's presenter property.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishWordPresenter;

import java.util.ArrayList;
import java.util.List;

public class RepetitionFinishedWordFragment$$PresentersBinder extends PresenterBinder<RepetitionFinishedWordFragment> {
	@Override
	public List<PresenterField<RepetitionFinishedWordFragment>> getPresenterFields() {
		List<PresenterField<RepetitionFinishedWordFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RepetitionFinishedWordFragment> {
		public presenterBinder() {
			super("presenter", null, RepetitionFinishWordPresenter.class);
		}

		@Override
		public void bind(RepetitionFinishedWordFragment target, MvpPresenter presenter) {
			// The cast throws ClassCastException for any presenter other than a
			// RepetitionFinishWordPresenter. The assignment relies on the lateinit backing field
			// being public.
			target.presenter = (RepetitionFinishWordPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RepetitionFinishedWordFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
