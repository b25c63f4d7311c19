package com.quavolio.modules.features.jungle_text.view.fragment

import com.quavolio.android.app.waitUntil
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle_text_settings_dialog.data.JungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reader text settings (M09): the sheet shows the stored text size; picking another one stores it
 * and the sheet marks the new choice.
 */
@RunWith(RobolectricTestRunner::class)
class JungleTextSettingsDialogFragmentTest {

    private fun sizeView(fonts: ViewGroup, digit: String): TextView? =
        (0 until fonts.childCount).mapNotNull { fonts.getChildAt(it).findViewById<TextView>(R.id.textSizeValue) }
            .firstOrNull { it.text.toString() == digit }

    private fun isBold(view: TextView?) = view?.typeface?.style?.and(Typeface.BOLD) == Typeface.BOLD

    @Test
    fun pickedTextSizeIsStoredAndMarked() {
        val preferences = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        preferences.setJungleReaderTextSize(JungleTextSettingsDomain.TextSize.TEXT_SIZE_14)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        JungleTextSettingsDialogFragment.newInstance().show(activity.supportFragmentManager, "settings")
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("settings") as JungleTextSettingsDialogFragment
        assertTrue(waitUntil { dialog.view?.findViewById<ViewGroup>(R.id.linearFonts)?.childCount ?: 0 > 0 })
        val fonts = dialog.requireView().findViewById<ViewGroup>(R.id.linearFonts)
        assertTrue(isBold(sizeView(fonts, "14")))
        assertTrue(!isBold(sizeView(fonts, "20")))
        // Shown first, the seek bar reports its highlight, and that save writes every setting as it
        // read them (size 14): the tap waits for its end (the repository's relay holds what it
        // stored), as a finger comes later, so that save can't store 14 again after the tap's 20.
        val repository = ComponentManager.getInstance().appComponent.provideJungleTextSettingsRepository()
        assertTrue(waitUntil { (repository as JungleTextSettingsRepository).settingChangedRelay.hasValue() })

        (0 until fonts.childCount).map { fonts.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textSizeValue)?.text?.toString() == "20" }
            .performClick()
        assertTrue(waitUntil { preferences.getJungleReaderTextSizeOrDefault(JungleTextSettingsDomain.TextSize.TEXT_SIZE_12) ==
            JungleTextSettingsDomain.TextSize.TEXT_SIZE_20 && isBold(sizeView(fonts, "20")) })

        assertEquals(JungleTextSettingsDomain.TextSize.TEXT_SIZE_20,
            preferences.getJungleReaderTextSizeOrDefault(JungleTextSettingsDomain.TextSize.TEXT_SIZE_12))
        assertTrue(isBold(sizeView(fonts, "20")))
        assertTrue(!isBold(sizeView(fonts, "14")))
    }
}
