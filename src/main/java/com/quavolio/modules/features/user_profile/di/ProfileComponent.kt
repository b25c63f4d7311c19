/*
 * Dagger component that takes its bindings from the app component and fills a voice settings
 * dialog's injected members.
 */
package com.quavolio.modules.features.user_profile.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ProfileComponent {
    fun inject(dialog: VoiceSettingsBottomSheetDialog)
}
