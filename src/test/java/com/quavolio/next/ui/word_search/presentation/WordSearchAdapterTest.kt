/*
 * A Robolectric test that binds WordSearchAdapter to a plain RecyclerView in an AppCompatActivity,
 * submits a fixed PagingData of one user word, a separator and one global word, and checks the
 * rendered rows. After the main looper is drained and the list is laid out by hand, it reads texts
 * from view holders by adapter position and clicks the global row's add button, whose callback
 * records the word's id.
 */
package com.quavolio.next.ui.word_search.presentation

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.next.core.model.dictionary.WordStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search result list shows the user's words, the separator and the global words to add. */
@RunWith(RobolectricTestRunner::class)
class WordSearchAdapterTest {

    @Test
    fun `user words, the separator and global words are shown and a global word can be added`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The adapter takes the app component's media manager, so the test app's dependency graph
        // must be in place.
        val adapter = WordSearchAdapter(ComponentManager.getInstance().getAppComponent().provideMediaManager())
        list.adapter = adapter
        // Collects the ids handed to onAddWord; only the global word's callback writes to it.
        val added = mutableListOf<Long>()
        val rows = listOf(
            UiModel.UserWord(1, "house", "дом", WordStatus.LEARNING, onPlaySound = {}, onWord = {}),
            UiModel.SeparatorItem,
            UiModel.GlobalWord(7, "household", "хозяйство", onAddWord = { added += 7 }, onPlaySound = {}, onWord = {}),
        )

        adapter.submitData(activity.lifecycle, PagingData.from(rows))
        // PagingData is diffed and dispatched asynchronously, so the main looper is idled five
        // times with short sleeps before the rows exist.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Without this explicit measure and a 1080 by 1920 layout no view holders are created, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals(3, adapter.itemCount)
        fun text(position: Int, id: Int) =
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        assertEquals("house", text(0, R.id.word_text))
        // The separator row's item view is itself the TextView holding the category title.
        val separator = list.findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals(activity.getString(R.string.dictionary_fast_add_word_category_title), separator.text.toString())
        assertEquals("хозяйство", text(2, R.id.word_translation_text))
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.add_word_button).performClick()
        // Exactly one recorded id, 7, shows that the click went to the global word's own callback.
        assertEquals(listOf(7L), added)
    }
}
