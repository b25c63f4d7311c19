/*
 * Moxy binder for RepetitionMechanicFragment with one presenter field. providePresenter defers to
 * the fragment, which constructs a new RepetitionMechanicPresenter, and bind stores the result in
 * the fragment's presenter property.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionMechanicPresenter;

import java.util.ArrayList;
import java.util.List;

public class RepetitionMechanicFragment$$PresentersBinder extends PresenterBinder<RepetitionMechanicFragment> {
	@Override
	public List<PresenterField<RepetitionMechanicFragment>> getPresenterFields() {
		List<PresenterField<RepetitionMechanicFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RepetitionMechanicFragment> {
		public presenterBinder() {
			super("presenter", null, RepetitionMechanicPresenter.class);
		}

		@Override
		public void bind(RepetitionMechanicFragment target, MvpPresenter presenter) {
			// Writes straight to the lateinit field, so renaming the Kotlin property away from
			// presenter breaks this binder.
			target.presenter = (RepetitionMechanicPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RepetitionMechanicFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
