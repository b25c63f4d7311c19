/*
 * Keeps the user's profile and settings in a DataStore in step with the remote user service. Most
 * write methods call the service first and, only on ApiResult.Success, apply a transform with
 * dataStore.updateData, returning the stored value mapped to the domain model. Any non-success
 * response becomes an error through asResultError and leaves local data untouched. The reward and
 * quiz paywall methods and clear only write locally, and the onboarding stage is written locally
 * whatever the server answers. sync refreshes profile, settings and the email-update flag
 * concurrently, and settings responses also copy the navigation version into the app preferences.
 */
package com.quavolio.next.data.repository.user_next

import androidx.datastore.core.DataStore
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.errors.AccountNotFoundException
import com.quavolio.next.core.model.errors.CityRoutingBlockedException
import com.quavolio.next.core.model.errors.UnknownException
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.model.user_next.UserNextProfile as UserNextProfileModel
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.user.mapper.asDomain
import com.quavolio.next.data.repository.user.mapper.asDto
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUpdateEmailResponseDto
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileResponseDto
import com.quavolio.next.data.source.network.dto.city.profile.changeNextUserEmailRequest
import com.quavolio.next.data.source.network.dto.city.profile.changeNextUserNameRequest
import com.quavolio.next.data.source.network.dto.city.profile.createNextUserProfileRequest
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsRequestDto
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.dto.city.settings.changeEdPlanIdRequest
import com.quavolio.next.data.source.network.dto.city.settings.changeNextLevelIdRequest
import com.quavolio.next.data.source.network.dto.city.settings.createDefaultNextSettingRequest
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.UserNextService
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * dataStore is the one local copy read by userNextProfileFlow and userProfile. Every write here
 * goes through dataStore.updateData, which serializes writes and applies each transform to the
 * latest stored value, so concurrent calls such as those started by sync do not lose each other's
 * changes.
 */
