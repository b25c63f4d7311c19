/*
 * View state for RepetitionFinishView; with no view methods, it records no commands.
 */
package com.quavolio.modules.features.word_repetition.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class RepetitionFinishView$$State extends MvpViewState<RepetitionFinishView> implements RepetitionFinishView {

}
