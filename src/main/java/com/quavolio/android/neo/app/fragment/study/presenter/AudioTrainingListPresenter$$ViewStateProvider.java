/*
 * Supplies the view state Moxy puts between AudioTrainingListPresenter and its views; each call
 * returns a new, empty state object.
 */
package com.quavolio.android.neo.app.fragment.study.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.android.neo.app.fragment.study.AudioTrainingListView$$State;

public class AudioTrainingListPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new AudioTrainingListView$$State();
	}
}
