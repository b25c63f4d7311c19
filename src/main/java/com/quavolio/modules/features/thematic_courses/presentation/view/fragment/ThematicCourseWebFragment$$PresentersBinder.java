/*
 * Tells the MVP library how to create and inject the fragment's one presenter field. The library
 * asks getPresenterFields for the field list, calls providePresenter to build the presenter, and
 * calls bind to store it in the fragment.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class ThematicCourseWebFragment$$PresentersBinder extends PresenterBinder<ThematicCourseWebFragment> {
	@Override
	public List<PresenterField<ThematicCourseWebFragment>> getPresenterFields() {
		List<PresenterField<ThematicCourseWebFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ThematicCourseWebFragment> {
		public presenterBinder() {
			// The tag is the fragment's field name, and no presenter id is given.
			super("presenter", null, ThematicCoursePresenter.class);
		}

		@Override
		public void bind(ThematicCourseWebFragment target, MvpPresenter presenter) {
			target.presenter = (ThematicCoursePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ThematicCourseWebFragment delegated) {
			// Delegates to the fragment's @ProvidePresenter method, so how the presenter is built
			// is decided in the fragment.
			return delegated.providePresenter();
		}
	}
}
