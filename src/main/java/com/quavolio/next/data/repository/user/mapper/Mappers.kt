/*
 * Converts user data between three forms: stored profile records, network DTOs and the app's
 * domain models. The asDomain functions read stored records and server responses into domain
 * types. The updateWith overloads merge server responses into the stored UserProfile. The
 * asDataStoreModel, asModel and asDto functions map back in the other direction. Blank stored
 * strings become null on the way in, and null network strings become "" on the way into storage.
 * Because of that, a cleared value comes back as null after a store-and-read round trip. Most enum
 * mappers use exhaustive `when`, so adding an enum value fails compilation until a branch is added
 * here.
 */
package com.quavolio.next.data.repository.user.mapper

import com.quavolio.next.core.model.onboarding.OnboardingType
import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user.UserProfile
import com.quavolio.next.core.model.user_next.NavigationVersion
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.model.user_next.RegistrationTarget
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.core.model.user_next.UserProduct
import com.quavolio.next.core.model.user_next.ValidProduct
import com.quavolio.next.core.utils.extension.asDate
import com.quavolio.next.core.utils.extension.asString
import com.quavolio.next.data.source.datastore.UserNextProfile as DataStoreUserNextProfile
import com.quavolio.next.data.source.datastore.UserProfile as DataStoreUserProfile
import com.quavolio.next.data.source.datastore.WordSetStatistic
import com.quavolio.next.data.source.network.dto.city.profile.UserProductResponseDto
import com.quavolio.next.data.source.network.dto.city.profile.ValidProductResponseDto
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.dto.user.UserInterestsDto
import com.quavolio.next.data.source.network.dto.user.UserProfileDto
import com.quavolio.next.data.source.network.dto.user.UserSettingsDto
import com.quavolio.next.data.source.network.dto.user.WordSetStatisticDto

/**
 * Blank date strings are turned into null before asDate runs, so asDate only ever sees non-blank
 * text. For example, a stored createdAt of "" yields a null createdAt instead of being parsed.
 * avatarUrl, createdAt and updatedAt are nullable on the record and need the extra safe call.
 * trialExpires and premiumExpires are read without one. onboardingStage may come out null (see the
 * stage mapper below), and every stored word-set entry is mapped one to one.
 */
internal fun DataStoreUserNextProfile.asDomain() = UserNextProfile(
    userId = userId,
    name = name,
    email = email,
    wordGoal = wordGoal,
    languageLevelId = languageLevelId,
    fillWordLevelId = fillWordLevelId,
    theme = theme.asDomain(),
    avatarUrl = avatarUrl?.ifBlank { null },
    createdAt = createdAt?.ifBlank { null }?.asDate(),
    updatedAt = updatedAt?.ifBlank { null }?.asDate(),
    onboardingStage = onboardingStage.asDomain(),
    isOnboardingEnds = isOnboardingEnds,
    tzOffset = tzOffset,
    isPremium = isPremium,
    isTrialActive = isTrialActive,
    trialExpires = trialExpires.ifBlank { null }?.asDate(),
    premiumExpires = premiumExpires.ifBlank { null }?.asDate(),
    registrationTarget = registrationTarget.asDomain(),
    isTransferable = isTransferable,
    appLoading = appLoading,
    wordSetStatisticList = wordSetStatisticList.map { it.asDomain() },
    isDelayedRegistration = isDelayedRegistration,
    canUseTrial = canUseTrial,
    studyingGoal = studyingGoal,
    edPlanId = edPlanId,
    edLevelId = edLevelId,
    navigationVersion = navigationVersion.asDomain(),
    exp = exp,
    lastRewardName = lastRewardName,
    quizPaywallShowed = quizPaywallShowed,
)

/**
 * languageLevel is null whenever the stored level is UNDEFINED or any value other than the four
 * known levels. Empty expiry strings, which updateWith stores when the server sends null, come
 * back as null dates here. The interests list is passed through unmapped.
 */
