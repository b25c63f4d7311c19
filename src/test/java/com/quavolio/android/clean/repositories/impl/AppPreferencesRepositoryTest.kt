/*
 * Checks how the preferences repository stores and reads the material level, the user level, the
 * app rating and the welcome chat survey in the app's default shared preferences. Several tests
 * build a second repository on the same context, which shows that values come back from storage
 * and not from a field of the first instance. Two tests write raw keys directly, so the read path
 * meets values the setters did not write.
 */
package com.quavolio.android.clean.repositories.impl

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.quavolio.android.clean.models.MaterialLevelAdvanced
import com.quavolio.android.clean.models.MaterialLevelBeginner
import com.quavolio.android.clean.models.MaterialLevelMiddle
import com.quavolio.android.clean.models.MaterialLevelNone
import com.quavolio.android.clean.models.WelcomeChatLevelModel
import com.quavolio.android.clean.models.WelcomeChatModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesRepositoryTest {

    /**
     * The Robolectric application, whose default shared preferences back every repository built
     * here.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun materialLevelIsStoredByCodeAndReadBack() {
        val repository = AppPreferencesRepository(context)
        // With nothing stored yet, the level reads as beginner.
        assertTrue(repository.materialLevel is MaterialLevelBeginner)
        repository.materialLevel = MaterialLevelMiddle()
        // A new instance reading middle shows the level was persisted, not only held in memory.
        assertTrue(AppPreferencesRepository(context).materialLevel is MaterialLevelMiddle)
        repository.materialLevel = MaterialLevelAdvanced()
        assertTrue(repository.materialLevel is MaterialLevelAdvanced)
    }

    @Test
    fun unknownMaterialCodeReadsAsNone() {
        // Writes a code straight under the repository's key, bypassing the setter, so the read has
        // to map a value with no matching level.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_MATERIAL_LEVEL", 7).apply()
        assertTrue(AppPreferencesRepository(context).materialLevel is MaterialLevelNone)
    }

    @Test
    fun userLevelCountsOnlyAboveNone() {
        val repository = AppPreferencesRepository(context)
        assertFalse(repository.hasUserLevel())
        // NONE is stored, yet hasUserLevel stays false; ZERO already counts.
        repository.userLevel = WelcomeChatLevelModel.UserLevel.NONE.code
        assertFalse(repository.hasUserLevel())
        repository.userLevel = WelcomeChatLevelModel.UserLevel.ZERO.code
        assertTrue(repository.hasUserLevel())
    }

    @Test
    fun clearedRatingStaysClearedAfterTheNextStart() {
        // A rating is already on disk before the repository is created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_APP_RATE", 4).apply()
        val repository = AppPreferencesRepository(context)
        assertEquals(4, repository.appRate)
        repository.clearAppRate()
        // Read through a fresh instance, as after a restart, so the clear must have reached
        // storage.
        assertFalse(AppPreferencesRepository(context).isAppRateSet)
    }

    @Test
    fun chatSurveyWithoutSexStoresNone() {
        val repository = AppPreferencesRepository(context)
        // The model is built without a sex, and the survey still counts as done.
        repository.setChatSurvey(WelcomeChatModel(name = "Ann", birthDateStr = "2000-01-01", isServeyFinished = true))
        assertEquals("Ann", repository.userName)
        assertTrue(repository.hasChatSurvey())
        // The default 99 is returned only when the key is absent.
        assertEquals(
            WelcomeChatModel.Sex.NONE.code,
            PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_NEO_SEX", 99)
        )
    }
}
