package com.quavolio.modules.features.config.data;

import com.quavolio.modules.features.config.domain.ConfigDomain;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The features switched on for the user, as the server sent them with the login data.
 * Declared in Java: Kotlin callers read the config both as getCachedConfig() and as cachedConfig.
 */
public interface IConfigRepository {
    Completable saveConfig(ConfigDomain config);

    Single<ConfigDomain> getCachedConfig();

    Single<Boolean> getIsWelcomeTestRequired();
}
