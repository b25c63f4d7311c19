/*
 * Produces an IXPLevelInfoDataSource for Dagger by passing an Android Context to
 * AppModule.provideXPLevelInfoDataSource. The static helper checks that the module returns
 * non-null. Its output type is the input of the XP level info repository factory in this package.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.repositories.datasource.IXPLevelInfoDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideXPLevelInfoDataSourceFactory implements Factory<IXPLevelInfoDataSource> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvideXPLevelInfoDataSourceFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public IXPLevelInfoDataSource get() {
        // A new Context lookup and module call happen on every get().
        return provideXPLevelInfoDataSource(module, contextProvider.get());
    }

    public static AppModule_ProvideXPLevelInfoDataSourceFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideXPLevelInfoDataSourceFactory(module, contextProvider);
    }

    public static IXPLevelInfoDataSource provideXPLevelInfoDataSource(AppModule instance, Context context) {
        // Null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideXPLevelInfoDataSource(context));
    }
}
