package com.quavolio.modules.features.offerpage.presentation.view.fragment

import com.arellomobile.mvp.MvpView

interface OfferProductDescView : MvpView
