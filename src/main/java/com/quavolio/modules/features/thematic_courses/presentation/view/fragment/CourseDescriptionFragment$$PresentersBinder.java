/*
 * Lets Moxy fill CourseDescriptionFragment's presenter field. It lists one presenter field and
 * creates the presenter through the fragment's own providePresenter. It then assigns the presenter
 * straight into the public lateinit property, which is why that property cannot be private.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.CourseDescriptionPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseDescriptionFragment$$PresentersBinder extends PresenterBinder<CourseDescriptionFragment> {
	@Override
	public List<PresenterField<CourseDescriptionFragment>> getPresenterFields() {
		List<PresenterField<CourseDescriptionFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<CourseDescriptionFragment> {
		public presenterBinder() {
			super("presenter", null, CourseDescriptionPresenter.class);
		}

		@Override
		public void bind(CourseDescriptionFragment target, MvpPresenter presenter) {
			target.presenter = (CourseDescriptionPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CourseDescriptionFragment delegated) {
			// Delegating to the fragment is how the title and description from its arguments reach
			// the presenter constructor.
			return delegated.providePresenter();
		}
	}
}
