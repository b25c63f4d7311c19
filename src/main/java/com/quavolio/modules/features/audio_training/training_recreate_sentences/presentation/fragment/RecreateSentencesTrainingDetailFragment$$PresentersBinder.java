/*
 * Connects the detail fragment's presenter field to the MVP library. The single field, tagged
 * "presenter", builds a new RecreateSentencesFinishDetailPresenter in providePresenter, and bind
 * casts the presenter the library supplies into target.presenter. The fragment therefore only
 * receives its presenter through this binder, and the tag has to keep matching the field's name.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecreateSentencesTrainingDetailFragment$$PresentersBinder extends PresenterBinder<RecreateSentencesTrainingDetailFragment> {
	@Override
	public List<PresenterField<RecreateSentencesTrainingDetailFragment>> getPresenterFields() {
		List<PresenterField<RecreateSentencesTrainingDetailFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RecreateSentencesTrainingDetailFragment> {
		public presenterBinder() {
			// The class given here must agree with the cast in bind and with the object
			// providePresenter returns, or the cast fails at bind time.
			super("presenter", null, RecreateSentencesFinishDetailPresenter.class);
		}

		@Override
		public void bind(RecreateSentencesTrainingDetailFragment target, MvpPresenter presenter) {
			target.presenter = (RecreateSentencesFinishDetailPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecreateSentencesTrainingDetailFragment delegated) {
			return new RecreateSentencesFinishDetailPresenter();
		}
	}
}
