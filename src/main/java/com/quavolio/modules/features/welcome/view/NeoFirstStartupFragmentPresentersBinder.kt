/*
 * Tells the presenter library which field of the fragment holds a presenter: one field, named
 * presenter, with no tag. The library calls providePresenter to create it and bind to store it in
 * the fragment.
 */
package com.quavolio.modules.features.welcome.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `NeoFirstStartupFragment$$PresentersBinder` : PresenterBinder<NeoFirstStartupFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<NeoFirstStartupFragment>> {
    val presenterFields = java.util.ArrayList<PresenterField<NeoFirstStartupFragment>>(1)
    
    presenterFields.add(presenterBinder())
    
    return presenterFields
  }
  
  inner class presenterBinder : PresenterField<NeoFirstStartupFragment>("presenter", null, NeoFirstStartupPresenter::class.java) {
    override fun bind(target: NeoFirstStartupFragment, presenter: MvpPresenter<*>) {
      // The cast fails if the library hands back a presenter of another type.
      target.presenter = presenter as NeoFirstStartupPresenter
    }
    
    override fun providePresenter(delegated: NeoFirstStartupFragment): MvpPresenter<*>  = delegated.providePresenter()
  }
  
}
