/*
 * Lets Moxy find and fill the fragment's single presenter field. getPresenterFields lists one
 * binder, which obtains the presenter through the fragment and assigns it back to the field.
 */
package com.quavolio.modules.features.recreate_story.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryProcessReadingPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecreateStoryProcessReadingFragment$$PresentersBinder extends PresenterBinder<RecreateStoryProcessReadingFragment> {
	@Override
	public List<PresenterField<RecreateStoryProcessReadingFragment>> getPresenterFields() {
		List<PresenterField<RecreateStoryProcessReadingFragment>> presenters = new ArrayList<>(1);

		// The list's capacity of 1 matches the one binder added.
		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RecreateStoryProcessReadingFragment> {
		public presenterBinder() {
			super("presenter", null, RecreateStoryProcessReadingPresenter.class);
		}

		@Override
		public void bind(RecreateStoryProcessReadingFragment target, MvpPresenter presenter) {
			// Writes the instance Moxy hands over into the fragment's presenter field.
			target.presenter = (RecreateStoryProcessReadingPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecreateStoryProcessReadingFragment delegated) {
			// Creation goes through the fragment, which can supply the repository that the
			// presenter's constructor needs.
			return delegated.providePresenter();
		}
	}
}
