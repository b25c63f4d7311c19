/*
 * Declares no bindings; the component lists it but takes nothing from it.
 */
package com.quavolio.modules.features.dashboard.di

import dagger.Module

@Module
class HomeDashboardModule
