package com.quavolio.modules.core.di.scopes

import javax.inject.Scope

/** One instance for the lifetime of an activity's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
