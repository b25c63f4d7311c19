/*
 * Models one training situation as exactly one of five states, each carrying the same fields: two
 * ids, tense, title, an optional subtitle with a numeric companion, progress, an optional image
 * link and a subscription tier. Because the parent is sealed, a when over these states can be
 * exhaustive without an else branch, and callers can read any field through the parent type
 * without checking the state.
 */
package com.quavolio.next.core.model.house

import com.quavolio.next.core.model.city.HouseResult

/**
 * Subclasses override every property and pass all but subscriptionType up, so the parent's own
 * subscriptionType field keeps freemium; reads through the parent still reach the subclass value
 * because the property is open and overridden.
 */
sealed class TrainingSituationType(
    open val id: Int,
    open val interestId: Int,
    open val tense: String,
    open val title: String,
    open val subtitle: String?,
    open val subtitleInt: Int = 0,
    open val progress: Int,
    open val imageLink: String?,
    open val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium
) {
    /**
     * As a data class, equality, hashing and copy cover all nine constructor fields; a done and an
     * available situation with equal fields are still unequal because their classes differ.
     */
    data class DoneTrainingSituation(
        override val id: Int,
        override val interestId: Int,
        override val tense: String,
        override val title: String,
        override val subtitle: String?,
        override val subtitleInt: Int = 0,
        override val progress: Int,
        override val imageLink: String?,
        override val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium
    ) : TrainingSituationType(
        id,
        interestId,
        tense,
        title,
        subtitle,
        subtitleInt,
        progress,
        imageLink
    )

    /**
     * Changing state means building a different subclass, since copy returns the same class; for
     * example copy(progress = 100) on an available situation keeps it available.
     */
    data class AvailableTrainingSituation(
        override val id: Int,
        override val interestId: Int,
        override val tense: String,
        override val title: String,
        override val subtitle: String?,
        override val subtitleInt: Int = 0,
        override val progress: Int,
        override val imageLink: String?,
        override val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium
    ) : TrainingSituationType(
        id,
        interestId,
        tense,
        title,
        subtitle,
        subtitleInt,
        progress,
        imageLink
    )

    /**
     * When omitted, subtitleInt defaults to 0 and subscriptionType to freemium, as in the sibling
     * states.
     */
    data class CloseTrainingSituation(
        override val id: Int,
        override val interestId: Int,
        override val tense: String,
        override val title: String,
        override val subtitle: String?,
        override val subtitleInt: Int = 0,
        override val progress: Int,
        override val imageLink: String?,
        override val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium
    ) : TrainingSituationType(
        id,
        interestId,
        tense,
        title,
        subtitle,
        subtitleInt,
        progress,
        imageLink
    )

    /**
     * subscriptionType still defaults to freemium here, so the premium state comes from the class
     * itself unless the caller also sets that field.
     */
    data class PremiumTrainingSituation(
        override val id: Int,
        override val interestId: Int,
        override val tense: String,
        override val title: String,
        override val subtitle: String?,
        override val subtitleInt: Int = 0,
        override val progress: Int,
        override val imageLink: String?,
        override val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium
    ) : TrainingSituationType(
        id,
        interestId,
        tense,
        title,
        subtitle,
        subtitleInt,
        progress,
        imageLink
    )

    /**
     * It has the same nine fields and defaults as the other four states, so code that builds a
     * state must name this class explicitly to get it.
     */
    data class ClosePremiumTrainingSituation(
        override val id: Int,
        override val interestId: Int,
        override val tense: String,
        override val title: String,
        override val subtitle: String?,
        override val subtitleInt: Int = 0,
        override val progress: Int,
        override val imageLink: String?,
        override val subscriptionType: HouseResult.SubscriptionType = HouseResult.SubscriptionType.freemium,
    ) : TrainingSituationType(
        id,
        interestId,
        tense,
        title,
        subtitle,
        subtitleInt,
        progress,
        imageLink
    )
}
