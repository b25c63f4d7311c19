package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionaryWordsListEditModeView

/** The user dictionary list in edit (selection) mode. */
@InjectViewState
class DictionaryWordsListPresenterEditMode : MvpPresenter<DictionaryWordsListEditModeView>()