internal fun DataStoreUserProfile.asDomain() = UserProfile(
    userId = userId,
    name = name,
    email = email,
    wordGoal = wordGoal,
    theme = theme.asDomain(),
    avatarUrl = avatarUrl.ifBlank { null },
    languageLevel = languageLevel.asDomain(),
    isPremium = isPremium,
    isTrialActive = isTrialActive,
    isOnboardingDone = isOnboardingDone,
    premiumExpires = premiumExpires.ifBlank { null }?.asDate(),
    interests = interestsList,
    trialExpires = trialExpires.ifBlank { null }?.asDate(),
    wordSetStatisticList = wordSetStatisticList.map { it.asDomain() }
)

/**
 * The return type is fully qualified because the simple name WordSetStatistic is imported as the
 * stored record type. The stored strings are copied unchanged, so a name saved as "" from a null
 * DTO field stays "" here rather than becoming null.
 */
internal fun WordSetStatistic.asDomain(): com.quavolio.next.core.model.user.WordSetStatistic {
    return com.quavolio.next.core.model.user.WordSetStatistic(
        id = id,
        name = name,
        title = title,
        iconImg = iconImg,
        wordCount = wordCount,
        userWordCount = userWordCount,
    )
}

/**
 * Only DARK and LIGHT are matched explicitly. SYSTEM and any other stored value, including unknown
 * ones, fall back to DarkThemeConfig.SYSTEM.
 */
internal fun DataStoreUserNextProfile.Theme.asDomain(): DarkThemeConfig {
    return when (this) {
        DataStoreUserNextProfile.Theme.DARK -> DarkThemeConfig.DARK
        DataStoreUserNextProfile.Theme.LIGHT -> DarkThemeConfig.LIGHT
        else -> DarkThemeConfig.SYSTEM
    }
}

internal fun DataStoreUserNextProfile.RegistrationTarget.asDomain(): RegistrationTarget {
    return when (this) {
        DataStoreUserNextProfile.RegistrationTarget.NEW_LEO -> RegistrationTarget.NEW_LEO
        // every other target is treated as NEW_LEO as well
        else -> RegistrationTarget.NEW_LEO
    }
}

/**
 * Same fallback rule as the UserNextProfile theme mapper: anything except DARK and LIGHT becomes
 * SYSTEM.
 */
internal fun DataStoreUserProfile.Theme.asDomain(): DarkThemeConfig {
    return when (this) {
        DataStoreUserProfile.Theme.DARK -> DarkThemeConfig.DARK
        DataStoreUserProfile.Theme.LIGHT -> DarkThemeConfig.LIGHT
        else -> DarkThemeConfig.SYSTEM
    }
}

/**
 * Inverse of the UserProfile theme mapper, so a round trip such as LIGHT to stored LIGHT to LIGHT
 * keeps the value for all three configs.
 */
internal fun DarkThemeConfig.asDataStoreModel(): DataStoreUserProfile.Theme {
    return when (this) {
        DarkThemeConfig.SYSTEM -> DataStoreUserProfile.Theme.SYSTEM
        DarkThemeConfig.LIGHT -> DataStoreUserProfile.Theme.LIGHT
        DarkThemeConfig.DARK -> DataStoreUserProfile.Theme.DARK
    }
}

/**
 * Returns null for UNDEFINED and any unmatched value, so callers must handle a missing level. A
 * domain DIFFICULT is stored as ZERO, so it reads back as ZERO, not DIFFICULT.
 */
internal fun DataStoreUserProfile.LanguageLevel.asDomain(): LanguageLevel? {
    return when (this) {
        DataStoreUserProfile.LanguageLevel.ZERO -> LanguageLevel.ZERO
        DataStoreUserProfile.LanguageLevel.BEGINNER -> LanguageLevel.BEGINNER
        DataStoreUserProfile.LanguageLevel.INTERMEDIATE -> LanguageLevel.INTERMEDIATE
        DataStoreUserProfile.LanguageLevel.ADVANCED -> LanguageLevel.ADVANCED
        else -> null
    }
}

