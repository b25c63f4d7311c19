/*
 * Hosts UserWordsPromiseFragment directly in the window's content view, with no layout of its own.
 * createIntent builds the Intent that opens it.
 */
package com.quavolio.modules.features.user_words_promise.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the words-promise screen, which ends this activity once a promise is saved. */
class UserWordsPromiseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, UserWordsPromiseFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, UserWordsPromiseActivity::class.java)
    }
}
