/*
 * State for a view with no commands, so nothing is ever queued or replayed.
 */
package com.quavolio.modules.features.user_profile.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ChangeNameView$$State extends MvpViewState<ChangeNameView> implements ChangeNameView {
}
