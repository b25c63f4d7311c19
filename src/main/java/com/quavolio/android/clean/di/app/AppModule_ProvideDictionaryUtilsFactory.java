/*
 * Exposes the DictionaryUtils object created by AppModule as a Dagger binding with no
 * dependencies.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.utils.DictionaryUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDictionaryUtilsFactory implements Factory<DictionaryUtils> {
    private final AppModule module;

    public AppModule_ProvideDictionaryUtilsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DictionaryUtils get() {
        // Each call goes through the module again, so whether one DictionaryUtils is shared
        // depends on the module and the component, not on this class.
        return provideDictionaryUtils(module);
    }

    public static AppModule_ProvideDictionaryUtilsFactory create(AppModule module) {
        return new AppModule_ProvideDictionaryUtilsFactory(module);
    }

    public static DictionaryUtils provideDictionaryUtils(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDictionaryUtils());
    }
}
