package com.quavolio.modules.features.jungle_video.presentation.view

import com.quavolio.android.app.waitUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.TestLeoApp
import com.quavolio.android.app.layOut
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.openByLink
import com.quavolio.server.JungleRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jungle video (M11): a video material opened by its link plays with its subtitle line, its player fills the room
 * under the line, and the arrows move the line (the previous one stays on the first line).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class NeoJungleVideoContentActivityTest {

    @Test
    fun videoFillsTheRoomUnderItsSubtitleLineWhoseArrowsMoveIt() {
        assertTrue(signIn("vi@example.com"))
        val lines = arrayOf("Hello there, friend.", "How are you today?", "Fine, thanks.")
        for ((id, type) in listOf(90L to "ted", 91L to "ted", 92L to "youtube")) {
            JungleRoutes.addVideo(id, "Talk $id", type, TestLeoApp.server().url() + "/media/$id.mp4", 4000L, *lines)
            openByLink(id, NeoJungleVideoContentActivity::class.java).use { controller ->
                val activity = controller.get()
                fun subtitle() = activity.findViewById<TextView>(R.id.txtJungleSubtitle)?.text?.toString()
                assertTrue(waitUntil { subtitle() == lines[0] })
                layOut(activity)
                val line = activity.findViewById<View>(R.id.containerSubtitleController)
                val player = if (type == "ted") activity.findViewById(R.id.playerView)
                    else activity.findViewById<ViewGroup>(R.id.videoContainer).getChildAt(0)
                fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
                val room = (line.parent as View).height - line.bottom
                assertEquals(type, listOf(top(line) + line.height, room), listOf(top(player), player.measuredHeight))
                assertTrue(type, player.measuredWidth > 0 && top(player) + room <= activity.resources.displayMetrics.heightPixels)
                if (id == 90L) {
                    tapAt(activity.findViewById(R.id.btnJungleArrowSubtitlePrevious))
                    assertEquals(lines[0], subtitle())
                    for (next in lines.drop(1)) {
                        tapAt(activity.findViewById(R.id.btnJungleArrowSubtitleNext))
                        assertTrue(waitUntil { subtitle() == next })
                    }
                }
            }
        }
    }
}
