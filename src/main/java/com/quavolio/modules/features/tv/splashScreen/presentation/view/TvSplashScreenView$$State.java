/*
 * Empty state: the view declares no commands, so nothing is queued.
 */
package com.quavolio.modules.features.tv.splashScreen.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TvSplashScreenView$$State extends MvpViewState<TvSplashScreenView> implements TvSplashScreenView {

}
