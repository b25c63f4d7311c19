/*
 * Lets Moxy fill ThematicAllCourseListFragment's presenter field. It lists one presenter field,
 * creates the presenter through the fragment's providePresenter and casts it into the public
 * lateinit property, which must stay non-private for this assignment.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicAllCourseListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ThematicAllCourseListFragment$$PresentersBinder extends PresenterBinder<ThematicAllCourseListFragment> {
	@Override
	public List<PresenterField<ThematicAllCourseListFragment>> getPresenterFields() {
		List<PresenterField<ThematicAllCourseListFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ThematicAllCourseListFragment> {
		public presenterBinder() {
			super("presenter", null, ThematicAllCourseListPresenter.class);
		}

		@Override
		public void bind(ThematicAllCourseListFragment target, MvpPresenter presenter) {
			target.presenter = (ThematicAllCourseListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ThematicAllCourseListFragment delegated) {
			// The presenter takes no arguments, but creation still goes through the fragment's
			// @ProvidePresenter method.
			return delegated.providePresenter();
		}
	}
}
