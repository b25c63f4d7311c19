package com.quavolio.modules.core.routing_manager

import android.os.Looper
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Deep links (M01): the app graph's navigate manager opens the screen a link names. */
@RunWith(RobolectricTestRunner::class)
class LinkNavigateManagerTest {

    @Test
    fun dashboardLinkOpensTheDashboard() {
        val manager = ComponentManager.getInstance().appComponent.provideNavigateManager()

        manager.navigateByLinkString("https://example.org/dashboard?utm_source=push", emptyMap())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started = app.nextStartedActivity
        for (i in 0 until 50) {
            if (started != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            started = app.nextStartedActivity
        }
        assertNotNull("no screen was opened for the link", started)
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
    }
}
