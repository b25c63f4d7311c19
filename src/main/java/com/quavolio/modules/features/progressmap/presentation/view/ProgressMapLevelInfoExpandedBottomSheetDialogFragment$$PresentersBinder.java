/*
 * Lets Moxy's delegate create and assign the level info sheet's presenter. getPresenterFields
 * lists the one presenter field, providePresenter builds the presenter through the sheet's own
 * factory method, and bind stores it in the sheet's presenter field.
 */
package com.quavolio.modules.features.progressmap.presentation.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProgressMapLevelInfoExpandedBottomSheetDialogFragment$$PresentersBinder extends PresenterBinder<ProgressMapLevelInfoExpandedBottomSheetDialogFragment> {
	@Override
	public List<PresenterField<ProgressMapLevelInfoExpandedBottomSheetDialogFragment>> getPresenterFields() {
		// Capacity 1 matches the single presenter field.
		List<PresenterField<ProgressMapLevelInfoExpandedBottomSheetDialogFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ProgressMapLevelInfoExpandedBottomSheetDialogFragment> {
		public presenterBinder() {
			super("presenter", null, ProgressMapLevelInfoDialogPresenter.class);
		}

		@Override
		public void bind(ProgressMapLevelInfoExpandedBottomSheetDialogFragment target, MvpPresenter presenter) {
			// Writes the field directly; the cast holds because the sheet's providePresenter
			// returns this presenter type.
			target.presenter = (ProgressMapLevelInfoDialogPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProgressMapLevelInfoExpandedBottomSheetDialogFragment delegated) {
			// Delegates to the sheet's @ProvidePresenter method, so the Dagger component built
			// there supplies the instance.
			return delegated.providePresenter();
		}
	}
}
