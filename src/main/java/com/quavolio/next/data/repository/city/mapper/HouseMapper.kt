package com.quavolio.next.data.repository.city.mapper

import com.quavolio.next.core.model.city.HouseExercises
import com.quavolio.next.core.model.city.HouseResult
import com.quavolio.next.core.model.city.toIntProgress
import com.quavolio.next.core.model.house.HouseLevel
import com.quavolio.next.core.model.house.TrainingSituationType
import com.quavolio.next.core.model.house_catalog.HouseCatalogType
import com.quavolio.next.data.source.database.entity.HouseEntity
import com.quavolio.next.data.source.network.dto.city.HouseCatalogResponse
import com.quavolio.next.data.source.network.dto.city.HouseResponseDto
import com.quavolio.next.ui.city.presentation.CityMapView
import com.quavolio.next.ui.house.presentation.HouseLevelStatus

/**
 * Copies every field of the wrapped house one-to-one into the entity. The only change is the name
 * of the level list, from houseLevels to houseLevel.
 */
fun HouseResult.asEntity() = with(house) {
    HouseEntity(
        id = id,
        backgroundImg = backgroundImg,
        color = color,
        description = description,
        grammarSet = grammarSet,
        houseLevel = houseLevels,
        houseSubsType = houseSubsType,
        img = img,
        isBuilt = isBuilt,
        price = price,
        situationLevels = situationLevels,
        street = street,
        title = title,
        uuId = uuId,
        trainingVersion = trainingVersion,
        wordSet = wordSet,
        kind = kind,
        isOnboarding = isOnboarding
    )
}

/**
 * Exact reverse of asEntity, field by field, so converting to an entity and back gives the same
 * field values.
 */
fun HouseEntity.asDomain() = HouseResult(
    house = HouseResult.House(
        id = id,
        backgroundImg = backgroundImg,
        color = color,
        description = description,
        grammarSet = grammarSet,
        houseLevels = houseLevel,
        houseSubsType = houseSubsType,
        img = img,
        isBuilt = isBuilt,
        price = price,
        situationLevels = situationLevels,
        street = street,
        title = title,
        uuId = uuId,
        trainingVersion = trainingVersion,
        wordSet = wordSet,
        kind = kind,
        isOnboarding = isOnboarding
    )
)

/**
 * Wraps the one converted house in a HouseResult, so the catalog response and the single-house
 * response give the same domain shape.
 */
fun HouseCatalogResponse.toDomain() = HouseResult(houses.toHouseResultHouses())

fun HouseResponseDto.toDomain() = HouseResult(houses.toHouseResultHouses())

/**
 * A null backgroundImg becomes an empty string. houseSubsType goes through enum valueOf, which
 * throws IllegalArgumentException unless the string exactly matches a constant name, case
 * included. So one unknown subscription string fails the whole house conversion. Nested level and
 * situation lists are converted element by element in their original order.
 */
fun HouseResponseDto.Houses.toHouseResultHouses(): HouseResult.House = HouseResult.House(
    id = this.id,
    backgroundImg = this.backgroundImg ?: "",
    color = this.color,
    description = this.description,
    grammarSet = this.grammarSet,
    houseLevels = this.houseLevel.map { it.toHouseResultHouseLevel() },
    houseSubsType = HouseResult.SubscriptionType.valueOf(this.houseSubsType),
    img = this.img,
    isBuilt = this.isBuilt,
    price = this.price,
    situationLevels = this.situationLevels.map { it.toHouseResultSituationLevel() },
    street = this.street,
    title = this.title,
    uuId = this.uuId,
    trainingVersion = this.trainingVersion,
    wordSet = this.wordSet,
    kind = this.kind,
    isOnboarding = this.isOnboarding
)

/**
 * Plain field-by-field copy of one level, with no defaults or conversions.
 */
fun HouseResponseDto.HouseLevel.toHouseResultHouseLevel() = HouseResult.HouseLevel(
    animation = this.animation,
    grammarSetId = this.grammarSetId,
    grammarStoriesId = this.grammarStoriesId,
    img = this.img,
    isPremium = this.isPremium,
    level = this.level,
    levelPrice = this.levelPrice,
    levelTrainingsCompleted = this.levelTrainingsCompleted,
    wordSetId = this.wordSetId
)

