/*
 * View state for RepetitionMechanicView; no view methods exist, so nothing is recorded.
 */
package com.quavolio.modules.features.word_repetition.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class RepetitionMechanicView$$State extends MvpViewState<RepetitionMechanicView> implements RepetitionMechanicView {

}
