/*
 * Models the onboarding screens as a closed set of step types, each carrying an optional hint
 * string resource id and an optional Lottie animation path. Interests, house info and city stage
 * steps also hold mutable selection state that can be changed after the step is created. Because
 * that state sits in data class constructors, it takes part in equals and hashCode.
 */
package com.quavolio.next.core.model.onboarding

import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.core.model.user.OnboardingLanguageLevel

sealed class OnboardingType(
    private val baseHintTextId: Int? = null,
    private val baseLottiePath: String? = null,
) {

    /**
     * Every subclass overrides this and lottiePath with its own constructor values, so these base
     * getters return the subclass values rather than the base fields.
     */
    open val hintTextId: Int? get() = baseHintTextId
    open val lottiePath: String? get() = baseLottiePath

    /**
     * Уровень языка
     */
    data class LanguageLevelItem(
        override val hintTextId: Int?,
        override val lottiePath: String?,
    ) : OnboardingType(hintTextId)

    /**
     * Интересы
     */
    data class InterestsItem(
        override val hintTextId: Int?,
        override val lottiePath: String?,
        var selectedLanguageLevel: OnboardingLanguageLevel = OnboardingLanguageLevel.DIFFICULT,
    ) : OnboardingType(hintTextId)

    /**
     * Детали дома
     */
    data class HouseInfoItem(
        override val hintTextId: Int?,
        override val lottiePath: String?,
        var house: HouseResult.House? = null,
    ) : OnboardingType(hintTextId)

    /**
     * Этапы постройки городов
     */
    data class CityMainStages(
        override val hintTextId: Int? = null,
        override val lottiePath: String? = null,
        var selectedHouseUUID: String? = null,
    ) : OnboardingType(hintTextId)

    /**
     * Примечание
     */
    data class HintItem(
        override val hintTextId: Int?,
        override val lottiePath: String?,
    ) : OnboardingType(hintTextId)

    /**
     * A compile-time constant, reachable without an instance as OnboardingType.DEFAULT_HOUSE_KIND.
     */
    companion object {
        const val DEFAULT_HOUSE_KIND = "home"
    }
}
