/*
 * Tells the MVP library about the fragment's one presenter field: getPresenterFields returns a
 * single PresenterField for the field named presenter of type RateViewPresenter.
 */
package com.quavolio.modules.features.rate.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.rate.presentation.presenter.RateViewPresenter

class `RateBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<RateBottomSheetDialogFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<RateBottomSheetDialogFragment>> {
    val presenterFields = java.util.ArrayList<PresenterField<RateBottomSheetDialogFragment>>(1)
    
    presenterFields.add(presenterBinder())
    
    return presenterFields
  }
  
  inner class presenterBinder : PresenterField<RateBottomSheetDialogFragment>("presenter", null, RateViewPresenter::class.java) {
    /**
     * The library passes in the presenter it built through providePresenter below, so the cast
     * back to RateViewPresenter holds.
     */
    override fun bind(target: RateBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as RateViewPresenter
    }
    
    override fun providePresenter(delegated: RateBottomSheetDialogFragment): MvpPresenter<*>  = delegated.providePresenter()
  }
  
}
