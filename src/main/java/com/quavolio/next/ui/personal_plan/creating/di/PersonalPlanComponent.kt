/*
 * Declares the personal plan injector. It depends on the app component for shared objects, uses
 * the module's view model bindings, and injects the two personal plan fragments. create builds one
 * from the app component held by ComponentManager.
 */
package com.quavolio.next.ui.personal_plan.creating.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanCreatingFragment
import com.quavolio.next.ui.personal_plan.creating.presentation.PersonalPlanFragment
import dagger.Component

/**
 * The app component's provision methods are this component's only source of context, repository
 * and tracker.
 */
@Component(dependencies = [AppComponent::class], modules = [PersonalPlanModule::class])
interface PersonalPlanComponent {

    fun inject(fragment: PersonalPlanCreatingFragment)

    fun inject(fragment: PersonalPlanFragment)

    /**
     * The builder takes only the app component, and build fails if it was not given.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): PersonalPlanComponent
    }

    companion object {
        /**
         * Each call builds a new component; callers that need one shared instance must keep it
         * themselves.
         */
        fun create(): PersonalPlanComponent = DaggerPersonalPlanComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