/**
 * Declared on a nullable receiver: a null level from the server, or any value outside the four
 * known ones, is stored as UNDEFINED. The UserProfile asDomain then surfaces that as a null
 * languageLevel.
 */
internal fun UserSettingsDto.LanguageLevel?.asDataStoreModel(): DataStoreUserProfile.LanguageLevel {
    return when (this) {
        UserSettingsDto.LanguageLevel.ZERO -> DataStoreUserProfile.LanguageLevel.ZERO
        UserSettingsDto.LanguageLevel.BEGINNER -> DataStoreUserProfile.LanguageLevel.BEGINNER
        UserSettingsDto.LanguageLevel.INTERMEDIATE -> DataStoreUserProfile.LanguageLevel.INTERMEDIATE
        UserSettingsDto.LanguageLevel.ADVANCED -> DataStoreUserProfile.LanguageLevel.ADVANCED
        else -> DataStoreUserProfile.LanguageLevel.UNDEFINED
    }
}

/**
 * The DTO has no DIFFICULT counterpart, so DIFFICULT is sent as ZERO.
 */
internal fun LanguageLevel.asDto(): UserSettingsDto.LanguageLevel {
    return when (this) {
        LanguageLevel.ZERO -> UserSettingsDto.LanguageLevel.ZERO
        LanguageLevel.BEGINNER -> UserSettingsDto.LanguageLevel.BEGINNER
        LanguageLevel.INTERMEDIATE -> UserSettingsDto.LanguageLevel.INTERMEDIATE
        LanguageLevel.ADVANCED -> UserSettingsDto.LanguageLevel.ADVANCED
        LanguageLevel.DIFFICULT -> UserSettingsDto.LanguageLevel.ZERO
    }
}

/**
 * As with the DTO mapping, DIFFICULT is stored as ZERO and does not survive a store-and-read round
 * trip.
 */
internal fun LanguageLevel.asDataStoreModel(): DataStoreUserProfile.LanguageLevel {
    return when (this) {
        LanguageLevel.ZERO -> DataStoreUserProfile.LanguageLevel.ZERO
        LanguageLevel.BEGINNER -> DataStoreUserProfile.LanguageLevel.BEGINNER
        LanguageLevel.INTERMEDIATE -> DataStoreUserProfile.LanguageLevel.INTERMEDIATE
        LanguageLevel.ADVANCED -> DataStoreUserProfile.LanguageLevel.ADVANCED
        LanguageLevel.DIFFICULT -> DataStoreUserProfile.LanguageLevel.ZERO
    }
}

/**
 * Null name, title and icon are stored as "". The server's studiedUserWordCount goes into the
 * stored userWordCount field.
 */
internal fun WordSetStatisticDto.asDataStoreModel(): WordSetStatistic {
    return WordSetStatistic.newBuilder()
        .setId(id)
        .setName(name ?: "")
        .setTitle(title ?: "")
        .setIconImg(iconImg ?: "")
        .setWordCount(wordCount)
        .setUserWordCount(studiedUserWordCount)
        .build()
}

/**
 * The stored profile with the server's answer merged in; fields the answer does not carry keep
 * their stored values. Null strings are stored as "".
 */
internal fun DataStoreUserProfile.updateWith(value: UserProfileDto): DataStoreUserProfile =
    toBuilder().setUserId(value.userId).setEmail(value.email).setName(value.name).build()

/**
 * Only the fields set here are overwritten; name, email, theme, interests and word-set statistics
 * keep their stored values. isOnboardingEnds from the server becomes isOnboardingDone. Null
 * avatar, expiry and updatedAt strings are stored as "". createdAt is set without that fallback. A
 * null trialExpiredAt therefore becomes "" here and a null trialExpires date after asDomain.
 */
