/*
 * Tracks attached CheckUserConfigView instances; that view declares no methods, so nothing is
 * queued.
 */
package com.quavolio.modules.features.language.presentation.view.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CheckUserConfigView$$State extends MvpViewState<CheckUserConfigView> implements CheckUserConfigView {
}
