/*
 * Declares no commands, so it records nothing and replays nothing to views.
 */
package com.quavolio.modules.features.jungle.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class INeoJungleCategoryView$$State extends MvpViewState<INeoJungleCategoryView> implements INeoJungleCategoryView {
}
