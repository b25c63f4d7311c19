/*
 * Supplies a FileManager by calling AppModule.provideFileManager on every get(). The factory has
 * no dependencies and caches nothing itself.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.FileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFileManagerFactory implements Factory<FileManager> {
    private final AppModule module;

    public AppModule_ProvideFileManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FileManager get() {
        return provideFileManager(module);
    }

    public static AppModule_ProvideFileManagerFactory create(AppModule module) {
        return new AppModule_ProvideFileManagerFactory(module);
    }

    public static FileManager provideFileManager(AppModule instance) {
        // A null from the module raises an exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideFileManager());
    }
}
