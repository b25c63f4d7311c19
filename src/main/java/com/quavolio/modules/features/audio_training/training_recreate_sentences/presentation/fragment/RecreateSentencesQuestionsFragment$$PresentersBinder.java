/*
 * Tells Moxy how to fill the fragment's presenter field. The one PresenterField here creates a
 * RecreateSentencesMechanicPresenter when Moxy has none stored, and bind assigns that presenter to
 * the fragment.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesMechanicPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecreateSentencesQuestionsFragment$$PresentersBinder extends PresenterBinder<RecreateSentencesQuestionsFragment> {
	@Override
	public List<PresenterField<RecreateSentencesQuestionsFragment>> getPresenterFields() {
		List<PresenterField<RecreateSentencesQuestionsFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RecreateSentencesQuestionsFragment> {
		public presenterBinder() {
			// The field name "presenter" and the presenter class identify this binding; the null
			// tag leaves the tag to Moxy's default.
			super("presenter", null, RecreateSentencesMechanicPresenter.class);
		}

		@Override
		public void bind(RecreateSentencesQuestionsFragment target, MvpPresenter presenter) {
			// The cast requires that the presenter Moxy passes is of this class, and the
			// assignment requires that the field is not private.
			target.presenter = (RecreateSentencesMechanicPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecreateSentencesQuestionsFragment delegated) {
			// The presenter is built with no arguments, so it takes no state from the fragment.
			return new RecreateSentencesMechanicPresenter();
		}
	}
}
