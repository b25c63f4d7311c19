/*
 * Shows the clickable-instruction overlay of type DOWNLOAD over a bare AppCompatActivity and
 * checks four effects: the hint text, the fragment result, the stored "shown" flag and the
 * overlay's removal. tap sends a down/up pair to the overlay's root, so the overlay's own touch
 * handling decides whether the point hits the highlighted element. The main looper is idled after
 * showing and after each tap, so posted work has run before the asserts.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jungle instruction overlay: the download hint is laid over the reader; a tap on the
 * highlighted element remembers the hint as seen, hands the tap on as a fragment result and closes.
 */
@RunWith(RobolectricTestRunner::class)
class JungleInstructionWithClickableElementsDialogFragmentTest {

    /**
     * Both events share the same point and a meta state of 0; the up is timed 10 ms after the
     * down.
     */
    private fun tap(view: android.view.View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tapOnTheHighlightedDownloadButtonIsHandedOnAndTheHintIsRemembered() {
        val preferences = ComponentManager.getInstance().appComponent.appPreferencesRepository()
        // Reset first, so the true read at the end can only come from the tap.
        preferences.setJungleTextDownloadInstructionShowed(false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // The key is the enum's name "DOWNLOAD". Each delivery appends its key, so the list's size
        // counts the results.
        activity.supportFragmentManager.setFragmentResultListener(ClickableInstructionType.DOWNLOAD.name, activity) { key, _ ->
            results.add(key)
        }
        // A 40×40 bitmap, with 20 and 30 passed as its position.
        val element = ImageWithGlobalPosition(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), 20, 30)

        JungleInstructionWithClickableElementsDialogFragment.showFromActivity(activity, element, ClickableInstructionType.DOWNLOAD)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.jungle_additional_action_download_hint),
            activity.findViewById<TextView>(R.id.textItem).text.toString())
        val overlay = activity.supportFragmentManager.fragments
            .filterIsInstance<JungleInstructionWithClickableElementsDialogFragment>().single()

        val image = overlay.requireView().findViewById<android.view.View>(R.id.imageItem)
        // A tap beside the element does nothing.
        tap(overlay.requireView(), image.right + 50f, image.bottom + 50f)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results.isEmpty())

        // Centre of the image: left plus half its width, top plus half its height.
        tap(overlay.requireView(), image.left + image.width / 2f, image.top + image.height / 2f)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one entry: only the centre tap was handed on, not the one beside the element.
        assertEquals(listOf(ClickableInstructionType.DOWNLOAD.name), results)
        assertTrue(preferences.isJungleTextDownloadInstructionShowed())
        // No overlay is left in the fragment manager, so it closed itself after the hit.
        assertTrue(activity.supportFragmentManager.fragments.none { it is JungleInstructionWithClickableElementsDialogFragment })
    }
}
