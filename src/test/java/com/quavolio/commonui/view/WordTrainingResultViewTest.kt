/*
 * Builds WordTrainingResultView in a plain AppCompat activity. Its list gets a linear layout
 * manager and a BaseAdapter whose click callback records the tapped model, and two words are
 * submitted. After the list settles and the view is measured and laid out, the test checks the
 * title and that an empty message hides the message view. It also checks the translation in the
 * second row and that clicking that row passes its model to the callback.
 */
package com.quavolio.commonui.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavolio.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The training result view lists the trained words with its adapter and hides an empty message. */
@RunWith(RobolectricTestRunner::class)
class WordTrainingResultViewTest {

    @Test
    fun `the result view lists the words, reports a tapped word and hides an empty message`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = WordTrainingResultView(activity)
        activity.setContentView(view)
        val tapped = mutableListOf<WordTrainingResultView.BaseWordModel>()
        // The callback receives the tapped model. Collecting it into a list shows both which word
        // arrived and that only one callback came.
        val adapter = WordTrainingResultView.BaseAdapter { tapped += it }
        view.list.layoutManager = LinearLayoutManager(activity)
        view.list.adapter = adapter
        val words = listOf(
            WordTrainingResultView.BaseWordModel(1, "apple", "яблоко"),
            WordTrainingResultView.BaseWordModel(2, "pear", "груша"),
        )

        view.titleText = "Well done"
        view.messageText = ""
        adapter.submitList(words)
        // Three rounds of idling the main looper with short sleeps let a list update that finishes
        // off the main thread post its result before layout.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Laying out at 1080 by 1920 makes the RecyclerView bind its rows. Without it,
        // findViewHolderForAdapterPosition(1) would find no holder.
        view.measure(0, 0)
        view.layout(0, 0, 1080, 1920)

        assertEquals("Well done", view.findViewById<TextView>(R.id.title_text).text.toString())
        // An empty messageText must hide the message view entirely, not just leave it blank.
        assertEquals(View.GONE, view.findViewById<View>(R.id.message_text).visibility)
        val second = view.list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("груша", second.findViewById<TextView>(R.id.word_translation_text).text.toString())
        second.performClick()
        assertEquals(listOf(words[1]), tapped)
    }
}
