/*
 * View state for RepetitionFinishWordView; the empty view interface leaves nothing for it to
 * record.
 */
package com.quavolio.modules.features.word_repetition.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class RepetitionFinishWordView$$State extends MvpViewState<RepetitionFinishWordView> implements RepetitionFinishWordView {

}
