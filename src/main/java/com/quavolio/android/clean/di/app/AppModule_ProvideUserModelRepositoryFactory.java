/*
 * Builds an IUserModelRepository from an Android Context and an RxReceiversWrapper by calling
 * AppModule's provideUserModelRepository. The constructor only stores the module and the two
 * providers. get() resolves both, context first, and passes them to the static helper, which
 * returns the module's result once it has checked that it is not null.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.RxReceiversWrapper;
import com.quavolio.modules.core.corerepository.IUserModelRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserModelRepositoryFactory implements Factory<IUserModelRepository> {
    private final AppModule module;
    /**
     * Whichever Context this provider yields is handed on as is; this class does not choose
     * between application and activity contexts.
     */
    private final Provider<Context> contextProvider;
    private final Provider<RxReceiversWrapper> receiversWrapperProvider;

    public AppModule_ProvideUserModelRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.receiversWrapperProvider = receiversWrapperProvider;
    }

    @Override
    public IUserModelRepository get() {
        return provideUserModelRepository(module, contextProvider.get(), receiversWrapperProvider.get());
    }

    public static AppModule_ProvideUserModelRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<RxReceiversWrapper> receiversWrapperProvider) {
        return new AppModule_ProvideUserModelRepositoryFactory(module, contextProvider, receiversWrapperProvider);
    }

    public static IUserModelRepository provideUserModelRepository(AppModule instance, Context context, RxReceiversWrapper receiversWrapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserModelRepository(context, receiversWrapper));
    }
}
