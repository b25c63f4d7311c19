/*
 * Tells the MVP library about the fragment's single presenter field: how to create the presenter
 * and where to put it.
 */
package com.quavolio.modules.features.language.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChangeNativeLanguageFragment$$PresentersBinder extends PresenterBinder<ChangeNativeLanguageFragment> {
	@Override
	public List<PresenterField<ChangeNativeLanguageFragment>> getPresenterFields() {
		List<PresenterField<ChangeNativeLanguageFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ChangeNativeLanguageFragment> {
		public presenterBinder() {
			// The field name presenter and the presenter class identify this binding.
			super("presenter", null, NativeLanguagePresenter.class);
		}

		@Override
		public void bind(ChangeNativeLanguageFragment target, MvpPresenter presenter) {
			// Puts the created or retained presenter into the fragment's presenter field.
			target.presenter = (NativeLanguagePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ChangeNativeLanguageFragment delegated) {
			// Creation goes through the fragment's providePresenter, which builds the interactor
			// the presenter needs.
			return delegated.providePresenter();
		}
	}
}
