/*
 * Returns a new IProgressPromiseView$$State on every call, so the promise dialog's queued commands
 * are never shared between callers.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.quavolio.modules.features.progressmap.presentation.view.IProgressPromiseView$$State;

public class ProgressPromisePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState getViewState() {
		return new IProgressPromiseView$$State();
	}
}
