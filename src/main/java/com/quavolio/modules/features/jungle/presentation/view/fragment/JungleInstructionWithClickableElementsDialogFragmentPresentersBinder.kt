/*
 * Tells the presenter library how to fill the fragment's single presenter field. It lists one
 * field binding, which creates the presenter through the fragment's own provider method and
 * assigns it to the lateinit field.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter

class `JungleInstructionWithClickableElementsDialogFragment$$PresentersBinder` : PresenterBinder<JungleInstructionWithClickableElementsDialogFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<JungleInstructionWithClickableElementsDialogFragment>> {
    val presenterFields = java.util.ArrayList<PresenterField<JungleInstructionWithClickableElementsDialogFragment>>(1)
    
    presenterFields.add(presenterBinder())
    
    return presenterFields
  }
  
  /**
   * Registers the field under the name "presenter", with a null tag and the presenter's class.
   */
  inner class presenterBinder : PresenterField<JungleInstructionWithClickableElementsDialogFragment>("presenter", null, JungleInstructionWithClickableElementsPresenter::class.java) {
    override fun bind(target: JungleInstructionWithClickableElementsDialogFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as JungleInstructionWithClickableElementsPresenter
    }
    
    /**
     * Delegates to the fragment, so the presenter built by Dagger is the one used.
     */
    override fun providePresenter(delegated: JungleInstructionWithClickableElementsDialogFragment): MvpPresenter<*>  = delegated.providePresenter()
  }
  
}
