/*
 * PremiumView declares no commands, so this view state only tracks the attached views.
 */
package com.quavolio.android.clean.presentation.payments.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class PremiumView$$State extends MvpViewState<PremiumView> implements PremiumView {
}
