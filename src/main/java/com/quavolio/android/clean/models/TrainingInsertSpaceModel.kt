/*
 * Serializable training record that keeps a trained flag for each text, keyed by a Long id. The
 * completion checks compare the true flags with totalCount, and the two mutators change that map
 * in place and return the same instance for chaining.
 */
package com.quavolio.android.clean.models

import java.io.Serializable

class TrainingInsertSpaceModel : Serializable {

    companion object {
        val BUNDLE_NAME = "TrainingInsertSpaceModel"
    }

    val beginnerLevel = 1
    val middleLevel = 2
    val advancedLevel = 3

    lateinit var name: String
    lateinit var trainedCount: String
    var totalCount: Int = 0
    var level: Int = 0 // 0 - none, 1 - beginer, 2 - middle, 3 - advanced
    private lateinit var images: Map<String, String>
    private val colored = "orig"
    private val locked = "locked"

    lateinit var isPremiumRequired: String

    lateinit var textsTrained: HashMap<Long, Boolean>
    var id: Long = 0

    var isStarted: Boolean = false

    /**
     * Counts only entries flagged true; for example, {1:true, 2:false, 3:true} gives 2.
     */
    fun trainedCount(): Int = textsTrained
            .filterValues { it }
            .size

    /**
     * Compares with totalCount rather than the map size, so the result depends on totalCount
     * matching the map.
     */
    fun isFullTrained() = totalCount == this.trainedCount()

    fun isPartLearned(): Boolean {
        return this.isStarted && !this.isFullTrained()
    }

    /**
     * True when no entry is false, which includes an empty map, regardless of totalCount.
     */
    fun isFullTrainedChecked(): Boolean {
        return this.textsTrained.values
                .filter { it.not() }
                .isNotEmpty().not()
    }

    /**
     * Both image getters return null when the key is absent.
     */
    fun getColoredImage() = images[colored]

    fun getMonochromeImage() = images[locked]

    fun withLearnedTraining(translationId: Long): TrainingInsertSpaceModel {
        textsTrained[translationId] = true
        return this
    }

    /**
     * Keeps every key and resets its flag to false, so trainedCount() becomes 0.
     */
    fun clearTraining(): TrainingInsertSpaceModel {
        textsTrained.keys.forEach {
            textsTrained[it] = false
        }
        return this
    }

    fun isBegginer() = level == beginnerLevel
    fun isMiddle() = level == middleLevel
    fun isAdvanced() = level == advancedLevel
}
