/*
 * Keeps the user's profile in a DataStore and keeps it in step with the server through
 * UserService. Most setters call the server first and write the matching field into the store only
 * on success, then return the stored result mapped to the domain model. Server failures become
 * errors through asResultError, and store exceptions are caught as Result.Error. Readers get the
 * same store through userProfileFlow or a one-shot read. sync pulls four server resources at once
 * and merges each into the store.
 */
package com.quavolio.next.data.repository.user

import androidx.datastore.core.DataStore
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user.UserProfile
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.user.mapper.asDataStoreModel
import com.quavolio.next.data.repository.user.mapper.asDomain
import com.quavolio.next.data.repository.user.mapper.asDto
import com.quavolio.next.data.repository.user.mapper.updateWith
import com.quavolio.next.data.source.datastore.UserProfile as StoredUserProfile
import com.quavolio.next.data.source.network.dto.user.UserInterestsDto
import com.quavolio.next.data.source.network.dto.user.UserProfileDto
import com.quavolio.next.data.source.network.dto.user.UserSettingsRequestDto
import com.quavolio.next.data.source.network.dto.user.changeUserNameRequest
import com.quavolio.next.data.source.network.dto.user.createUserProfileRequest
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.invoke
import kotlinx.coroutines.withContext

class UserProfileRepositoryImpl(
    private val service: UserService,
    private val dataStore: DataStore<StoredUserProfile>,
) : UserProfileRepository {
    /**
     * If reading the store throws, catch emits one default profile and the flow then completes, so
     * collectors get an empty profile instead of the exception.
     */
    override val userProfileFlow: Flow<UserProfile?> =
        dataStore.data
            .catch { emit(StoredUserProfile.getDefaultInstance()) }
            .map { it.asDomain() }

    /**
     * Reads only the first stored value, and there is no catch here, so a read failure reaches the
     * caller. The result is null if the data flow completes without emitting.
     */
    override suspend fun userProfile(): UserProfile? {
        return dataStore.data.firstOrNull()?.asDomain()
    }

    override suspend fun createUserProfile(email: String?, name: String?): Result<UserProfile> {
        return Dispatchers.IO {
            // If no name is passed, the stored name is sent instead, so creating a profile does
            // not blank an existing name. Both may be null.
            val userName = name ?: userProfile()?.name
            // Only Success is merged into the store. Every other ApiResult is turned into an error
            // result.
            when (val resp = service.createProfile(body = createUserProfileRequest(email, userName))) {
                is ApiResult.Success -> handleProfileCreated(resp)
                else -> resp.asResultError()
            }
        }
    }

    /**
     * updateData merges the server's profile into the stored one and returns the new stored value,
     * which is then mapped to the domain model.
     */
    private suspend fun handleProfileCreated(resp: ApiResult.Success<UserProfileDto>): Result<UserProfile> = try {
        val model = dataStore.updateData { profile -> profile.updateWith(resp.value) }.asDomain()
        Result.Success(data = model)
    } catch (e: Throwable) {
        Result.Error(e)
    }

    override suspend fun setUserName(name: String?): Result<UserProfile> {
        return Dispatchers.IO {
            // Server errors go to a separate handler so that one status code can be treated as
            // success. All other failures become error results.
            when (val resp = service.updateProfile(body = changeUserNameRequest(name))) {
                is ApiResult.Success -> handleUpdateProfile(name)
                is ApiResult.ServerError -> handleUpdateProfileServerError(resp, name)
                else -> resp.asResultError()
            }
        }
    }

    // A 404 from the server still stores the new name locally.
    private suspend fun handleUpdateProfileServerError(resp: ApiResult.ServerError, name: String?): Result<UserProfile> =
        when (resp.code) {
            404 -> handleUpdateProfile(name)
            else -> resp.asResultError()
        }

    /**
     * A null name is stored as an empty string through orEmpty. This is called both after a
     * success and after a 404.
     */
    private suspend fun handleUpdateProfile(name: String?): Result<UserProfile> = try {
        val model = dataStore.updateData { profile ->
            profile.toBuilder().setName(name.orEmpty()).build()
        }.asDomain()
        Result.Success(data = model)
    } catch (e: Throwable) {
        Result.Error(e)
    }

    /**
     * The word goal is the only field set in the settings request. For example, a goal of 20 is
     * stored only if updateSettings succeeds; if it fails, the stored goal stays as it was.
     */
    override suspend fun setUserWordGoal(wordGoal: Int): Result<UserProfile> {
        return Dispatchers.IO {
            when (val resp = service.updateSettings(UserSettingsRequestDto(wordGoal = wordGoal))) {
                is ApiResult.Success -> try {
                    val model = dataStore.updateData { profile ->
                        profile.toBuilder().setWordGoal(wordGoal).build()
                    }.asDomain()
                    Result.Success(data = model)
                } catch (e: Throwable) {
                    Result.Error(e)
                }

                else -> resp.asResultError()
            }
        }
    }

    /**
     * The level is converted twice: asDto for the request body and asDataStoreModel for the stored
     * field.
     */
    override suspend fun setUserLanguageLevel(level: LanguageLevel): Result<UserProfile> {
        return Dispatchers.IO {
            when (val resp = service.updateSettings(UserSettingsRequestDto(languageLevel = level.asDto()))) {
                is ApiResult.Success -> try {
                    val model = dataStore.updateData { profile ->
                        profile.toBuilder().setLanguageLevel(level.asDataStoreModel()).build()
                    }.asDomain()
                    Result.Success(data = model)
                } catch (e: Throwable) {
                    Result.Error(exception = e)
                }

                else -> resp.asResultError()
            }
        }
    }

    /**
     * The theme is stored only on the device, with no server call, so this can fail only with a
     * store exception.
     */
    override suspend fun setUserDarkTheme(themeConfig: DarkThemeConfig): Result<UserProfile> {
        return Dispatchers.IO {
            try {
                val model = dataStore.updateData { profile ->
                    profile.toBuilder().setTheme(themeConfig.asDataStoreModel()).build()
                }.asDomain()
                Result.Success(data = model)
            } catch (e: Throwable) {
                Result.Error(exception = e)
            }
        }
    }

    /**
     * A null avatar is sent to the server as null but stored as an empty string.
     */
    override suspend fun setUserAvatar(avatarUrl: String?): Result<UserProfile> {
        return Dispatchers.IO {
            when (val resp = service.updateSettings(UserSettingsRequestDto(avatarUrl = avatarUrl))) {
                is ApiResult.Success -> try {
                    val model = dataStore.updateData { profile ->
                        profile.toBuilder().setAvatarUrl(avatarUrl.orEmpty()).build()
                    }.asDomain()
                    Result.Success(data = model)
                } catch (e: Throwable) {
                    Result.Error(exception = e)
                }

                else -> resp.asResultError()
            }
        }
    }

    override suspend fun setUserInterests(interests: List<String>): Result<UserProfile> {
        return Dispatchers.IO {
            val req = UserInterestsDto(interests = interests)
            when (val resp = service.setUserInterests(req)) {
                is ApiResult.Success -> try {
                    // clearInterests before addAllInterests replaces the stored list instead of
                    // appending to it. An empty list leaves no stored interests.
                    val model = dataStore.updateData { profile ->
                        profile.toBuilder().clearInterests().addAllInterests(interests).build()
                    }.asDomain()
                    Result.Success(data = model)
                } catch (e: Throwable) {
                    Result.Error(e)
                }

                else -> resp.asResultError()
            }
        }
    }

    override suspend fun setOnboardingDone(): Result<UserProfile> {
        return Dispatchers.IO {
            when (val resp = service.updateSettings(UserSettingsRequestDto(isOnboardingEnds = true))) {
                is ApiResult.Success -> try {
                    // Unlike the other setters, this merges the server's response body into the
                    // store instead of setting one field, so the store holds whatever the server
                    // returned.
                    val model = dataStore.updateData { profile -> profile.updateWith(resp.value) }.asDomain()
                    Result.Success(data = model)
                } catch (e: Throwable) {
                    Result.Error(exception = e)
                }

                else -> resp.asResultError()
            }
        }
    }

    /**
     * Resets every stored field to its default without calling the server, on the caller's
     * dispatcher. Store exceptions reach the caller.
     */
    override suspend fun clear() {
        dataStore.updateData { profile -> profile.toBuilder().clear().build() }
    }

    /**
     * All four requests run at the same time, and the result is true only if each returns true.
     * Each merge is a read-modify-write inside updateData, so parallel merges do not overwrite
     * each other's fields. Merges that succeed stay stored even when another fails: if the profile
     * and settings succeed but the interests request fails, sync returns false, yet the profile
     * and settings are already saved.
     */
    override suspend fun sync(): Boolean = withContext(Dispatchers.IO) {
        awaitAll(
            async { syncProfile() },
            async { syncSettings() },
            async { syncInterests() },
            async { syncSetsStatistics() },
        ).all { it }
    }

    /**
     * Returns false for any non-Success response or a store exception instead of throwing. The
     * other sync helpers below follow the same rule.
     */
    internal suspend fun syncProfile(): Boolean = when (val resp = service.getProfile()) {
        is ApiResult.Success -> try {
            dataStore.updateData { profile -> profile.updateWith(resp.value) }
            true
        } catch (e: Throwable) {
            false
        }
        else -> false
    }

    internal suspend fun syncSettings(): Boolean = when (val resp = service.getSettings()) {
        is ApiResult.Success -> try {
            dataStore.updateData { profile -> profile.updateWith(resp.value) }
            true
        } catch (e: Throwable) {
            false
        }
        else -> false
    }

    internal suspend fun syncInterests(): Boolean = when (val resp = service.getUserInterests()) {
        is ApiResult.Success -> try {
            dataStore.updateData { profile -> profile.updateWith(resp.value) }
            true
        } catch (e: Throwable) {
            false
        }
        else -> false
    }

    /**
     * Unlike the other sync helpers, this one is part of the public interface and can be called
     * alone. When called outside sync, it runs on the caller's dispatcher.
     */
    override suspend fun syncSetsStatistics(): Boolean =
        when (val resp = service.getUserSetsStatistics()) {
            is ApiResult.Success -> try {
                dataStore.updateData { profile -> profile.updateWith(resp.value) }
                true
            } catch (e: Throwable) {
                false
            }
            else -> false
        }
}
