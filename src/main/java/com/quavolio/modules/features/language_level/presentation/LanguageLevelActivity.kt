package com.quavolio.modules.features.language_level.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.neo.app.activity.SplashScreenActivity
import com.quavolio.modules.features.language_level.di.LanguageLevelDeps
import com.quavolio.modules.features.language_level.di.LanguageLevelDepsStore
import com.quavolio.modules.features.language_level.presentation.navigation.LanguageLevelNavigation
import com.quavolio.modules.features.language_level.presentation.view.LanguageLevelFragment

/**
 * The level survey on its own, for a signed-in user without a level. Once a level is stored the
 * app starts again from the splash screen, which then routes on to the dashboard.
 */
class LanguageLevelActivity : AppCompatActivity(), LanguageLevelDeps {

    override val languageLevelNavigation = LanguageLevelNavigation {
        startActivity(Intent(this, SplashScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which restores the fragment that reads it.
        LanguageLevelDepsStore.deps = this
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LanguageLevelFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, LanguageLevelActivity::class.java)
    }
}
