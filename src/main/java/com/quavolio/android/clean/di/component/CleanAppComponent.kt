package com.quavolio.android.clean.di.component

import com.quavolio.android.app.service.NotificationService
import com.quavolio.android.clean.di.app.AppComponent
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface CleanAppComponent {
    fun inject(service: NotificationService)
}
