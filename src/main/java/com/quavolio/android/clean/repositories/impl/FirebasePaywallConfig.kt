/*
 * Declares the IFirebasePaywallConfig implementation, built from a remote-config data source, the
 * login manager and the app preferences, each kept as a private property.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig

class FirebasePaywallConfig(
    private val frcDataSource: RemoteConfigDataSource,
    private val loginManager: LoginManager,
    private val prefs: IAppPreferencesRepository
) : IFirebasePaywallConfig
