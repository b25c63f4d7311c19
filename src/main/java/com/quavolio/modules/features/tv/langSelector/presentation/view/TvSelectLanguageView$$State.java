/*
 * Empty state: the view declares no commands, so nothing is queued.
 */
package com.quavolio.modules.features.tv.langSelector.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TvSelectLanguageView$$State extends MvpViewState<TvSelectLanguageView> implements TvSelectLanguageView {

}
