package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView

/** The list of the user's own word sets. */
interface WordsetUsersSetListView : MvpView
