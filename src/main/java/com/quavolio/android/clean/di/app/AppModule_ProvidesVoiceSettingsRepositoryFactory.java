/*
 * Supplies the voice settings repository by combining an Android Context, a memory-with-disk cache
 * source and the user profile API through AppModule.providesVoiceSettingsRepository. Each
 * dependency arrives as a provider stored at construction; get() resolves them context first, then
 * cache, then API, and forwards them to the static helper. The helper wraps the module call in a
 * null check, so a null repository surfaces as a NullPointerException at injection time instead of
 * later.
 */
package com.quavolio.android.clean.di.app;

import android.content.Context;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.UserProfileApi;
import com.quavolio.modules.features.user_profile.data.IVoiceSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesVoiceSettingsRepositoryFactory implements Factory<IVoiceSettingsRepository> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<UserProfileApi> userProfileApiProvider;

    public AppModule_ProvidesVoiceSettingsRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<UserProfileApi> userProfileApiProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.userProfileApiProvider = userProfileApiProvider;
    }

    @Override
    public IVoiceSettingsRepository get() {
        // Every get() call builds a new repository through the module, since this class stores
        // only providers and never the result.
        return providesVoiceSettingsRepository(module, contextProvider.get(), memoryWithDiskCacheSourceProvider.get(), userProfileApiProvider.get());
    }

    public static AppModule_ProvidesVoiceSettingsRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<UserProfileApi> userProfileApiProvider) {
        return new AppModule_ProvidesVoiceSettingsRepositoryFactory(module, contextProvider, memoryWithDiskCacheSourceProvider, userProfileApiProvider);
    }

    public static IVoiceSettingsRepository providesVoiceSettingsRepository(AppModule instance, Context context, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, UserProfileApi userProfileApi) {
        // The static form lets a caller that already holds all three instances build the
        // repository without going through providers.
        return Preconditions.checkNotNullFromProvides(instance.providesVoiceSettingsRepository(context, memoryWithDiskCacheSource, userProfileApi));
    }
}