/**
 * Arguments are positional, so their order must match the HouseResult.SituationLevel constructor.
 * Swapping two parameters of the same type there would mix up values without a compile error. Like
 * the house mapper, subscriptionType is parsed with valueOf and throws on an unknown string.
 */
fun HouseResponseDto.SituationLevel.toHouseResultSituationLevel() = HouseResult.SituationLevel(
    animation,
    description,
    houseId,
    id,
    image,
    level,
    situations.map(HouseResponseDto.Situation::toHouseResultSituation),
    HouseResult.SubscriptionType.valueOf(subscriptionType),
    title
)

/**
 * Also positional. Here subscriptionType stays a raw string and is only parsed later, with
 * valueOf, by the training-type mappers.
 */
fun HouseResponseDto.Situation.toHouseResultSituation() = HouseResult.Situation(
    description,
    exercisesProgress,
    id,
    image,
    interestId,
    isCompleted,
    subscriptionType,
    tense,
    title,
    totalExercises
)

/**
 * Always produces a closed level whatever its situations' progress; the title is the level number
 * as text, so level 2 gives "2".
 */
fun HouseResult.SituationLevel.toHouseLevel() = HouseLevel(
    imageLink = image,
    title = level.toString(),
    houseStatus = HouseLevelStatus.Close
)

/**
 * Fallback title and subtitle whenever a situation's or house's text is null.
 */
private const val NONE = "none"


// Only the first unfinished situation of an open level is available; the rest stay closed.
fun mapSituationsToTrainingTypes(situations: List<HouseResult.Situation>, houseLevelStatus: HouseLevelStatus): List<TrainingSituationType> = when (houseLevelStatus) {
    // On a closed level every situation is shown closed, including completed ones, because
    // isCompleted is not checked on this branch.
    HouseLevelStatus.Close -> situations.map { situation ->
        TrainingSituationType.CloseTrainingSituation(
            id = situation.id,
            interestId = situation.interestId,
            tense = situation.tense,
            title = situation.title ?: NONE,
            subtitle = situation.description ?: NONE,
            progress = situation.toIntProgress(),
            imageLink = situation.image,
            subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)
        )
    }
    else -> {
        // Any status other than Close takes this branch. The flag lives only for this call and is
        // shared across the map lambda. So the first unfinished situation in list order gets the
        // available slot, e.g. [done, open, open] gives Done, Available, Close.
        var availableFirstSituation = false
        situations.map { situation ->
            when {
                situation.isCompleted -> TrainingSituationType.DoneTrainingSituation(
                    id = situation.id,
                    interestId = situation.interestId,
                    tense = situation.tense,
                    title = situation.title ?: NONE,
                    subtitle = situation.description ?: NONE,
                    progress = situation.toIntProgress(),
                    imageLink = situation.image,
                    subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)
                )
                // The flag is set only here, so a call yields at most one Available. Completed
                // situations are matched first and never take the slot: [open, done, open] gives
                // Available, Done, Close, and an all-completed list gives no Available at all.
                !availableFirstSituation -> {
                    availableFirstSituation = true
                    TrainingSituationType.AvailableTrainingSituation(
                        id = situation.id,
                        interestId = situation.interestId,
                        tense = situation.tense,
                        title = situation.title ?: NONE,
                        subtitle = situation.description ?: NONE,
                        progress = situation.toIntProgress(),
                        imageLink = situation.image,
                        subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)
                    )
                }

                else -> TrainingSituationType.CloseTrainingSituation(
                    id = situation.id,
                    interestId = situation.interestId,
                    tense = situation.tense,
                    title = situation.title ?: NONE,
                    subtitle = situation.description ?: NONE,
                    progress = situation.toIntProgress(),
                    imageLink = situation.image,
                    subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)
                )
            }
        }
    }
}

/**
 * Same done/available/closed rules as the overload above, with premium gating added for users who
 * are not premium. valueOf runs once per situation and throws if the stored subscription string is
 * unknown.
 */
