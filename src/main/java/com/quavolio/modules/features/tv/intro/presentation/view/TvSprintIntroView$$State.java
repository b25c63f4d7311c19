/*
 * View state for a view with no methods; it queues nothing.
 */
package com.quavolio.modules.features.tv.intro.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TvSprintIntroView$$State extends MvpViewState<TvSprintIntroView> implements TvSprintIntroView {

}
