package com.quavolio.modules.features.jungle_text.view.fragment

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.quavolio.android.R
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.app.withText
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle.presentation.view.activity.passReaderHints
import com.quavolio.modules.features.jungle_text_settings_dialog.data.JungleTextSettingsRepository
import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.openReaderByLink
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.tapWord
import com.quavolio.server.JungleRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reader text settings: the reader's "Text style" sheet shows every size, colour combination and font style on the
 * screen; a picked one is stored, marked in the sheet (also when it is opened again) and shown by the reader, its
 * colours across the reader's whole bar.
 */
@RunWith(RobolectricTestRunner::class)
class JungleTextSettingsDialogFragmentTest {

    private fun isBold(view: TextView) = view.typeface?.style?.and(Typeface.BOLD) == Typeface.BOLD

    /** The font file [view]'s typeface was read from (Robolectric's typeface keeps its path). */
    private fun font(view: TextView?) = view?.typeface?.let { shadowOf(it).fontDescription.familyName }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun eachChoiceOfTheReadersSheetIsOnTheScreenAndAPickedOneIsStoredMarkedAndShown() {
        assertTrue(signIn("jo@example.com"))
        JungleRoutes.addText(95L, "The Door", "Tom opened the door.")
        val reader = openReaderByLink(95L)
        val page = { reader.findViewById<TextView>(R.id.textContent)?.takeIf { "Tom opened the door." in it.text.toString() } }
        val preferences = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        val repository = ComponentManager.getInstance().appComponent.provideJungleTextSettingsRepository() as JungleTextSettingsRepository
        var sheet: JungleTextSettingsDialogFragment? = null
        /** The row's items (the spacers left out), each on the screen, laid out as the sheet's window is. */
        fun items(row: Int): List<View> {
            layOut(sheet!!.requireDialog().window!!.decorView)
            val items = sheet!!.requireView().findViewById<ViewGroup>(row).let { (0 until it.childCount).map(it::getChildAt) }.filter { it !is Space }
            val width = reader.resources.displayMetrics.widthPixels
            items.forEach { item ->
                val x = IntArray(2).also { item.getLocationOnScreen(it) }[0]
                assertTrue("$item at $x of ${item.width}x${item.height}", item.width > 0 && item.height > 0 && x >= 0 && x + item.width <= width)
            }
            return items
        }
        fun size(digit: String) = items(R.id.linearFonts).first { it.findViewById<TextView>(R.id.textSizeValue).text.toString() == digit }
        fun sizeMarked(digit: String) = size(digit).findViewById<TextView>(R.id.textSizeValue).let(::isBold)
        fun colourMarked(index: Int) =
            shadowOf(items(R.id.linearBackgroundsAndColors)[index].background as GradientDrawable).strokeColor == reader.getColor(R.color.palette_color_azul)
        fun styleMarked(index: Int) =
            items(R.id.linearFontsStyle)[index].findViewById<TextView>(R.id.fontsStyleSample).currentTextColor == reader.getColor(R.color.palette_color_azul)
        fun openSheet() {
            val saved = repository.settingChangedRelay.value
            layOut(reader)
            tapAt(withText(reader.window.decorView, "Text style")!!)
            sheet = waitFor { reader.supportFragmentManager.findFragmentByTag(JungleTextSettingsDialogFragment::class.simpleName) as? JungleTextSettingsDialogFragment }
            // Shown, the seek bar reports its highlight, and that save writes every setting as it read them: a finger
            // comes after its end (the repository's relay holds what it stored).
            assertTrue(waitUntil { repository.settingChangedRelay.value !== saved &&
                (sheet!!.view?.findViewById<ViewGroup>(R.id.linearFonts)?.childCount ?: 0) > 0 })
        }

        passReaderHints(reader)
        openSheet()
        assertEquals(listOf("12", "14", "16", "18", "20", "22"), items(R.id.linearFonts).map { it.findViewById<TextView>(R.id.textSizeValue).text.toString() })
        assertEquals(4, items(R.id.linearBackgroundsAndColors).size)
        assertEquals(2, items(R.id.linearFontsStyle).size)
        assertTrue(sizeMarked("18"))
        for ((digit, size, dimen) in listOf(Triple("20", JungleTextSettingsDomain.TextSize.TEXT_SIZE_20, R.dimen.neo_jungle_settings_20_size),
                Triple("14", JungleTextSettingsDomain.TextSize.TEXT_SIZE_14, R.dimen.neo_jungle_settings_14_size))) {
            tapAt(size(digit))
            assertTrue("$digit stored", waitUntil { preferences.getJungleReaderTextSizeOrDefault(JungleTextSettingsDomain.TextSize.TEXT_SIZE_12) == size })
            assertTrue("$digit marked", waitUntil { sizeMarked(digit) })
            // The reader's page, laid out as each frame lays it out, shows the size.
            assertTrue("$digit shown", waitUntil { layOut(reader); page()?.textSize == reader.resources.getDimension(dimen) })
            assertFalse(sizeMarked("18"))
        }

        // Opened again, the sheet marks 14; a second colour combination and each font style picked are stored and marked.
        fun reopenSheet() {
            @Suppress("DEPRECATION") sheet!!.requireDialog().onBackPressed()
            assertTrue(waitUntil { reader.supportFragmentManager.findFragmentByTag(JungleTextSettingsDialogFragment::class.simpleName) == null })
            openSheet()
        }
        reopenSheet()
        assertTrue(sizeMarked("14") && !sizeMarked("20"))
        assertTrue(colourMarked(1) && !colourMarked(2) && !styleMarked(1))
        tapAt(items(R.id.linearBackgroundsAndColors)[2])
        assertTrue(waitUntil { preferences.getJungleReaderBackgroundAndTextColorOrDefault(
            JungleTextSettingsDomain.BackgroundAndTextColorCombination.WHITE_BACKGROUND_BLACK_TEXT) ==
            JungleTextSettingsDomain.BackgroundAndTextColorCombination.GREY_BACKGROUND_WHITE_TEXT && colourMarked(2) })
        // The reader's bar takes the combination's background across the screen, its menu items at its end.
        layOut(reader)
        val toolbar = reader.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(1080, toolbar.width)
        val bar = (toolbar.background as ColorDrawable).color
        assertEquals(reader.getColor(R.color.jungle_text_grey_background), bar)
        // The page's text and the bar's title read against the background painted behind them (4.5:1 or more).
        fun behind(view: View) = generateSequence(view) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        assertTrue(waitUntil { layOut(reader); page()?.let(::behind) == bar })
        assertTrue(ColorUtils.calculateContrast(page()!!.currentTextColor, bar) >= 4.5)
        assertTrue(ColorUtils.calculateContrast((withText(toolbar, "The Door") as TextView).currentTextColor, bar) >= 4.5)
        // The sheet's other three combinations keep their background and text colours.
        assertEquals(listOf(0xFFE8F1F1, 0xFF35373A, 0xFFF1F0E8, 0xFF35373A, 0xFF212121, 0xFFF1E9E8).map { it.toInt() },
            items(R.id.linearBackgroundsAndColors).filterIndexed { i, _ -> i != 2 }.flatMap {
                listOf((it.background as GradientDrawable).color!!.defaultColor, it.findViewById<TextView>(R.id.textColoredSample).currentTextColor) })
        val settings = withText(toolbar, "Settings")!!
        assertEquals(1080, IntArray(2).also { settings.getLocationOnScreen(it) }[0] + settings.width)
        tapAt(items(R.id.linearFontsStyle)[1])
        assertTrue(waitUntil { preferences.getJungleReaderFontStyleOrDefault(JungleTextSettingsDomain.FontsStyle.GEORGIA) ==
            JungleTextSettingsDomain.FontsStyle.ROBOTO && styleMarked(1) })
        assertFalse(colourMarked(1) || styleMarked(0))
        assertTrue(sizeMarked("14"))
        // Roboto's font file draws the reader's page and the sheet's Roboto sample; Georgia picked back draws the page with its own.
        assertTrue(waitUntil { font(page()) == "fonts/roboto.ttf" })
        assertEquals("fonts/roboto.ttf", font(items(R.id.linearFontsStyle)[1].findViewById(R.id.fontsStyleSample)))
        tapAt(items(R.id.linearFontsStyle)[0])
        assertTrue(waitUntil { preferences.getJungleReaderFontStyleOrDefault(JungleTextSettingsDomain.FontsStyle.ROBOTO) ==
            JungleTextSettingsDomain.FontsStyle.GEORGIA && styleMarked(0) && font(page()) == "fonts/georgia.ttf" })
        // Opened again, the sheet marks Georgia and the reader's page keeps it.
        reopenSheet()
        assertTrue(styleMarked(0) && !styleMarked(1))
        assertEquals("fonts/georgia.ttf", font(page()))
        // Closed, a word tapped in the grey combination reads against its selected background (3:1 or more).
        @Suppress("DEPRECATION") sheet!!.requireDialog().onBackPressed()
        val word = tapWord(page, "opened")
        assertEquals(reader.getColor(R.color.text_white), word.color)
        assertTrue(ColorUtils.calculateContrast(word.color, word.bgColor) >= 3.0)
    }
}
