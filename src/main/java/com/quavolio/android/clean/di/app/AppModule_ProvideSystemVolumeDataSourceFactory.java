/*
 * Supplies an ISystemVolumeDataSource built by AppModule.provideSystemVolumeDataSource from an
 * Android Context and an RxReceiversWrapper. Both come from providers held by the factory and are
 * looked up only when get() runs, once per call. The factory keeps no result, so each get()
 * triggers a new module call.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.android.clean.repositories.datasource.ISystemVolumeDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSystemVolumeDataSourceFactory implements Factory<ISystemVolumeDataSource> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<RxReceiversWrapper> receiversWrapperProvider;

    public AppModule_ProvideSystemVolumeDataSourceFactory(AppModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.receiversWrapperProvider = receiversWrapperProvider;
    }

    @Override
    public ISystemVolumeDataSource get() {
        // Java evaluates arguments left to right, so the Context is obtained before the receivers
        // wrapper; if contextProvider.get() throws, the wrapper provider is never asked.
        return provideSystemVolumeDataSource(module, contextProvider.get(), receiversWrapperProvider.get());
    }

    public static AppModule_ProvideSystemVolumeDataSourceFactory create(AppModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider) {
        return new AppModule_ProvideSystemVolumeDataSourceFactory(module, contextProvider, receiversWrapperProvider);
    }

    /**
     * The two arguments reach the module method as given, with no null check; a null return value
     * becomes a NullPointerException.
     */
    public static ISystemVolumeDataSource provideSystemVolumeDataSource(AppModule instance, Context context, RxReceiversWrapper receiversWrapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemVolumeDataSource(context, receiversWrapper));
    }
}
