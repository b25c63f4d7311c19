/*
 * Tells the MVP library how RecreateStoryProcessRecreateFragment gets its presenter. There is one
 * field, named presenter; it is created through the fragment's providePresenter and written into
 * the fragment when bound. The fragment's lateinit presenter stays unset until bind runs.
 */
package com.quavolio.modules.features.training.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.training.presentation.presenter.RecreateStoryProcessRecreatePresenter;

import java.util.ArrayList;
import java.util.List;

public class RecreateStoryProcessRecreateFragment$$PresentersBinder extends PresenterBinder<RecreateStoryProcessRecreateFragment> {
	@Override
	public List<PresenterField<RecreateStoryProcessRecreateFragment>> getPresenterFields() {
		List<PresenterField<RecreateStoryProcessRecreateFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<RecreateStoryProcessRecreateFragment> {
		public presenterBinder() {
			super("presenter", null, RecreateStoryProcessRecreatePresenter.class);
		}

		@Override
		public void bind(RecreateStoryProcessRecreateFragment target, MvpPresenter presenter) {
			// The cast matches the type that the fragment's providePresenter returns.
			target.presenter = (RecreateStoryProcessRecreatePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(RecreateStoryProcessRecreateFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
