package com.quavolio.modules.features.wordset.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavolio.android.R
import com.quavolio.android.databinding.AcDictionaryUserWordsBinding
import com.quavolio.modules.features.wordset.domain.dto.WordsItem
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListEditFragment
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListFragment
import com.quavolio.modules.features.wordset.presentation.view.fragment.GlossaryUserSetListViewFragment
import com.quavolio.modules.features.wordset.presentation.view.fragment.OnBackPressedListener

/**
 * The user's dictionary: shows the words list first; search, edit mode and the user's sets are
 * stacked over it and taken off with back.
 */
class DictionaryUserWordsActivity : AppCompatActivity(), IDictionaryView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Own container: the Leo guide replaces whatever sits in android.R.id.content.
        val binding = AcDictionaryUserWordsBinding.inflate(layoutInflater)
        binding.root.id = CONTAINER_ID
        setContentView(binding.root)
        if (savedInstanceState == null) {
            showWordsList()
        }
    }

    private fun showWordsList() {
        supportFragmentManager.beginTransaction()
            .replace(CONTAINER_ID, DictionaryWordsListFragment.newInstance())
            .commit()
    }

    /** Puts [fragment] over the current screen; back returns to it. */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(CONTAINER_ID, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    fun setGlossaryUserSetListViewFragment() {
        replaceFragment(GlossaryUserSetListViewFragment())
    }

    /** Edit mode of the words list; [item] is the word selected first (a long tap on it). */
    fun setDictionaryListFragmentEditMode(isFilterApply: Boolean, item: WordsItem? = null) {
        replaceFragment(DictionaryWordsListEditFragment.newInstance(isFilterApply, item))
    }

    override fun cleanFragmentStackReloadList() {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showWordsList()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(CONTAINER_ID)
        if ((current as? OnBackPressedListener)?.onBackPressed() == true) return
        super.onBackPressed()
    }

    companion object {
        private val CONTAINER_ID = R.id.dictionaryUserWordsContainer

        fun getIntent(context: Context): Intent = Intent(context, DictionaryUserWordsActivity::class.java)
    }
}
