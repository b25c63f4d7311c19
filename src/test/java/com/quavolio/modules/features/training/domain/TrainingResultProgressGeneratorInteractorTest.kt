/*
 * Checks that the generator splits the XP gain of one training result across the levels it
 * crosses, and that an offline result stays whole. A fixed in-memory level repository answers for
 * levels 2 and 3 only. The login puts the user on level 2, and the mapped result puts them on
 * level 3. Each test runs the generator's Single with blockingGet and compares its levelsProgress
 * list with the expected entries.
 */
package com.quavolio.modules.features.training.domain

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.domain.mappers.mapToTrainingLevelProgress
import com.quavolio.android.clean.models.TrainingLevelProgress
import com.quavolio.android.clean.models.XPLevelInfoModel
import com.quavolio.android.clean.repositories.IXPLevelInfoRepository
import com.quavolio.android.content.model.LoginModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingResultProgressGeneratorInteractorTest {

    /**
     * Any level other than 2 or 3 gives an error Single, so a request for another level makes
     * blockingGet throw and fails the test.
     */
    private val levels = object : IXPLevelInfoRepository {
        override fun getLevelInfo(level: Int): Single<XPLevelInfoModel> = when (level) {
            2 -> Single.just(XPLevelInfoModel(2, 50, 99))
            3 -> Single.just(XPLevelInfoModel(3, 100, 199))
            else -> Single.error(NoSuchElementException())
        }
    }

    private val generator = TrainingResultProgressGeneratorInteractor(levels, LoginManager.getInstance())

    private val loginAtLevel2 = LoginModel().apply { setXpLevel(2) }

    // 80 xp on level 2 (50..99, up to level 3's start) plus 50 gained: 20 fill level 2, 30 go into level 3.
    private val levelUp = TrainingResult(xpAdded = 50, xpPoints = 130, xpLevel = 3, xpLevelMinPoints = 100,
        xpLevelMaxPoints = 200).mapToTrainingLevelProgress()

    @Test
    fun `a level up gives one entry per level, their gains adding up to the xp added`() {
        val progress = generator.generateAllLevelsProgressFromLoginAndResultData(false, levelUp, loginAtLevel2)
            .blockingGet().levelsProgress

        // Level 2's entry runs 50..100, ending where level 3 starts rather than at the
        // repository's 99. Its second value, 20, is the XP that 80 needed to reach 100.
        assertEquals(listOf(
            TrainingLevelProgress(2, 20, 100, 50, 100),
            TrainingLevelProgress(3, 30, 130, 100, 200)
        ), progress)
        // The per-level gains 20 + 30 must add back up to the result's xpAdded of 50.
        assertEquals(50, progress.sumOf { it.gainedXp })
    }

    @Test
    fun `an offline result stays one entry`() {
        // With the offline flag true, the generator returns the mapped result alone and unchanged,
        // even though that result crosses a level.
        val progress = generator.generateAllLevelsProgressFromLoginAndResultData(true, levelUp, loginAtLevel2)
            .blockingGet().levelsProgress

        assertEquals(listOf(levelUp), progress)
    }
}
