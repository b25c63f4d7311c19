/*
 * Dagger component for the quiz screen: it takes shared bindings from AppComponent, adds
 * QuizModule, and injects QuizActivity under the per-activity scope.
 */
package com.quavolio.modules.features.quiz.di

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.core.di.scopes.PerActivity
import com.quavolio.modules.features.quiz.QuizActivity
import dagger.Component

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [QuizModule::class])
interface QuizComponent {

    fun inject(activity: QuizActivity)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun build(): QuizComponent
    }

    companion object {
        /**
         * Each call builds a fresh component graph on top of the app-wide component held by
         * ComponentManager.
         */
        fun create(): QuizComponent = DaggerQuizComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .build()
    }
}
