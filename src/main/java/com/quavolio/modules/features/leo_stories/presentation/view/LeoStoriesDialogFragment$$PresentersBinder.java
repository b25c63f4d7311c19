/*
 * Binds the Leo stories dialog's presenter property for the MVP library: one field descriptor,
 * tagged "presenter", asks the fragment's providePresenter for the instance and assigns it back in
 * bind.
 */
package com.quavolio.modules.features.leo_stories.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.leo_stories.presentation.presenter.LeoStoriesPresenter;

import java.util.ArrayList;
import java.util.List;

public class LeoStoriesDialogFragment$$PresentersBinder extends PresenterBinder<LeoStoriesDialogFragment> {
	@Override
	public List<PresenterField<LeoStoriesDialogFragment>> getPresenterFields() {
		List<PresenterField<LeoStoriesDialogFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<LeoStoriesDialogFragment> {
		public presenterBinder() {
			super("presenter", null, LeoStoriesPresenter.class);
		}

		@Override
		public void bind(LeoStoriesDialogFragment target, MvpPresenter presenter) {
			target.presenter = (LeoStoriesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(LeoStoriesDialogFragment delegated) {
			// Going through the fragment lets it build the presenter with the cache source and the
			// preferences repository from the app component, which the presenter's constructor
			// needs.
			return delegated.providePresenter();
		}
	}
}
