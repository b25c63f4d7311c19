/*
 * Supplies WorkerFactoriesDelegate, the object that receives both worker-factory maps. get
 * resolves the map of IRxWorkerFactory providers and the map of SyncWorkerAssistedFactory
 * providers, then passes both to SchedulingModule.provideWorkerFactoriesDelegate, which constructs
 * the delegate. The map values are providers, so no job factory is built while the delegate is
 * being created.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.WorkerFactoriesDelegate;
import com.quavolio.next.data.sync.SyncWorkerAssistedFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

public final class SchedulingModule_ProvideWorkerFactoriesDelegateFactory implements Factory<WorkerFactoriesDelegate> {
    private final SchedulingModule module;
    private final Provider<Map<Class<?>, javax.inject.Provider<IRxWorkerFactory>>> rxWorkerFactoriesProvider;
    private final Provider<Map<Class<?>, javax.inject.Provider<SyncWorkerAssistedFactory>>> syncWorkerFactoriesProvider;

    public SchedulingModule_ProvideWorkerFactoriesDelegateFactory(SchedulingModule module, Provider<Map<Class<?>, javax.inject.Provider<IRxWorkerFactory>>> rxWorkerFactoriesProvider, Provider<Map<Class<?>, javax.inject.Provider<SyncWorkerAssistedFactory>>> syncWorkerFactoriesProvider) {
        this.module = module;
        this.rxWorkerFactoriesProvider = rxWorkerFactoriesProvider;
        this.syncWorkerFactoriesProvider = syncWorkerFactoriesProvider;
    }

    @Override
    public WorkerFactoriesDelegate get() {
        // Argument order matters: the rx map comes first and the sync map second, as in the module
        // method's parameters.
        return provideWorkerFactoriesDelegate(module, rxWorkerFactoriesProvider.get(), syncWorkerFactoriesProvider.get());
    }

    public static SchedulingModule_ProvideWorkerFactoriesDelegateFactory create(SchedulingModule module, Provider<Map<Class<?>, javax.inject.Provider<IRxWorkerFactory>>> rxWorkerFactoriesProvider, Provider<Map<Class<?>, javax.inject.Provider<SyncWorkerAssistedFactory>>> syncWorkerFactoriesProvider) {
        return new SchedulingModule_ProvideWorkerFactoriesDelegateFactory(module, rxWorkerFactoriesProvider, syncWorkerFactoriesProvider);
    }

    public static WorkerFactoriesDelegate provideWorkerFactoriesDelegate(SchedulingModule instance, Map<Class<?>, javax.inject.Provider<IRxWorkerFactory>> rxWorkerFactories, Map<Class<?>, javax.inject.Provider<SyncWorkerAssistedFactory>> syncWorkerFactories) {
        // A null delegate from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkerFactoriesDelegate(rxWorkerFactories, syncWorkerFactories));
    }
}
