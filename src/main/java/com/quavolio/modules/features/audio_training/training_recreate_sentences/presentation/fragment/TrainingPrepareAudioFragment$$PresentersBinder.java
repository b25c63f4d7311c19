/*
 * Connects the prepare-audio fragment's presenter field to the MVP library. getPresenterFields
 * lists one field, tagged "presenter": providePresenter builds a new
 * TrainingRecreateSentencesStartPresenter, and bind casts the supplied presenter into
 * target.presenter. The field stays unset until the library calls bind.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.TrainingRecreateSentencesStartPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrainingPrepareAudioFragment$$PresentersBinder extends PresenterBinder<TrainingPrepareAudioFragment> {
	@Override
	public List<PresenterField<TrainingPrepareAudioFragment>> getPresenterFields() {
		List<PresenterField<TrainingPrepareAudioFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TrainingPrepareAudioFragment> {
		public presenterBinder() {
			// The class given here must match the cast in bind and the type that providePresenter
			// returns.
			super("presenter", null, TrainingRecreateSentencesStartPresenter.class);
		}

		@Override
		public void bind(TrainingPrepareAudioFragment target, MvpPresenter presenter) {
			target.presenter = (TrainingRecreateSentencesStartPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TrainingPrepareAudioFragment delegated) {
			return new TrainingRecreateSentencesStartPresenter();
		}
	}
}
