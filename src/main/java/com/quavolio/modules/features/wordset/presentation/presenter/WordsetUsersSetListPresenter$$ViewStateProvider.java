/*
 * Each getViewState call returns a new WordsetUsersSetListView$$State, which carries the user-sets
 * presenter's viewState calls to its view.
 */
package com.quavolio.modules.features.wordset.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetUsersSetListView$$State;

public class WordsetUsersSetListPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new WordsetUsersSetListView$$State();
	}
}
