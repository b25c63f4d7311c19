/*
 * Opens the word repetition flow. getIntent gives a plain explicit intent with no extras. onCreate
 * sets the ac_repetition layout and then places a new RepetitionMechanicFragment in the window's
 * content container.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavolio.android.R
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionMechanicFragment

/** Host of the word repetition training; it starts with the training screen. */
class RepetitionActivity : DefaultOrientationMvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_repetition)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would discard it for a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RepetitionMechanicFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, RepetitionActivity::class.java)
    }
}