internal fun DataStoreUserProfile.updateWith(value: UserSettingsDto): DataStoreUserProfile =
    toBuilder()
        .setUserId(value.userId)
        .setAvatarUrl(value.avatarUrl.orEmpty())
        .setWordGoal(value.wordGoal)
        .setLanguageLevel(value.languageLevel.asDataStoreModel())
        .setIsPremium(value.isPremium)
        .setIsTrialActive(value.isTrialActive)
        .setIsOnboardingDone(value.isOnboardingEnds)
        .setPremiumExpires(value.premiumExpiredAt.orEmpty())
        .setTrialExpires(value.trialExpiredAt.orEmpty())
        .setCreatedAt(value.createdAt)
        .setUpdatedAt(value.updatedAt.orEmpty())
        .build()

/**
 * Clearing first makes the server's list replace the stored interests instead of being appended to
 * them. Without it, each refresh would repeat earlier entries. Duplicates inside the incoming list
 * are kept as sent.
 */
internal fun DataStoreUserProfile.updateWith(value: UserInterestsDto): DataStoreUserProfile =
    toBuilder().clearInterests().addAllInterests(value.interests).build()

/**
 * Replaces the whole stored statistic list, converting each DTO through asDataStoreModel. An empty
 * input list leaves the stored list empty.
 */
internal fun DataStoreUserProfile.updateWith(value: List<WordSetStatisticDto>): DataStoreUserProfile =
    toBuilder().clearWordSetStatistic().addAllWordSetStatistic(value.map { it.asDataStoreModel() }).build()

/**
 * A null dateExpires stays null instead of being parsed; all other fields are copied unchanged.
 */
internal fun UserProductResponseDto.asDomain(): UserProduct {
    return UserProduct(
        userId = userId,
        productId = productId,
        providerType = providerType,
        transactionId = transactionId,
        dateExpires = dateExpires?.asDate(),
        paymentToken = paymentToken,
        externalSubscriptionId = externalSubscriptionId,
        isSubscriptionActive = isSubscriptionActive,
    )
}

/**
 * Inverse of the mapping above: dateExpires is formatted with asString only when present.
 */
internal fun UserProduct.asDto(): UserProductResponseDto {
    return UserProductResponseDto(
        userId = userId,
        productId = productId,
        providerType = providerType,
        transactionId = transactionId,
        dateExpires = dateExpires?.asString(),
        paymentToken = paymentToken,
        externalSubscriptionId = externalSubscriptionId,
        isSubscriptionActive = isSubscriptionActive,
    )
}

/**
 * Only expires is converted to a date; trialExpires is passed through as received. Each user
 * product goes through UserProductResponseDto.asDomain.
 */
internal fun ValidProductResponseDto.asDomain(): ValidProduct {
    return ValidProduct(
        isSubscriptionActive = isSubscriptionActive,
        isTrialUsed = isTrialUsed,
        expires = expires?.asDate(),
        trialExpires = trialExpires,
        userProducts = userProducts.map { it.asDomain() },
    )
}

/**
 * Exhaustive one-to-one mapping, so every server stage has a domain counterpart.
 */
fun NextSettingsResponseDto.OnboardingStageDto.asDomain(): OnboardingStage {
    return when (this) {
        NextSettingsResponseDto.OnboardingStageDto.TRANSFER_VIDEO -> OnboardingStage.TRANSFER_VIDEO
        NextSettingsResponseDto.OnboardingStageDto.WELCOME -> OnboardingStage.WELCOME
        NextSettingsResponseDto.OnboardingStageDto.SHOWCASE -> OnboardingStage.SHOWCASE
        NextSettingsResponseDto.OnboardingStageDto.HIDE_HOUSE -> OnboardingStage.HIDE_HOUSE
        NextSettingsResponseDto.OnboardingStageDto.CHOOSE_LEVEL -> OnboardingStage.CHOOSE_LEVEL
        NextSettingsResponseDto.OnboardingStageDto.FEATURES -> OnboardingStage.FEATURES
        NextSettingsResponseDto.OnboardingStageDto.SHOW_MAP_WITH_ONE_HOUSE -> OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE
        NextSettingsResponseDto.OnboardingStageDto.NON_ONBOARDING -> OnboardingStage.NON_ONBOARDING
    }
}

