/*
 * View state for AudioTrainingListView, which adds no methods of its own to replay.
 */
package com.quavolio.android.neo.app.fragment.study;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class AudioTrainingListView$$State extends MvpViewState<AudioTrainingListView> implements AudioTrainingListView {
}
