/*
 * Connects the MVP library to the `presenter` field of LeaderBoardFragment. The single descriptor
 * from getPresenterFields builds a LeaderBoardPresenter through the fragment's providePresenter
 * when one is needed. bind stores the presenter the library supplies into the fragment's field.
 */
package com.quavolio.modules.features.battles.presentation.view.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.quavolio.modules.features.battles.presentation.presenter.LeaderBoardPresenter;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardFragment$$PresentersBinder extends PresenterBinder<LeaderBoardFragment> {
	@Override
	public List<PresenterField<LeaderBoardFragment>> getPresenterFields() {
		List<PresenterField<LeaderBoardFragment>> presenters = new ArrayList<>(1);

		presenters.add(new presenterBinder());

		return presenters;
	}

	public class presenterBinder extends PresenterField<LeaderBoardFragment> {
		public presenterBinder() {
			// The name "presenter" and the class LeaderBoardPresenter identify the field that bind
			// fills.
			super("presenter", null, LeaderBoardPresenter.class);
		}

		@Override
		public void bind(LeaderBoardFragment target, MvpPresenter presenter) {
			// The cast matches the presenter type built by providePresenter below.
			target.presenter = (LeaderBoardPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(LeaderBoardFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
