/*
 * Dagger module with no bindings; it declares no provider methods of its own.
 */
package com.quavolio.modules.features.config.data.di

import dagger.Module

@Module
class ConfigModule
