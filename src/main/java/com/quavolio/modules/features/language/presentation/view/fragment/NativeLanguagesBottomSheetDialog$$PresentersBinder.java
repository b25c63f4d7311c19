/*
 * Tells the MVP library how to fill the bottom sheet's presenter field: one field tagged
 * "presenter", whose instance comes from the sheet's own annotated factory method and is then cast
 * and assigned to the sheet.
 */
package com.quavolio.modules.features.language.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagesListPresenter;

import java.util.ArrayList;
import java.util.List;

public class NativeLanguagesBottomSheetDialog$$PresentersBinder extends PresenterBinder<NativeLanguagesBottomSheetDialog> {
	@Override
	public List<PresenterField<NativeLanguagesBottomSheetDialog>> getPresenterFields() {
		List<PresenterField<NativeLanguagesBottomSheetDialog>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<NativeLanguagesBottomSheetDialog> {
		public presenterBinder() {
			super("presenter", null, NativeLanguagesListPresenter.class);
		}

		@Override
		public void bind(NativeLanguagesBottomSheetDialog target, MvpPresenter presenter) {
			// Throws ClassCastException if handed a presenter of another type.
			target.presenter = (NativeLanguagesListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(NativeLanguagesBottomSheetDialog delegated) {
			// Delegates to the sheet, which builds the presenter with its interactor and
			// repositories taken from the app component.
			return delegated.providePresenter();
		}
	}
}