/**
 * UNRECOGNIZED and NULL have no domain stage and map to null. That null then reaches
 * UserNextProfile.onboardingStage and the display checks below.
 */
fun DataStoreUserNextProfile.OnboardingStage.asDomain(): OnboardingStage? {
    return when (this) {
        DataStoreUserNextProfile.OnboardingStage.TRANSFER_VIDEO -> OnboardingStage.TRANSFER_VIDEO
        DataStoreUserNextProfile.OnboardingStage.WELCOME -> OnboardingStage.WELCOME
        DataStoreUserNextProfile.OnboardingStage.SHOWCASE -> OnboardingStage.SHOWCASE
        DataStoreUserNextProfile.OnboardingStage.HIDE_HOUSE -> OnboardingStage.HIDE_HOUSE
        DataStoreUserNextProfile.OnboardingStage.CHOOSE_LEVEL -> OnboardingStage.CHOOSE_LEVEL
        DataStoreUserNextProfile.OnboardingStage.FEATURES -> OnboardingStage.FEATURES
        DataStoreUserNextProfile.OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE -> OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE
        DataStoreUserNextProfile.OnboardingStage.NON_ONBOARDING -> OnboardingStage.NON_ONBOARDING
        DataStoreUserNextProfile.OnboardingStage.UNRECOGNIZED -> null
        DataStoreUserNextProfile.OnboardingStage.NULL -> null
    }
}

/**
 * No domain stage maps to UNRECOGNIZED or NULL, so those stored values are never written through
 * this mapper.
 */
internal fun OnboardingStage.asModel(): DataStoreUserNextProfile.OnboardingStage {
    return when (this) {
        OnboardingStage.TRANSFER_VIDEO -> DataStoreUserNextProfile.OnboardingStage.TRANSFER_VIDEO
        OnboardingStage.WELCOME -> DataStoreUserNextProfile.OnboardingStage.WELCOME
        OnboardingStage.SHOWCASE -> DataStoreUserNextProfile.OnboardingStage.SHOWCASE
        OnboardingStage.HIDE_HOUSE -> DataStoreUserNextProfile.OnboardingStage.HIDE_HOUSE
        OnboardingStage.CHOOSE_LEVEL -> DataStoreUserNextProfile.OnboardingStage.CHOOSE_LEVEL
        OnboardingStage.FEATURES -> DataStoreUserNextProfile.OnboardingStage.FEATURES
        OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE -> DataStoreUserNextProfile.OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE
        OnboardingStage.NON_ONBOARDING -> DataStoreUserNextProfile.OnboardingStage.NON_ONBOARDING
    }
}

/**
 * Exhaustive one-to-one mapping back to the server stage, mirroring the server-to-domain mapper.
 */
fun OnboardingStage.asDto(): NextSettingsResponseDto.OnboardingStageDto {
    return when (this) {
        OnboardingStage.TRANSFER_VIDEO -> NextSettingsResponseDto.OnboardingStageDto.TRANSFER_VIDEO
        OnboardingStage.WELCOME -> NextSettingsResponseDto.OnboardingStageDto.WELCOME
        OnboardingStage.SHOWCASE -> NextSettingsResponseDto.OnboardingStageDto.SHOWCASE
        OnboardingStage.HIDE_HOUSE -> NextSettingsResponseDto.OnboardingStageDto.HIDE_HOUSE
        OnboardingStage.CHOOSE_LEVEL -> NextSettingsResponseDto.OnboardingStageDto.CHOOSE_LEVEL
        OnboardingStage.FEATURES -> NextSettingsResponseDto.OnboardingStageDto.FEATURES
        OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE -> NextSettingsResponseDto.OnboardingStageDto.SHOW_MAP_WITH_ONE_HOUSE
        OnboardingStage.NON_ONBOARDING -> NextSettingsResponseDto.OnboardingStageDto.NON_ONBOARDING
    }
}

