/*
 * Each getViewState call returns a new DictionaryWordsSearchView$$State, through which the search
 * presenter's viewState calls reach its view and are kept for it.
 */
package com.quavolio.modules.features.wordset.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsSearchView$$State;

public class DictionaryWordsListSearchPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new DictionaryWordsSearchView$$State();
	}
}
