/*
 * Reads and writes the user's feature config. saveConfig turns a ConfigDomain into the text row
 * the DAO stores. getCachedConfig turns the stored row back into domain form; when no row exists
 * yet it falls back to the login model's config. getIsWelcomeTestRequired reads one flag from that
 * same result.
 */
package com.quavolio.modules.features.config.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.config.data.database.ConfigDao
import com.quavolio.modules.features.config.data.database.dto.ConfigEntity
import com.quavolio.modules.features.config.domain.ConfigDomain
import com.quavolio.modules.features.config.domain.mapperConfig
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Keeps the last config in the database; until one is saved, the config of the logged-in user's
 * login model (or its default) is used.
 */
class ConfigRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val loginManager: LoginManager,
    private val configDao: ConfigDao,
    private val appPreferencesRepository: IAppPreferencesRepository,
) : IConfigRepository {

    /**
     * The entity gets config_id 1 by default, and the DAO replaces on conflict, so every save
     * overwrites the same single row.
     */
    override fun saveConfig(config: ConfigDomain): Completable =
        configDao.saveConfig(ConfigEntity.fromDomain(config))

    override fun getCachedConfig(): Single<ConfigDomain> =
        configDao.getConfig()
            .map { it.toDomain() }
            .switchIfEmpty(Single.fromCallable { loginManager.loginModel.configResponse.mapperConfig() })

    /**
     * Uses the same fallback path, so before any save the welcome test flag comes from the login
     * model.
     */
    override fun getIsWelcomeTestRequired(): Single<Boolean> =
        getCachedConfig().map { it.isWelcomeTestEnable }
}
