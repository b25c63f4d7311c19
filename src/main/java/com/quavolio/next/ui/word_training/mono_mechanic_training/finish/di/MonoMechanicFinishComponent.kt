/*
 * Declares the finish screen's component: it takes shared services from AppComponent, takes the
 * view model binding from MonoMechanicFinishModule, and injects MonoMechanicFinishFragment.
 */
package com.quavolio.next.ui.word_training.mono_mechanic_training.finish.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.ui.word_training.mono_mechanic_training.finish.presentation.MonoMechanicFinishFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [MonoMechanicFinishModule::class])
interface MonoMechanicFinishComponent {

    fun inject(fragment: MonoMechanicFinishFragment)

    @Component.Factory
    interface Factory {
        // @BindsInstance puts the category and the skip flag into the graph as given, which is how
        // they reach the view model constructor. The Boolean is unqualified and is the only one
        // bound, so any Boolean request in this graph gets isSkipped.
        fun create(
            appComponent: AppComponent,
            @BindsInstance analyticsCategory: AnalyticsCategory,
            @BindsInstance isSkipped: Boolean,
        ): MonoMechanicFinishComponent
    }

    companion object {
        /**
         * Lets callers build the component without naming the Dagger class; each call builds a new
         * component.
         */
        fun create(
            appComponent: AppComponent,
            analyticsCategory: AnalyticsCategory,
            isSkipped: Boolean,
        ): MonoMechanicFinishComponent =
            DaggerMonoMechanicFinishComponent.factory().create(appComponent, analyticsCategory, isSkipped)
    }
}
