/*
 * Builds the intent for the jungle material screen and, on first creation, places either the
 * all-collections list or the searchable material list in its container. getIntent writes the
 * mode, category, type, title and push flag as extras. onCreate reads them back to choose the
 * fragment and its arguments, and onBackPressed reads the push flag again. setTitleWithIcon lets a
 * caller change the toolbar title and navigation icon after creation.
 */
package com.quavolio.modules.features.jungle.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.R
import com.quavolio.android.databinding.AcJungleMainNavigationBinding
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleAllCollectionsFragment
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleItemsWithSearchFragment

/** Hosts the material list of one jungle category under a toolbar. */
class NeoJungleMaterialActivity : AppCompatActivity() {

    companion object {
        /**
         * getIntent and onCreate share these keys, so the extras round-trip only while both use
         * the same constants.
         */
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_CATEGORY = "extra_category"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_FROM_PUSH = "extra_from_push"

        /** [mode] picks the list: the materials of [category], or all collections by category. */
        fun getIntent(
            context: Context,
            mode: JungleMaterialScreenMode,
            category: JungleMenuCategory,
            type: JUNGLE_TYPE? = null,
            title: String? = null,
            isFromPush: Boolean = false
        ): Intent = Intent(context, NeoJungleMaterialActivity::class.java)
            .putExtra(EXTRA_MODE, mode)
            .putExtra(EXTRA_CATEGORY, category)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_FROM_PUSH, isFromPush)
    }

    private lateinit var binding: AcJungleMainNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcJungleMainNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarNeoJungleActivity)
        // The toolbar arrow goes through onBackPressed, so the push rule there applies to it too.
        binding.toolbarNeoJungleActivity.setNavigationOnClickListener { onBackPressed() }
        // On recreation the fragment manager restores the fragment itself. Replacing it again
        // would build a fresh fragment and drop its saved state.
        if (savedInstanceState == null) {
            // The cast runs before the mode is checked, so the category extra must be present in
            // both modes; a missing one throws.
            val category = intent.getSerializableExtra(EXTRA_CATEGORY) as JungleMenuCategory
            val title = intent.getStringExtra(EXTRA_TITLE)
            // A collection opened from a push comes without its name; the list looks it up.
            val shouldFindName = title == null &&
                intent.getSerializableExtra(EXTRA_TYPE) == JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE
            // Any mode other than JUNGLE_ALL_COLLECTIONS_LIST, including a missing extra, falls to
            // the search list.
            val fragment = if (intent.getSerializableExtra(EXTRA_MODE) == JungleMaterialScreenMode.JUNGLE_ALL_COLLECTIONS_LIST) {
                JungleAllCollectionsFragment.newInstance()
            } else {
                // For example, a null title with type JUNGLE_COLLECTION_TYPE gives shouldFindName
                // true; any non-null title, or any other type, gives false.
                JungleItemsWithSearchFragment.newInstance(category, title, shouldFindName)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerJungle, fragment)
                .commit()
        }
    }

    /**
     * title becomes the activity title shown by the support action bar set in onCreate; icon is a
     * drawable resource id for the navigation button.
     */
    fun setTitleWithIcon(title: String, icon: Int) {
        setTitle(title)
        binding.toolbarNeoJungleActivity.setNavigationIcon(icon)
    }

    /** Opened from a push with nothing under it, back leads into the app instead of out of it. */
    override fun onBackPressed() {
        if (intent.getBooleanExtra(EXTRA_FROM_PUSH, false) && isTaskRoot) {
            // getLaunchIntentForPackage can return null, in which case nothing is started and back
            // just closes the screen.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        }
        // The launch activity is started before this one finishes, so the app is already opening
        // as this screen closes.
        super.onBackPressed()
    }
}
