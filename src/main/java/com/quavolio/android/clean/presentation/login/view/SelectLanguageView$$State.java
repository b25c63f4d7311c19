package com.quavolio.android.clean.presentation.login.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class SelectLanguageView$$State extends MvpViewState<SelectLanguageView> implements SelectLanguageView {
}
