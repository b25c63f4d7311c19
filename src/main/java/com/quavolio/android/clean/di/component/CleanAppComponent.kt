/*
 * Declares the injector for the notification service and four fragments. It draws shared
 * dependencies from AppComponent and profile bindings from ProfileModule, and each inject overload
 * fills the fields of the object passed in.
 */
package com.quavolio.android.clean.di.component

import com.quavolio.android.app.fragment.DictionaryCardsFragment
import com.quavolio.android.app.fragment.GlossaryCardsFragment
import com.quavolio.android.app.service.NotificationService
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment
import com.quavolio.android.clean.presentation.profile.di.ProfileModule
import com.quavolio.android.clean.presentation.profile.view.ProfileFragment
import dagger.Component

/**
 * AppComponent must be handed to the builder before build, because the profile presenter and the
 * sound repository are assembled from what it exposes.
 */
@Component(dependencies = [AppComponent::class], modules = [ProfileModule::class])
interface CleanAppComponent {
    fun inject(service: NotificationService)

    fun inject(fragment: LevelChangeFragment)

    fun inject(fragment: ProfileFragment)

    fun inject(fragment: GlossaryCardsFragment)

    fun inject(fragment: DictionaryCardsFragment)
}
