/*
 * Declares the graph that fills UserInterestsFragment. The host supplies the AppComponent this
 * graph depends on and, bound as an instance, the AnalyticsCategory the view model tags its events
 * with. build fails unless both are given.
 */
package com.quavolio.next.ui.user_interests.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsCategory
import com.quavolio.next.ui.user_interests.presentation.UserInterestsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [UserInterestsModule::class])
interface UserInterestsComponent {

    fun inject(fragment: UserInterestsFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun analyticsCategory(analyticsCategory: AnalyticsCategory): Builder
        fun appComponent(component: AppComponent): Builder
        fun build(): UserInterestsComponent
    }
}
