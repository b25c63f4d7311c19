/*
 * Binds the dashboard fragment's presenter property for the MVP library: the binder lists one
 * field descriptor, which creates the presenter through the fragment's providePresenter and writes
 * it into that property.
 */
package com.quavolio.modules.features.dashboard.presentation.view.fragment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter

@Suppress(
    "RedundantVisibilityModifier",
    "KotlinRedundantDiagnosticSuppress"
)
public class `HomeDashboardFragment$$PresentersBinder` :
    PresenterBinder<HomeDashboardFragment>() {
  public override fun getPresenterFields():
      MutableList<PresenterField<HomeDashboardFragment>> = mutableListOf(
      presenterBinder()
  )

  public inner class presenterBinder : PresenterField<HomeDashboardFragment>(
      "presenter", null, HomeDashboardPresenter::class.java
  ) {
    override fun bind(target: HomeDashboardFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if the library hands over a presenter of any other
      // type.
      target.presenter = presenter as HomeDashboardPresenter
    }

    override fun providePresenter(delegated: HomeDashboardFragment): MvpPresenter<*> =
        delegated.providePresenter()
  }
}
