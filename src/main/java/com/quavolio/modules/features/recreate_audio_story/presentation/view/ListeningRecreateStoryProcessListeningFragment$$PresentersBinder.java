/*
 * Tells the MVP library about the fragment's one presenter field: getPresenterFields returns a
 * single PresenterField named presenter of type ListeningRecreateStoryProcessListeningPresenter.
 * The library builds the presenter through the fragment's providePresenter and assigns it with
 * bind.
 */
package com.quavolio.modules.features.recreate_audio_story.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.recreate_audio_story.presentation.presenter.ListeningRecreateStoryProcessListeningPresenter;

import java.util.ArrayList;
import java.util.List;

public class ListeningRecreateStoryProcessListeningFragment$$PresentersBinder extends PresenterBinder<ListeningRecreateStoryProcessListeningFragment> {
	@Override
	public List<PresenterField<ListeningRecreateStoryProcessListeningFragment>> getPresenterFields() {
		List<PresenterField<ListeningRecreateStoryProcessListeningFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ListeningRecreateStoryProcessListeningFragment> {
		public presenterBinder() {
			super("presenter", null, ListeningRecreateStoryProcessListeningPresenter.class);
		}

		@Override
		public void bind(ListeningRecreateStoryProcessListeningFragment target, MvpPresenter presenter) {
			// Writes the field directly, so presenter has to stay a lateinit var that is not
			// private; Kotlin exposes such a backing field with the setter's visibility.
			target.presenter = (ListeningRecreateStoryProcessListeningPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ListeningRecreateStoryProcessListeningFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
