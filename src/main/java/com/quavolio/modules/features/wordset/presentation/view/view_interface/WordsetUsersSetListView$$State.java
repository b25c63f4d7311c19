package com.quavolio.modules.features.wordset.presentation.view.view_interface;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class WordsetUsersSetListView$$State extends MvpViewState<WordsetUsersSetListView> implements WordsetUsersSetListView {
}
