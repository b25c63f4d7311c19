/*
 * Binds the Leo guide fragment's presenter property for the MVP library: the list holds one field
 * descriptor, tagged "presenter", whose providePresenter makes the presenter and whose bind
 * assigns it to the fragment.
 */
package com.quavolio.modules.features.leo_guide.presentation.view

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.leo_guide.presentation.presenter.LeoGuideBottomSheetDialogPresenter

class `LeoGuideBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<LeoGuideBottomSheetDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<LeoGuideBottomSheetDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<LeoGuideBottomSheetDialogFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<LeoGuideBottomSheetDialogFragment>("presenter", null, LeoGuideBottomSheetDialogPresenter::class.java) {
        override fun bind(target: LeoGuideBottomSheetDialogFragment, presenter: MvpPresenter<*>?) {
            // The cast matches the presenter class named in this descriptor's constructor.
            target.presenter = presenter as LeoGuideBottomSheetDialogPresenter
        }

        override fun providePresenter(delegated: LeoGuideBottomSheetDialogFragment): MvpPresenter<*> {
            // Builds the presenter with its no-argument constructor, so it takes nothing from the
            // fragment.
            return LeoGuideBottomSheetDialogPresenter()
        }
    }
}
