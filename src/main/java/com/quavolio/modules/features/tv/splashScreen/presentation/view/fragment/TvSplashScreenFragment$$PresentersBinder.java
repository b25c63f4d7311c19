/*
 * Describes the one presenter field of the TV splash fragment for Moxy's delegate. The delegate
 * reuses a presenter stored under the tag or asks the fragment for a new one, then writes it into
 * the field.
 */
package com.quavolio.modules.features.tv.splashScreen.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.tv.splashScreen.presentation.presenter.TvSplashScreenPresenter;

import java.util.ArrayList;
import java.util.List;

public class TvSplashScreenFragment$$PresentersBinder extends PresenterBinder<TvSplashScreenFragment> {
	@Override
	public List<PresenterField<TvSplashScreenFragment>> getPresenterFields() {
		List<PresenterField<TvSplashScreenFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<TvSplashScreenFragment> {
		public presenterBinder() {
			super("presenter", null, TvSplashScreenPresenter.class);
		}

		@Override
		public void bind(TvSplashScreenFragment target, MvpPresenter presenter) {
			// The cast holds since the fragment's factory returns exactly this type.
			target.presenter = (TvSplashScreenPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TvSplashScreenFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
