package com.quavolio.android.clean.presentation.welcome_test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.presentation.base.DefaultOrientationAppCompatActivity
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishFragment
import com.quavolio.android.clean.presentation.welcome_test.manual.view.WelcomeTestManualFragment
import com.quavolio.android.clean.presentation.welcome_test.pause.WelcomeTestPauseFragment
import com.quavolio.android.clean.presentation.welcome_test.questions.view.WelcomeTestQuestionsFragment
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsFragment
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionFragment

/**
 * The level test: an offer to take it (or, for [Type.MANUAL], straight the instructions), the
 * timed questions with a pause screen, the finish screen with the new level and the answers.
 * The result is RESULT_OK once the test has been finished.
 */
class WelcomeTestActivity : DefaultOrientationAppCompatActivity(), WelcomeTestNavigation {

    enum class Type { MANUAL, SUGGESTION, PREMIUM_SUGGESTION }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val type = intent.getSerializableExtra(EXTRA_TYPE) as? Type ?: Type.MANUAL
            show(if (type == Type.MANUAL) WelcomeTestManualFragment()
                 else WelcomeTestSuggestionFragment.newInstance(type == Type.PREMIUM_SUGGESTION))
        }
    }

    private fun show(fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun openManual() = show(WelcomeTestManualFragment())

    override fun openQuestions() = show(WelcomeTestQuestionsFragment())

    override fun openPause() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WelcomeTestPauseFragment())
            .addToBackStack(WelcomeTestPauseFragment::class.java.name)
            .commit()
    }

    override fun closePause() {
        supportFragmentManager.popBackStack()
    }

    override fun openFinish() = show(WelcomeTestFinishFragment())

    override fun openResults() = show(WelcomeTestResultsFragment(), addToBackStack = true)

    /** The test needs premium: the payment screen replaces the test. */
    override fun openPayment() {
        startActivity(Intent(this, PaymentActivity::class.java))
        finish()
    }

    override fun closeTest(completed: Boolean) {
        setResult(if (completed) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "welcome_test_type"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, type: Type = Type.MANUAL): Intent =
            Intent(context, WelcomeTestActivity::class.java).putExtra(EXTRA_TYPE, type)

        /** From the dashboard and the level survey: the test is offered first and may be skipped. */
        @JvmStatic
        fun createStartIntent(context: Context): Intent = createIntent(context, Type.SUGGESTION)
    }
}
