/*
 * Empty because TranslateView declares no methods, so nothing is queued or replayed.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.translate;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class TranslateView$$State extends MvpViewState<TranslateView> implements TranslateView {
}
