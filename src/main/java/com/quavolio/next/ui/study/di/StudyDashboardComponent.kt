/*
 * Declares the Dagger component that injects StudyDashboardFragment, resting on AppComponent and
 * StudyDashboardModule; the NavController passed to create, which may be null, is bound as an
 * instance for anything in the graph that asks for it. The companion's create fetches the app
 * component from ComponentManager, so callers pass only the controller.
 */
package com.quavolio.next.ui.study.di

import androidx.navigation.NavController
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.study.presentation.study_dashboard.StudyDashboardFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [StudyDashboardModule::class])
interface StudyDashboardComponent {

    fun inject(fragment: StudyDashboardFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: AppComponent,
            @BindsInstance navController: NavController?,
        ): StudyDashboardComponent
    }

    companion object {
        fun create(navController: NavController?): StudyDashboardComponent =
            DaggerStudyDashboardComponent.factory().create(ComponentManager.getInstance().appComponent, navController)
    }
}
