package com.quavolio.android.clean.di.payments

import com.quavolio.android.app.manager.LoginManager
import dagger.Module
import dagger.Provides

@Module
class PaymentsModule {
    @Provides
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()
}
