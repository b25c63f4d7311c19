package com.quavolio.android.clean.di.surveychat

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatNameFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface WelcomeChatComponent {
    fun inject(fragment: WelcomeChatNameFragment)
}
