/*
 * Supplies a SoundVolumeRepository from AppModule.provideSoundVolumeRepository, which needs no
 * dependencies, so only the module is stored.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.media.SoundVolumeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSoundVolumeRepositoryFactory implements Factory<SoundVolumeRepository> {
    private final AppModule module;

    public AppModule_ProvideSoundVolumeRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SoundVolumeRepository get() {
        // No caching here: each get() is a fresh module call followed by the non-null check in
        // provideSoundVolumeRepository.
        return provideSoundVolumeRepository(module);
    }

    public static AppModule_ProvideSoundVolumeRepositoryFactory create(AppModule module) {
        return new AppModule_ProvideSoundVolumeRepositoryFactory(module);
    }

    public static SoundVolumeRepository provideSoundVolumeRepository(AppModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSoundVolumeRepository());
    }
}
