/*
 * Activity that hosts the step fragment under a toolbar whose back arrow finishes the activity.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.databinding.ActivityProgressMapStepBinding

/** Host of the step selected on the progress map; it shows the step's tasks. */
class ProgressMapStepActivity : DefaultOrientationMvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProgressMapStepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appbar.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow closes this screen rather than opening a parent activity.
        binding.appbar.toolbar.toolbar.setNavigationOnClickListener { finish() }
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameContainer, ProgressMapStepFragment.newInstance())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, ProgressMapStepActivity::class.java)
    }
}
