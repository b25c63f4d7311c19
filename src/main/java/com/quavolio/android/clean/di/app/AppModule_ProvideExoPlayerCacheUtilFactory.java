/*
 * Supplies an ExoPlayerCacheUtil by calling AppModule.provideExoPlayerCacheUtil, with no other
 * inputs. Both get() and the static provideExoPlayerCacheUtil take this same path, so a null from
 * the module fails the same way in either case.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.core.utils.ExoPlayerCacheUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideExoPlayerCacheUtilFactory implements Factory<ExoPlayerCacheUtil> {
    private final AppModule module;

    public AppModule_ProvideExoPlayerCacheUtilFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ExoPlayerCacheUtil get() {
        // Nothing is cached here, so each get() calls the module method again.
        return provideExoPlayerCacheUtil(module);
    }

    public static AppModule_ProvideExoPlayerCacheUtilFactory create(AppModule module) {
        return new AppModule_ProvideExoPlayerCacheUtilFactory(module);
    }

    public static ExoPlayerCacheUtil provideExoPlayerCacheUtil(AppModule instance) {
        // A null result throws an exception instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerCacheUtil());
    }
}
