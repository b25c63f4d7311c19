package com.quavolio.modules.features.training.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class IRecreateStoryProcessRecreateView$$State extends MvpViewState<IRecreateStoryProcessRecreateView> implements IRecreateStoryProcessRecreateView {
}
