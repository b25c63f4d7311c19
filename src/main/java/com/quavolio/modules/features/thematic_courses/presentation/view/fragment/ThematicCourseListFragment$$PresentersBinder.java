/*
 * Lets Moxy fill ThematicCourseListFragment's presenter field. It lists one presenter field,
 * builds the presenter through the fragment's providePresenter and casts it into the public
 * lateinit property.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ThematicCourseListFragment$$PresentersBinder extends PresenterBinder<ThematicCourseListFragment> {
	@Override
	public List<PresenterField<ThematicCourseListFragment>> getPresenterFields() {
		List<PresenterField<ThematicCourseListFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ThematicCourseListFragment> {
		public presenterBinder() {
			super("presenter", null, ThematicCourseListPresenter.class);
		}

		@Override
		public void bind(ThematicCourseListFragment target, MvpPresenter presenter) {
			target.presenter = (ThematicCourseListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ThematicCourseListFragment delegated) {
			// Delegating here is how the fragment supplies the thematic course repository from the
			// app component.
			return delegated.providePresenter();
		}
	}
}
