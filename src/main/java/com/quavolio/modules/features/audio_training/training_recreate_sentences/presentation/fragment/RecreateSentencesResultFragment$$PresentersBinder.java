/*
 * Connects the result fragment's presenter field to the MVP library. getPresenterFields returns a
 * one-entry list. Its field is tagged "presenter": providePresenter builds a new
 * RecreateSentencesFinishResultPresenter, and bind casts whatever presenter the library hands over
 * into target.presenter. The library decides when to create a presenter and when to reuse one, so
 * the fragment only ever sees the field filled.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecreateSentencesResultFragment$$PresentersBinder extends PresenterBinder<RecreateSentencesResultFragment> {
	@Override
	public List<PresenterField<RecreateSentencesResultFragment>> getPresenterFields() {
		List<PresenterField<RecreateSentencesResultFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RecreateSentencesResultFragment> {
		public presenterBinder() {
			// The tag matches the fragment's field name, and the class given here has to agree
			// with both the cast in bind and the object built in providePresenter.
			super("presenter", null, RecreateSentencesFinishResultPresenter.class);
		}

		@Override
		public void bind(RecreateSentencesResultFragment target, MvpPresenter presenter) {
			// The fragment declares this property lateinit, which exposes it as a field, so it
			// stays unset until this assignment runs.
			target.presenter = (RecreateSentencesFinishResultPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecreateSentencesResultFragment delegated) {
			return new RecreateSentencesFinishResultPresenter();
		}
	}
}
