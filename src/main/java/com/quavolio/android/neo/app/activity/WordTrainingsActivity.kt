package com.quavolio.android.neo.app.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.quavolio.android.app.activity.LeoActivity
import com.quavolio.android.databinding.NeoAcWordTrainingBinding
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingListFragment

/**
 * The list of word trainings. The intent extras (a selected word set, the source screen) become
 * the arguments of the list. A LeoActivity, as the list asks its host for the settings manager.
 */
class WordTrainingsActivity : LeoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NeoAcWordTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerWordTrainings.id, WordTrainingListFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_SELECTED_WORD_SET = "EXTRA_SELECTED_WORD_SET"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WordTrainingsActivity::class.java)

        /** Opens the list with the word set [wordSetId] chosen. */
        @JvmStatic
        fun createIntentWithSelectedWordSet(context: Context, wordSetId: Long): Intent =
            createIntent(context).putExtra(EXTRA_SELECTED_WORD_SET, wordSetId)
    }
}
