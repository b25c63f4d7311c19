/*
 * Inflates the rating layout into the activity's container and then waits for one of two inputs.
 * "Not now" stores a pause-until time three days ahead. A star tap stores the count, opens the
 * store page for four or more stars, and finishes. Preferences are fetched from the app component
 * each time they are read.
 */
package com.quavolio.android.clean.presentation.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.databinding.ActivityRatingBinding
import com.quavolio.android.databinding.FmtRateBinding

/**
 * Asks the user to rate the app with stars. A high rating leads to the store page; any rating is
 * kept so the dashboard does not ask again. "Not now" pauses the question for a while.
 */
class RateActivity : AppCompatActivity() {

    /**
     * A getter, so each use fetches the repository from ComponentManager's app component again;
     * the activity keeps no reference.
     */
    private val preferences: IAppPreferencesRepository
        get() = ComponentManager.getInstance().appComponent.appPreferencesRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        // attachToRoot is true, so the rate layout goes straight into the activity's container and
        // needs no addView.
        val binding = FmtRateBinding.inflate(layoutInflater, activityBinding.container, true)
        binding.content.setText(R.string.rate_app_question)
        binding.notNow.setText(R.string.rate_app_not_now)
        binding.notNow.setOnClickListener {
            // Stores an absolute epoch-millisecond time: a tap at time t stores t + 259,200,000.
            preferences.setRatePopupPauseUntilDate(System.currentTimeMillis() + NOT_NOW_PAUSE_MS)
            finish()
        }
        // fromUser skips changes made from code and a zero rating is ignored; toInt truncates, so
        // 3.5 stars is stored as 3.
        binding.stars.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0f) onRated(rating.toInt())
        }
    }

    private fun onRated(stars: Int) {
        preferences.setAppRate(stars)
        // With STORE_MIN_STARS at 4, a rating of 4 opens the store while 3 is only stored.
        if (stars >= STORE_MIN_STARS) openStorePage()
        finish()
    }

    private fun openStorePage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            // The market: scheme needs a store app to handle it; without one, the
            // ActivityNotFoundException branch opens the store's web page for the same package.
            startActivity(market)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        private const val STORE_MIN_STARS = 4
        /**
         * 3 days × 24 h × 60 min × 60 s × 1000 ms = 259,200,000 ms; the 3L keeps the product a
         * Long.
         */
        private const val NOT_NOW_PAUSE_MS = 3L * 24 * 60 * 60 * 1000

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, RateActivity::class.java)
    }
}