class UserNextProfileRepositoryImpl(
    private val service: UserNextService,
    private val dataStore: DataStore<UserNextProfile>,
    private val preferencesRepository: IAppPreferencesRepository
) : UserNextProfileRepository {

    /**
     * The catch sits before map, so userNextProfileFlowCatch handles failures from reading the
     * DataStore but not exceptions thrown by asDomain.
     */
    override val userNextProfileFlow: Flow<UserNextProfileModel> =
        dataStore.data.catch(userNextProfileFlowCatch).map { profile -> profile.asDomain() }

    override suspend fun userProfile(): UserNextProfileModel? {
        // Reads one snapshot instead of observing. Unlike the flow above there is no catch, so a
        // read failure reaches the caller, and null comes back only if the data flow ends without
        // emitting.
        return dataStore.data.firstOrNull()?.asDomain()
    }

    /**
     * Network and disk work run on Dispatchers.IO, and a non-success ApiResult turns into an error
     * result without any local write.
     */
    override suspend fun getUserSettings(): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        when (val resp = service.getSettings()) {
            is ApiResult.Success -> handleGetUserSettings(resp)
            else -> resp.asResultError()
        }
    }

    /**
     * The local write comes first, and the preferences and time zone steps run only if it
     * succeeded. A throw in those later steps is caught below and reported as Result.Error, even
     * though the DataStore already holds the new value.
     */
    private suspend fun handleGetUserSettings(resp: ApiResult.Success<NextSettingsResponseDto>) = try {
        dataStore.updateData(handleGetUserSettingsProfile(resp, this)).let { profile ->
            preferencesRepository.setUserNextNavigationVersion(resp.value.navigationVersion.name)
            // No time zone on the server yet: send the device's raw offset in whole hours
            if (resp.value.tzOffset == null) {
                // rawOffset is in milliseconds and ignores daylight saving. Integer division
                // truncates toward zero, so UTC+5:30 (19,800,000 ms) sends 5 and UTC−3:30 sends
                // −3.
                val timeZoneOffset = TimeZone.getDefault().rawOffset / (60 * 60 * 1000)
                val settingsRequestDto = NextSettingsRequestDto(tzOffset = timeZoneOffset)
                // The ApiResult of this call is not checked, so a failed time zone update still
                // ends in Result.Success.
                service.updateSettings(settingsRequestDto)
            }
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    override suspend fun getUserProfile(): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        when (val resp = service.getProfile()) {
            is ApiResult.Success -> handleGetProfile(resp)
            else -> resp.asResultError()
        }
    }

    /**
     * Applies the DataStore transform built from the response and returns the stored profile; disk
     * or transform failures become Result.Error instead of throwing.
     */
    private suspend fun handleGetProfile(resp: ApiResult.Success<NextProfileResponseDto>) = try {
        dataStore.updateData(handleGetProfileProfile(resp)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    override suspend fun createUserProfile(
        email: String,
        name: String,
        isDelayedRegistration: Boolean?
    ): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        // isDelayedRegistration is forwarded as given, including null.
        val createProfileDto = createNextUserProfileRequest(
            email, name,
            isDelayedRegistration
        )
        when (val resp = service.createProfile(createProfileDto)) {
            is ApiResult.Success -> handleProfileCreated(resp)
            else -> resp.asResultError()
        }
    }

    private suspend fun handleProfileCreated(resp: ApiResult.Success<NextProfileResponseDto>) = try {
        dataStore.updateData(handleProfileCreatedProfile(resp)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    /**
     * Only languageLevelId is taken from body and any other field it carries is not sent; a null
     * body yields createDefaultNextSettingRequest(null).
     */
    override suspend fun createUserSettings(body: NextSettingsRequestDto?): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        val createSettingsDto: NextSettingsRequestDto =
            createDefaultNextSettingRequest(body?.languageLevelId)
        when (val resp = service.createSettings(createSettingsDto)) {
            is ApiResult.Success -> handleCreateUserSettings(resp)
            else -> resp.asResultError()
        }
    }

    private suspend fun handleCreateUserSettings(resp: ApiResult.Success<NextSettingsResponseDto>) = try {
        // Unlike handleGetUserSettings, no time zone update is sent here; only the navigation
        // version is stored, after the write succeeds.
        handleCreateUserSettingsProfile(resp, this).let { dataStore.updateData(it).let { profile ->
            preferencesRepository.setUserNextNavigationVersion(resp.value.navigationVersion.name)
            Result.Success(profile.asDomain())
        } }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    override suspend fun setUserName(name: String): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        val changeUserName = changeNextUserNameRequest(name)
        // The local name changes only after the server accepts it. The stored value comes from the
        // argument, not from the response body.
        when (val resp = service.updateProfile(changeUserName)) {
            is ApiResult.Success -> handleUpdateNameProfile(name)
            else -> resp.asResultError()
        }
    }

    private suspend fun handleUpdateNameProfile(name: String): Result<UserNextProfileModel> = try {
        dataStore.updateData(handleUpdateNameProfileProfile(name)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    override suspend fun setUserNextLanguageLevel(level: LanguageLevel) = withContext(Dispatchers.IO) {
        // The same intLevel value is sent both as the language level and as the education plan id.
        val settingsRequestDto = NextSettingsRequestDto(
            languageLevelId = level.intLevel,
            edPlanId = level.intLevel
        )
        when (val resp = service.updateSettings(settingsRequestDto)) {
            is ApiResult.Success -> try {
                // Reached only after a successful server update, so a failed request leaves the
                // local level as it was.
                dataStore.updateData(setUserNextLanguageLevelProfile(level)).let { profile ->
                    Result.Success(profile.asDomain())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Result.Error(e)
            }
            else -> resp.asResultError()
        }
    }

    override suspend fun setUserStudyingGoal(studyingGoal: String) = withContext(Dispatchers.IO) {
        val settingsRequestDto = NextSettingsRequestDto(studyingGoal = studyingGoal)
        when (val resp = service.updateSettings(settingsRequestDto)) {
            is ApiResult.Success -> try {
                dataStore.updateData(setUserStudyingGoalProfile(studyingGoal)).let { profile ->
                    Result.Success(profile.asDomain())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Result.Error(e)
            }
            else -> resp.asResultError()
        }
    }

    override suspend fun setUserNextOnboardingStage(stage: OnboardingStage) = withContext(Dispatchers.IO) {
        // Returns Result.Success whenever the local write succeeds, even if the server call
        // failed.
        val settingsRequestDto = NextSettingsRequestDto(user_next_onboarding_stage = stage.asDto())
        // The stage is stored locally whatever the server answers
        service.updateSettings(settingsRequestDto)
        try {
            dataStore.updateData(setUserNextOnboardingStageProfile(stage)).let { profile ->
                Result.Success(profile.asDomain())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Result.Error(e)
        }
    }

    override suspend fun updateAccountEmail(email: String): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        val changeUserEmail = changeNextUserEmailRequest(email)
        // As with the name, the stored email is the argument, written only after the server call
        // succeeds.
        when (val resp = service.updateProfileEmail(changeUserEmail)) {
            is ApiResult.Success -> handleUpdateEmailProfile(email)
            else -> resp.asResultError()
        }
    }

    override suspend fun updateEducationLevel(levelId: Int) = withContext(Dispatchers.IO) {
        // Each of the education level and plan id methods sends its own settings request and, on
        // success, stores the given id through its own handler.
        when (val resp = service.updateSettings(changeNextLevelIdRequest(levelId))) {
            is ApiResult.Success -> handleUpdateEdLevelId(levelId)
            else -> resp.asResultError()
        }
    }

    override suspend fun updateEducationPlanId(edPlanId: Int) = withContext(Dispatchers.IO) {
        when (val resp = service.updateSettings(changeEdPlanIdRequest(edPlanId))) {
            is ApiResult.Success -> handleUpdateEdPlanId(edPlanId)
            else -> resp.asResultError()
        }
    }

    private suspend fun handleUpdateEdPlanId(edPlanId: Int): Result<UserNextProfileModel> = try {
        dataStore.updateData(handleUpdateEdPlanIdProfile(edPlanId)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    /**
     * Purely local: there is no service call and no switch to Dispatchers.IO, so the write is
     * started from the caller's dispatcher.
     */
    override suspend fun updateLastReward(rewardName: String): Result<UserNextProfileModel> = try {
        dataStore.updateData(updateLastRewardProfile(rewardName)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    /**
     * Also local only; the flag is stored as given, true or false, and a write failure becomes
     * Result.Error.
     */
    override suspend fun setQuizPaywallHasBeenShowed(showed: Boolean): Result<UserNextProfileModel> = try {
        dataStore.updateData(setQuizPaywallHasBeenShowedProfile(showed)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    private suspend fun handleUpdateEmailProfile(email: String): Result<UserNextProfileModel> = try {
        dataStore.updateData(handleUpdateEmailProfileProfile(email)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    private suspend fun handleUpdateEdLevelId(levelId: Int) = try {
        dataStore.updateData(handleUpdateEdLevelIdProfile(levelId)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    // Runs the three syncs in parallel; true only if every one succeeded
    override suspend fun sync(): Boolean = withContext(Dispatchers.IO) {
        // Each sync helper turns every failure into false instead of throwing, so one failing
        // branch does not cancel the others. The settings branch can also post the device time
        // zone.
        awaitAll(
            async { syncProfile() },
            async { syncSettings() },
            async { syncCanUpdateEmail() },
        ).all { it }
    }

    override suspend fun getProfileCanUpdateEmail(): Result<UserNextProfileModel> = withContext(Dispatchers.IO) {
        when (val resp = service.getProfileCanUpdateEmail()) {
            is ApiResult.Success -> handleGetProfileCanUpdateEmail(resp)
            else -> resp.asResultError()
        }
    }

    override suspend fun clear() {
        // No try here: a DataStore failure reaches the caller instead of becoming Result.Error.
        dataStore.updateData(clearProfile())
    }

    /**
     * Reads the profile only to decide routing and writes nothing locally.
     */
    override suspend fun routeToCity(): Result<Boolean> = withContext(Dispatchers.IO) {
        when (val resp = service.getProfile()) {
            is ApiResult.Success -> {
                // Both conditions are needed. For example, appLoading "city" with isTransferable
                // true still yields CityRoutingBlockedException, and so does any other appLoading
                // value.
                if (resp.value.appLoading == "city" && !resp.value.isTransferable) {
                    Result.Success(true)
                } else {
                    Result.Error(CityRoutingBlockedException())
                }
            }
            else -> resp.asResultError { error ->
                when (error.code) {
                    // A 404 from the profile endpoint becomes AccountNotFoundException. Every
                    // other error becomes UnknownException carrying the server's detail, which may
                    // be null.
                    404 -> AccountNotFoundException()
                    else -> UnknownException(error.error?.detail)
                }
            }
        }
    }

    /**
     * Applies the transform built from this response in the same way as the other handlers and
     * returns the stored profile.
     */
    private suspend fun handleGetProfileCanUpdateEmail(resp: ApiResult.Success<NextProfileCanUpdateEmailResponseDto>) = try {
        dataStore.updateData(handleGetProfileCanUpdateEmailProfile(resp)).let { profile ->
            Result.Success(profile.asDomain())
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.Error(e)
    }

    private suspend fun syncProfile(): Boolean {
        // Repeats the getUserProfile steps without its own IO switch, since sync already runs on
        // Dispatchers.IO, and reduces the outcome to a Boolean.
        return when (val resp = service.getProfile()) {
            is ApiResult.Success -> try {
                handleGetProfile(resp) is Result.Success
            } catch (e: Throwable) {
                false
            }
            else -> false
        }
    }

    private suspend fun syncSettings(): Boolean {
        return when (val resp = service.getSettings()) {
            is ApiResult.Success -> try {
                // Goes through handleGetUserSettings, so a sync also updates the navigation
                // version preference and may post the time zone offset.
                handleGetUserSettings(resp) is Result.Success
            } catch (e: Throwable) {
                false
            }
            else -> false
        }
    }

    private suspend fun syncCanUpdateEmail(): Boolean {
        // A failed request, or an error result from storing the response, counts as a failed sync
        // and makes sync return false.
        return when (val resp = service.getProfileCanUpdateEmail()) {
            is ApiResult.Success -> try {
                handleGetProfileCanUpdateEmail(resp) is Result.Success
            } catch (e: Throwable) {
                false
            }
            else -> false
        }
    }
}