fun mapSituationsToTrainingTypes(situations: List<HouseResult.Situation>, houseLevelStatus: HouseLevelStatus, isUserPremium: Boolean): List<TrainingSituationType> = when (houseLevelStatus) {
    HouseLevelStatus.Close -> situations.map { situation ->
        val subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)
        when {
            // On a closed level, a premium-tier situation seen by a non-premium user becomes
            // ClosePremium. Everything else, completed ones included, becomes plain Close.
            !isUserPremium && subscriptionType == HouseResult.SubscriptionType.premium ->
                TrainingSituationType.ClosePremiumTrainingSituation(
                    id = situation.id,
                    interestId = situation.interestId,
                    tense = situation.tense,
                    title = situation.title ?: NONE,
                    subtitle = situation.description ?: NONE,
                    progress = situation.toIntProgress(),
                    imageLink = situation.image,
                    subscriptionType = subscriptionType
                )
            else -> TrainingSituationType.CloseTrainingSituation(
                id = situation.id,
                interestId = situation.interestId,
                tense = situation.tense,
                title = situation.title ?: NONE,
                subtitle = situation.description ?: NONE,
                progress = situation.toIntProgress(),
                imageLink = situation.image,
                subscriptionType = subscriptionType
            )
        }
    }
    else -> {
        // Same per-call flag as above: list order decides which unfinished situation takes the
        // single first slot.
        var availableFirstSituation = false
        situations.map { situation ->
            val subscriptionType = HouseResult.SubscriptionType.valueOf(situation.subscriptionType)

            when {
                // Completed situations are shown as done even when they are premium-tier and the
                // user is not premium.
                situation.isCompleted -> TrainingSituationType.DoneTrainingSituation(
                    id = situation.id,
                    interestId = situation.interestId,
                    tense = situation.tense,
                    title = situation.title ?: NONE,
                    subtitle = situation.description ?: NONE,
                    progress = situation.toIntProgress(),
                    imageLink = situation.image,
                    subscriptionType = subscriptionType
                )
                // The first unfinished situation takes the slot even if it is premium-locked. For
                // a non-premium user, [premium open, free open] gives Premium, Close, so the free
                // situation after it stays closed.
                !availableFirstSituation -> {
                    availableFirstSituation = true
                    when {
                        !isUserPremium && subscriptionType == HouseResult.SubscriptionType.premium ->
                            TrainingSituationType.PremiumTrainingSituation(
                                id = situation.id,
                                interestId = situation.interestId,
                                tense = situation.tense,
                                title = situation.title ?: NONE,
                                subtitle = situation.description ?: NONE,
                                progress = situation.toIntProgress(),
                                imageLink = situation.image,
                                subscriptionType = subscriptionType
                            )
                        else -> TrainingSituationType.AvailableTrainingSituation(
                            id = situation.id,
                            interestId = situation.interestId,
                            tense = situation.tense,
                            title = situation.title ?: NONE,
                            subtitle = situation.description ?: NONE,
                            progress = situation.toIntProgress(),
                            imageLink = situation.image,
                            subscriptionType = subscriptionType
                        )
                    }
                }
                else -> when {
                    // Situations after the slot stay closed, marked ClosePremium instead when
                    // premium-tier and the user is not premium.
                    !isUserPremium && subscriptionType == HouseResult.SubscriptionType.premium -> TrainingSituationType.ClosePremiumTrainingSituation(
                        id = situation.id,
                        interestId = situation.interestId,
                        tense = situation.tense,
                        title = situation.title ?: NONE,
                        subtitle = situation.description ?: NONE,
                        progress = situation.toIntProgress(),
                        imageLink = situation.image,
                        subscriptionType = subscriptionType
                    )

                    else -> TrainingSituationType.CloseTrainingSituation(
                        id = situation.id,
                        interestId = situation.interestId,
                        tense = situation.tense,
                        title = situation.title ?: NONE,
                        subtitle = situation.description ?: NONE,
                        progress = situation.toIntProgress(),
                        imageLink = situation.image,
                        subscriptionType = subscriptionType
                    )
                }


            }
        }
    }
}


/**
 * Statuses depend on position in the list. The first level is Done or Progress, and each of the
 * second and third opens only when the level just before it is fully completed. An empty situation
 * list counts as completed, because all returns true on an empty list. Example: levels with all,
 * half and no situations completed give Done, Progress, Close. Positions from the fourth on are
 * always Close.
 */
