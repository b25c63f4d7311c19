/*
 * Lets Room store house fields that SQLite cannot hold directly. Each from/to pair reverses the
 * other for non-null input: a list written by fromHouseLevelList reads back as an equal list
 * through toHouseLevelList, and a subscription type written by name reads back as the same
 * constant.
 */
package com.quavolio.next.data.source.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavolio.next.core.model.city.HouseResult

/**
 * Stores a house's level lists as JSON text and its subscription type by name. Null text reads
 * back as an empty list.
 */
class HouseConverter {
    /**
     * One Gson instance serves all four list conversions, because Gson keeps no per-call state.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromHouseLevelList(value: List<HouseResult.HouseLevel>?): String? =
        value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson would
     * build generic maps instead of HouseLevel objects.
     */
    @TypeConverter
    fun toHouseLevelList(value: String?): List<HouseResult.HouseLevel> =
        value?.let { gson.fromJson<List<HouseResult.HouseLevel>>(it, object : TypeToken<List<HouseResult.HouseLevel>>() {}.type) }
            ?: emptyList()

    @TypeConverter
    fun fromSituationLevelList(value: List<HouseResult.SituationLevel>?): String? =
        value?.let { gson.toJson(it) }

    /**
     * Same scheme as the house level list, with SituationLevel as the element type.
     */
    @TypeConverter
    fun toSituationLevelList(value: String?): List<HouseResult.SituationLevel> =
        value?.let { gson.fromJson<List<HouseResult.SituationLevel>>(it, object : TypeToken<List<HouseResult.SituationLevel>>() {}.type) }
            ?: emptyList()

    @TypeConverter
    fun fromSubscriptionType(value: HouseResult.SubscriptionType?): String? = value?.name

    /**
     * A null column reads back as freemium rather than null. valueOf throws
     * IllegalArgumentException for text that names no constant, for example a name that no longer
     * exists in the enum.
     */
    @TypeConverter
    fun toSubscriptionType(value: String?): HouseResult.SubscriptionType =
        value?.let { HouseResult.SubscriptionType.valueOf(it) } ?: HouseResult.SubscriptionType.freemium
}
