package com.quavolio.modules.features.offerpage.presentation.view.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class OfferProductDescView$$State extends MvpViewState<OfferProductDescView> implements OfferProductDescView {
}
