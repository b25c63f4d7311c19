package com.quavolio.android.clean.di.component

import com.quavolio.android.app.service.NotificationService
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface CleanAppComponent {
    fun inject(service: NotificationService)

    fun inject(fragment: LevelChangeFragment)
}
