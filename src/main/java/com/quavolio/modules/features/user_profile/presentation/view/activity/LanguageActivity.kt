/*
 * Single-fragment activity. startActivity puts the purpose enum into the intent, and onCreate
 * reads it back and places one AllLanguageFragment in the container. The fragment can call
 * initToolbar to set the action bar, and the up button acts as back.
 */
package com.quavolio.modules.features.user_profile.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpAppCompatActivity
import com.quavolio.android.databinding.AcLanguageBinding
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language.presentation.view.fragment.AllLanguageFragment

/**
 * Hosts the language list for the [LanguagePurposeTypeEnum] it was started with; choosing the
 * first language counts as the first sign-in.
 */
class LanguageActivity : MvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AcLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment it already holds, so a new one
        // is not added.
        if (savedInstanceState == null) {
            // A missing or wrongly typed extra falls back to FIRST_LANGUAGE_CHOOSE; the flag
            // passed below is true for that purpose only.
            val purpose = intent.getSerializableExtra(EXTRA_PURPOSE) as? LanguagePurposeTypeEnum
                ?: LanguagePurposeTypeEnum.FIRST_LANGUAGE_CHOOSE
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.containerLanguage.id,
                    AllLanguageFragment.newInstance(purpose == LanguagePurposeTypeEnum.FIRST_LANGUAGE_CHOOSE, purpose)
                )
                .commit()
        }
    }

    /** Shows [iconRes] as the up button and [titleRes] as the title of the action bar. */
    fun initToolbar(@DrawableRes iconRes: Int, @StringRes titleRes: Int) {
        setTitle(titleRes)
        // If the theme has no action bar this block is skipped, but the title is still set.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(iconRes)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Shared by startActivity and onCreate, so both must use this key.
         */
        private const val EXTRA_PURPOSE = "language_purpose_type"

        @JvmStatic
        fun startActivity(context: Context, purpose: LanguagePurposeTypeEnum) {
            context.startActivity(Intent(context, LanguageActivity::class.java).putExtra(EXTRA_PURPOSE, purpose))
        }
    }
}
