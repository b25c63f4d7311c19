/*
 * An empty view state: the view declares no commands to queue or replay.
 */
package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class RestorePasswordView$$State extends MvpViewState<RestorePasswordView> implements RestorePasswordView {
}
