/*
 * Moxy binder for LeoGuideFragment: it reports one presenter field, creates that presenter through
 * the fragment's providePresenter and assigns it to the lateinit field.
 */
package com.quavolio.modules.features.leo_guide.presentation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LeoGuideFragment$$PresentersBinder` : PresenterBinder<LeoGuideFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<LeoGuideFragment>> {
		val presenterFields = ArrayList<PresenterField<LeoGuideFragment>>(1)
		presenterFields.add(presenterBinder())

		return presenterFields
	}

	/**
	 * Generated code
	 */
	inner class presenterBinder : PresenterField<LeoGuideFragment>(
		"presenter",
		null,
		LeoGuidePresenter::class.java
	) {
		override fun bind(target: LeoGuideFragment, presenter: MvpPresenter<*>) {
			// The cast relies on Moxy passing the presenter it got from providePresenter for this
			// field.
			target.presenter = presenter as LeoGuidePresenter
		}

		override fun providePresenter(delegated: LeoGuideFragment): MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}

}
