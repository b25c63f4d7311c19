/*
 * Empty state: the view declares no commands, so nothing is queued.
 */
package com.quavolio.modules.features.tv.levelSelector.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TvSelectLevelView$$State extends MvpViewState<TvSelectLevelView> implements TvSelectLevelView {

}
