package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class DictionarySendToTrainingView$$State extends MvpViewState<DictionarySendToTrainingView> implements DictionarySendToTrainingView {
}
