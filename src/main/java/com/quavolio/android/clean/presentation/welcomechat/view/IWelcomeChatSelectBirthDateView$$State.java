/*
 * Holds the Moxy view state for a view with no commands, so nothing is queued or replayed.
 */
package com.quavolio.android.clean.presentation.welcomechat.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IWelcomeChatSelectBirthDateView$$State extends MvpViewState<IWelcomeChatSelectBirthDateView> implements IWelcomeChatSelectBirthDateView {
}
