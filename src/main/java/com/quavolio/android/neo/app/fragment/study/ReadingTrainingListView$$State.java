/*
 * View state for ReadingTrainingListView; it queues no commands, as the view declares none.
 */
package com.quavolio.android.neo.app.fragment.study;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ReadingTrainingListView$$State extends MvpViewState<ReadingTrainingListView> implements ReadingTrainingListView {
}
