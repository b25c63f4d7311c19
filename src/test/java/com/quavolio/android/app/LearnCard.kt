package com.quavolio.android.app

import android.content.Intent
import android.view.View
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * As a signed-in user: the launcher, the dashboard it opens, its Learn tab, and a tap on the card
 * named [card]; the screen the card starts.
 */
fun learnCardIntent(card: String): Intent {
    val start = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().use { launcher ->
        waitFor { shadowOf(launcher.get()).nextStartedActivity }!!
    }
    val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, start).setup().get()
    dashboard.findViewById<View>(R.id.action_start_study).performClick()
    val cards = waitFor { dashboard.findViewById<View>(R.id.trainingNavigation)?.takeIf { withText(it, card) != null } }!!
    while (shadowOf(dashboard).nextStartedActivity != null) continue
    tapText(cards, card)
    return waitFor { shadowOf(dashboard).nextStartedActivity }!!
}
