/*
 * Exercises the user profile repository from the app graph against its proto DataStore file and
 * the test server's profile routes. Writes return the updated profile and reach userProfileFlow. A
 * theme write lands in the file on disk, and a name write updates the server profile when there is
 * one and is still kept locally when there is not.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.server.NextRoutes
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app graph's user profile store keeps the dark-theme setting in its proto DataStore file, and
 * a new name is sent to the server's profile (PATCH api/v1/user/profile) and kept.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileStoreTest {

    @Test
    fun `the dark theme set through the app graph is stored in the proto file and read back`() = runBlocking {
        val repository = ComponentManager.getInstance().getAppComponent().provideUserProfileRepository()

        val result = repository.setUserDarkTheme(DarkThemeConfig.DARK)

        assertEquals(DarkThemeConfig.DARK, (result as Result.Success).data.theme)
        assertEquals(DarkThemeConfig.DARK, repository.userProfileFlow.first()!!.theme)
        // The store's file under filesDir; reading it with the generated parser shows the domain
        // value mapped to the proto enum.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "datastore/user_profile.pb")
        assertTrue(file.isFile)
        assertEquals(UserProfile.Theme.DARK, file.inputStream().use { UserProfile.parseFrom(it) }.theme)
    }

    @Test
    fun `a new name is patched into the server's profile and stored, and kept when the server has no profile`() = runBlocking {
        val repository = ComponentManager.getInstance().getAppComponent().provideUserProfileRepository()

        val unknown = repository.setUserName("Nobody")
        // No server profile exists yet, and the call still succeeds with the new name.
        assertEquals("Nobody", (unknown as Result.Success).data.name)

        val created = NextRoutes.createProfile(JSONObject().put("email", "kim@example.com").put("user_name", "Kim"))
        val renamed = repository.setUserName("Kimberly")

        assertEquals("Kimberly", (renamed as Result.Success).data.name)
        assertEquals("Kimberly", repository.userProfileFlow.first()!!.name)
        assertEquals("Kimberly", NextRoutes.storedProfile().getString("user_name"))
        // The patch changes user_name only; the user_id the server gave on creation stays the
        // same.
        assertEquals(created.getInt("user_id"), NextRoutes.storedProfile().getInt("user_id"))
    }
}
