/*
 * Declares the injector for the education level bottom sheet, which depends on the app component
 * for its repositories. create builds a new component from ComponentManager's app component on
 * each call, so callers must keep the instance they need.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.EducationLevelSelectBottomSheetFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface EducationPlanComponent {

    fun inject(fragment: EducationLevelSelectBottomSheetFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): EducationPlanComponent
    }

    companion object {
        fun create(): EducationPlanComponent = DaggerEducationPlanComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
