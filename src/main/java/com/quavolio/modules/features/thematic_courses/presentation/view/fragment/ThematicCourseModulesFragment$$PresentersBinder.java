/*
 * Lets Moxy fill ThematicCourseModulesFragment's presenter field. It lists one presenter field,
 * creates the presenter through the fragment's providePresenter and casts it into the public
 * lateinit property, which must therefore stay non-private.
 */
package com.quavolio.modules.features.thematic_courses.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseModulesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ThematicCourseModulesFragment$$PresentersBinder extends PresenterBinder<ThematicCourseModulesFragment> {
	@Override
	public List<PresenterField<ThematicCourseModulesFragment>> getPresenterFields() {
		List<PresenterField<ThematicCourseModulesFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<ThematicCourseModulesFragment> {
		public presenterBinder() {
			super("presenter", null, ThematicCourseModulesPresenter.class);
		}

		@Override
		public void bind(ThematicCourseModulesFragment target, MvpPresenter presenter) {
			target.presenter = (ThematicCourseModulesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ThematicCourseModulesFragment delegated) {
			// Delegating here lets the fragment supply the thematic course repository from the app
			// component to the presenter constructor.
			return delegated.providePresenter();
		}
	}
}
