/*
 * Tells the MVP library about the fragment's single presenter field: how to create the presenter
 * and where to put it.
 */
package com.quavolio.modules.features.language.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.language.presentation.presenter.ProfileActivatedLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActiveLanguageFragment$$PresentersBinder extends PresenterBinder<ActiveLanguageFragment> {
	@Override
	public List<PresenterField<ActiveLanguageFragment>> getPresenterFields() {
		List<PresenterField<ActiveLanguageFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ActiveLanguageFragment> {
		public presenterBinder() {
			// The field name presenter and the presenter class identify this binding.
			super("presenter", null, ProfileActivatedLanguagePresenter.class);
		}

		@Override
		public void bind(ActiveLanguageFragment target, MvpPresenter presenter) {
			// Puts the created or retained presenter into the fragment's presenter field.
			target.presenter = (ProfileActivatedLanguagePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ActiveLanguageFragment delegated) {
			// Creation goes through the fragment's providePresenter, which supplies the
			// repository.
			return delegated.providePresenter();
		}
	}
}
