/*
 * Hosts the training questions fragment, adding it to the content area only on first creation.
 */
package com.quavolio.android.clean.presentation.grammar.view.questions

import android.os.Bundle
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity

/** Hosts the grammar training of the rule selected for learning. */
class GrammarTrainingQuestionsActivity : DefaultOrientationMvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GrammarTrainingQuestionsFragment())
                .commit()
        }
    }
}