fun mapSituationLevelsToHouseLevels(situationLevels: List<HouseResult.SituationLevel>): List<HouseLevel> {
    return situationLevels.mapIndexed { index, level ->
        val isLevelCompleted = level.situations.all { it.isCompleted }
        // The second and third levels open only once the previous level is fully completed.
        val status = when (index) {
            0 -> if (isLevelCompleted) HouseLevelStatus.Done else HouseLevelStatus.Progress
            1 -> when {
                // This branch runs only when index is 1, so element 0 exists.
                situationLevels[0].situations.all { it.isCompleted } -> if (isLevelCompleted) HouseLevelStatus.Done else HouseLevelStatus.Progress
                else -> HouseLevelStatus.Close
            }
            2 -> when {
                // The gate looks only at the level at index 1, not at index 0.
                situationLevels[1].situations.all { it.isCompleted } -> if (isLevelCompleted) HouseLevelStatus.Done else HouseLevelStatus.Progress
                else -> HouseLevelStatus.Close
            }
            else -> HouseLevelStatus.Close
        }
        // The title is the numeric level rendered as text.
        HouseLevel(
            imageLink = level.image,
            title = level.level.toString(),
            houseStatus = status
        )
    }
}

/**
 * Only freemium houses become default items; every other subscription type becomes a premium item.
 * isAvailable is true when balance >= price: balance 100 buys a price of 100, balance 99 does not.
 */
private fun HouseResult.House.toCatalogItem(balance: Int, isPremium: Boolean): HouseCatalogType {
    val isDefault = houseSubsType == HouseResult.SubscriptionType.freemium
    val isAvailable = balance >= price

    return if (isDefault) {
        HouseCatalogType.DefaultHouseItem(
            id = id,
            title = title ?: NONE,
            subtitle = description ?: NONE,
            imageLink = if (situationLevels.isNotEmpty()) {
                situationLevels.first().image
            } else {
                img
            },
            isBuild = isBuilt,
            coast = price.toString(),
            isCanBuy = isAvailable,
            levelImageList = situationLevels.mapNotNull { it.image },
            uuId = uuId
        )
    } else {
        HouseCatalogType.PremiumHouseItem(
            id = id,
            title = title ?: NONE,
            subtitle = description ?: "",
            imageLink = if (situationLevels.isNotEmpty()) situationLevels.first().image else img,
            isBuild = isBuilt,
            coast = price.toString(),
            isCanBuy = isAvailable,
            levelImageList = situationLevels.mapNotNull { it.image },
            uuId = uuId
        )
    }
}

fun mapHousesToCatalogType(
    houses: List<HouseResult>,
    isPremium: Boolean,
    balance: Int,
): List<HouseCatalogType> {
    // Sorts ascending by price parsed back from the coast string, and an unparseable value sorts
    // as 0. sortedBy is stable, so houses with equal prices keep their input order.
    val sortedByPrice = houses.map { it.house.toCatalogItem(balance, isPremium) }
        .sortedBy { it.coast.toIntOrNull() ?: 0 }

    // Premium users get one mixed list ordered only by price.
    return if (isPremium) {
        sortedByPrice
    } else {
        val sortedList = mutableListOf<HouseCatalogType>()
        // partition keeps the price order inside each group, so free houses come first, cheapest
        // first.
        val (default, premium) = sortedByPrice.partition {
            it is HouseCatalogType.DefaultHouseItem
        }
        sortedList.addAll(default)
        // The divider is added only when at least one premium item exists. If there are no default
        // items, the list begins with the divider.
        if (premium.isNotEmpty()) {
            sortedList.add(HouseCatalogType.TextDivider())
            sortedList.addAll(premium)
        }
        sortedList
    }
}


/**
 * Emits one House per result in input order, then appends a single BuildingSite last. An empty
 * input gives just [BuildingSite].
 */
fun List<HouseResult>.toMapObject(): List<CityMapView.MapObject> =
    map { CityMapView.MapObject.House(it.house) }
        .toMutableList<CityMapView.MapObject>()
        .also {
            it.add(CityMapView.MapObject.BuildingSite)
        }
        .toList()

/**
 * Adds up totalExercises and exercisesProgress over every situation of every level into a (total,
 * progress) pair. Example: situations (10, 4) and (5, 5) give HouseExercises(15, 9). A house with
 * no levels gives (0, 0).
 */
fun HouseResult.House.getProgressExercises(): HouseExercises {
    val (total, progress) = this.situationLevels.fold(0 to 0) { accum, situationLevel ->
        situationLevel.situations.fold(accum) { (t, p), situation ->
            t + situation.totalExercises to p + situation.exercisesProgress
        }
    }

    return HouseExercises(total, progress)
}
