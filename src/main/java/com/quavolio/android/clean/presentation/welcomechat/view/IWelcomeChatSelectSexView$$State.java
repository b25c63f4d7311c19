/*
 * Moxy view state for a view with no commands; it only tracks attached views.
 */
package com.quavolio.android.clean.presentation.welcomechat.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IWelcomeChatSelectSexView$$State extends MvpViewState<IWelcomeChatSelectSexView> implements IWelcomeChatSelectSexView {
}
