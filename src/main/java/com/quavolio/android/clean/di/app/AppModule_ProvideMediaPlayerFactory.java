/*
 * Supplies an Android MediaPlayer from AppModule.provideMediaPlayer, which takes no arguments.
 * This class keeps no instance, so every get() goes back to the module, and a null return becomes
 * a NullPointerException in the static provideMediaPlayer.
 */
package com.quavolio.android.clean.di.app;

import android.media.MediaPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
    private final AppModule module;

    public AppModule_ProvideMediaPlayerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MediaPlayer get() {
        return provideMediaPlayer(module);
    }

    public static AppModule_ProvideMediaPlayerFactory create(AppModule module) {
        return new AppModule_ProvideMediaPlayerFactory(module);
    }

    public static MediaPlayer provideMediaPlayer(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayer());
    }
}
