/*
 * Binds ViewModelFactory as the graph's ViewModelProvider.Factory, so injecting that interface
 * yields a ViewModelFactory.
 */
package com.quavolio.modules.core.di.viewmodel

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
