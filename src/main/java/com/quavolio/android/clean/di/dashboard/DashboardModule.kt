/*
 * Supplies LoginManager to the dashboard graph by returning LoginManager.getInstance() on every
 * request.
 */
package com.quavolio.android.clean.di.dashboard

import com.quavolio.android.app.manager.LoginManager
import dagger.Module
import dagger.Provides

@Module
class DashboardModule {
    @Provides
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()
}