/**
 * Several onboarding types collapse into one stage. For example, HouseInfoItem, InterestsItem and
 * LanguageLevelItem all give CHOOSE_LEVEL, so the stage alone cannot tell which of them produced
 * it.
 */
fun OnboardingType.toOnboardingStage() = when (this) {
    is OnboardingType.HintItem -> OnboardingStage.WELCOME
    is OnboardingType.HouseInfoItem -> OnboardingStage.CHOOSE_LEVEL
    is OnboardingType.InterestsItem -> OnboardingStage.CHOOSE_LEVEL
    is OnboardingType.LanguageLevelItem -> OnboardingStage.CHOOSE_LEVEL
    is OnboardingType.CityMainStages -> OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE
}

/**
 * Only FEATURES, SHOW_MAP_WITH_ONE_HOUSE and NON_ONBOARDING return false. Every earlier stage and
 * a null stage return true. A stored NULL or unrecognized stage, which reads back as null,
 * therefore leads to the onboarding fragment.
 */
fun OnboardingStage?.isNeedToShowOnboardingFragment() = when (this) {
    OnboardingStage.FEATURES,
    OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE,
    OnboardingStage.NON_ONBOARDING,
    -> false

    else -> true
}

/**
 * FEATURES and SHOW_MAP_WITH_ONE_HOUSE return true, so for those two stages this check and
 * isNeedToShowOnboardingFragment give opposite answers. NON_ONBOARDING and null are false for this
 * check.
 */
fun OnboardingStage?.isShowMapWithOneHouse() = when (this) {
    OnboardingStage.FEATURES,
    OnboardingStage.SHOW_MAP_WITH_ONE_HOUSE,
    -> true

    else -> false
}

/**
 * An unrecognized stored version falls back to CITY rather than failing.
 */
fun DataStoreUserNextProfile.NavigationVersion.asDomain(): NavigationVersion {
    return when (this) {
        DataStoreUserNextProfile.NavigationVersion.CITY -> NavigationVersion.CITY
        DataStoreUserNextProfile.NavigationVersion.NAVIGATION_V2 -> NavigationVersion.NAVIGATION_V2
        DataStoreUserNextProfile.NavigationVersion.NAVIGATION_V3 -> NavigationVersion.NAVIGATION_V3
        DataStoreUserNextProfile.NavigationVersion.UNRECOGNIZED -> NavigationVersion.CITY
    }
}

/**
 * Exhaustive mapping; the server enum has no unrecognized value to handle.
 */
fun NextSettingsResponseDto.NavigationVersion.asDomain(): NavigationVersion {
    return when (this) {
        NextSettingsResponseDto.NavigationVersion.CITY -> NavigationVersion.CITY
        NextSettingsResponseDto.NavigationVersion.NAVIGATION_V2 -> NavigationVersion.NAVIGATION_V2
        NextSettingsResponseDto.NavigationVersion.NAVIGATION_V3 -> NavigationVersion.NAVIGATION_V3
    }
}

/**
 * Exhaustive mapping; no domain version is ever stored as UNRECOGNIZED.
 */
internal fun NavigationVersion.asModel(): DataStoreUserNextProfile.NavigationVersion {
    return when (this) {
        NavigationVersion.CITY -> DataStoreUserNextProfile.NavigationVersion.CITY
        NavigationVersion.NAVIGATION_V2 -> DataStoreUserNextProfile.NavigationVersion.NAVIGATION_V2
        NavigationVersion.NAVIGATION_V3 -> DataStoreUserNextProfile.NavigationVersion.NAVIGATION_V3
    }
}
