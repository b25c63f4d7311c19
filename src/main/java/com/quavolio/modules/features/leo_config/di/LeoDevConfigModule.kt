/*
 * Supplies the configuration presenter. Every presenter gets a new LeoDevConfigRepository over the
 * given context, so presenters never share the repository's in-memory fields.
 */
package com.quavolio.modules.features.leo_config.di

import android.content.Context
import com.quavolio.modules.features.leo_config.data.LeoDevConfigRepository
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter
import dagger.Module
import dagger.Provides

@Module
class LeoDevConfigModule {
    @Provides
    fun providePresenter(context: Context): ConfigurationPresenter =
        ConfigurationPresenter(LeoDevConfigRepository(context))
}
