package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView

/** The user dictionary list in edit (selection) mode. */
interface DictionaryWordsListEditModeView : MvpView
