/*
 * Supplies a MediaFilesRepository by giving a file network service to
 * AppModule.provideSoundFilesRepository. The module method's name speaks of sound files while the
 * returned type is the general media-files repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.media.MediaFilesRepository;
import com.quavolio.next.data.source.network.service.FileService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSoundFilesRepositoryFactory implements Factory<MediaFilesRepository> {
    private final AppModule module;
    private final Provider<FileService> fileServiceProvider;

    public AppModule_ProvideSoundFilesRepositoryFactory(AppModule module, Provider<FileService> fileServiceProvider) {
        this.module = module;
        this.fileServiceProvider = fileServiceProvider;
    }

    @Override
    public MediaFilesRepository get() {
        // The file service is obtained at call time and not kept, so each get() goes through the
        // module again.
        return provideSoundFilesRepository(module, fileServiceProvider.get());
    }

    public static AppModule_ProvideSoundFilesRepositoryFactory create(AppModule module, Provider<FileService> fileServiceProvider) {
        return new AppModule_ProvideSoundFilesRepositoryFactory(module, fileServiceProvider);
    }

    public static MediaFilesRepository provideSoundFilesRepository(AppModule instance, FileService fileService) {
        // A null result throws NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideSoundFilesRepository(fileService));
    }
}
