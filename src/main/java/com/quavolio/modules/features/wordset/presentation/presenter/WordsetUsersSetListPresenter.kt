package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.WordsetUsersSetListView

/** The list of the user's own word sets. */
@InjectViewState
class WordsetUsersSetListPresenter : MvpPresenter<WordsetUsersSetListView>()
