/*
 * Hosts the level change screen by inflating a layout with a toolbar and a container fragment,
 * then giving the toolbar a title, a back icon and a white background. The menu's set-level action
 * is passed on to the LevelChangeFragment in that container, which starts the save.
 */
package com.quavolio.android.clean.presentation.level_change.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.Menu
import android.view.MenuItem
import com.arellomobile.mvp.MvpAppCompatActivity
import com.quavolio.android.R
import com.quavolio.android.app.activity.LeoActivity
import kotlinx.android.synthetic.main.activity_level_change.*

class LevelChangeActivity : MvpAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_change)
        LeoActivity.setupToolbar(this, toolbar, getString(R.string.neo_profile_change_level_title), R.drawable.ic_arrow_back_black_24dp)
        // Called after the shared toolbar setup, so this background color is the last one set.
        applyToolbarColor()
    }

    fun applyToolbarColor() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_plain_white))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actions_fmt_level_change, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The cast expects the container to hold a LevelChangeFragment.
            R.id.action_set_level -> {
                (supportFragmentManager.findFragmentById(R.id.container) as LevelChangeFragment).submitLevel()
                return true
            }
        }

        // Item ids other than set-level go to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
