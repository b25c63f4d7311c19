/*
 * Registers SelectMaterialActivity's one presenter field with Moxy: the field named "presenter",
 * with no tag, holding a SelectMaterialPresenter. providePresenter builds the presenter with no
 * arguments. bind writes it into the activity's field, which must therefore not be private.
 */
package com.quavolio.android.clean.presentation.select_material.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.android.clean.presentation.select_material.presenter.SelectMaterialPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectMaterialActivity$$PresentersBinder extends PresenterBinder<SelectMaterialActivity> {
	@Override
	public List<PresenterField<SelectMaterialActivity>> getPresenterFields() {
		List<PresenterField<SelectMaterialActivity>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<SelectMaterialActivity> {
		public presenterBinder() {
			super("presenter", null, SelectMaterialPresenter.class);
		}

		@Override
		public void bind(SelectMaterialActivity target, MvpPresenter presenter) {
			// The raw MvpPresenter is cast; this holds because providePresenter only ever yields a
			// SelectMaterialPresenter.
			target.presenter = (SelectMaterialPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SelectMaterialActivity delegated) {
			return new SelectMaterialPresenter();
		}
	}
}
