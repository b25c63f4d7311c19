/*
 * Registers each sync worker's factory in a map keyed by the worker class.
 */
package com.quavolio.next.data.sync.di

import com.quavolio.next.data.sync.SyncWorkerAssistedFactory
import com.quavolio.next.data.sync.remote_config.RemoteConfigSyncWorker
import com.quavolio.next.data.sync.user.UserSyncWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface SyncModule {
    /**
     * A worker class without such an entry has no factory in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(RemoteConfigSyncWorker::class)
    fun bindRemoteConfigSyncWorkerFactory(factory: RemoteConfigSyncWorker.Factory): SyncWorkerAssistedFactory

    /**
     * Same pattern for UserSyncWorker; the key must match the class that the bound factory builds.
     */
    @Binds
    @IntoMap
    @ClassKey(UserSyncWorker::class)
    fun bindUserSyncWorkerFactory(factory: UserSyncWorker.Factory): SyncWorkerAssistedFactory
}
