/*
 * Checks that each word card's sound button plays the audio of the word it shows. The test seeds
 * the fake server with a words_cards training, the Animals word set and two words, each with a
 * sound whose bytes are readable text. Robolectric's media player gets a media-info provider that
 * reads each data source's file and records its text. That provider is installed before any
 * activity starts, so every played sound is caught. The run goes from the launcher's list to the
 * word set, then to the training, and on each card taps the sound button, compares the recorded
 * text and moves on.
 */
package com.quavolio.modules.features.neo_word_trainings.word_card_mechanics.presentation

import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.quavolio.android.R
import com.quavolio.android.app.ShadowGoogleApiAvailability
import com.quavolio.android.app.layOut
import com.quavolio.android.app.learnCardIntent
import com.quavolio.android.app.signIn
import com.quavolio.android.app.tapAt
import com.quavolio.android.app.waitFor
import com.quavolio.android.app.waitUntil
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.view.TrainingListItem
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.modules.features.wordtrainings.presentation.dto.WordSetTraining
import com.quavolio.server.WordsTrainingsRoutes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** From the launcher (Learn tab, Word trainings, Word cards), each word card's sound button plays its word's sound. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class], qualifiers = "w360dp-h760dp-xxhdpi")
class WordCardSoundTest {

    /**
     * Collects the shown views of the given type depth-first, a parent before its children; a view
     * that is not shown is dropped together with its whole subtree, since its children cannot be
     * shown either.
     */
    private fun <T : View> shown(view: View, type: Class<T>): List<T> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOfNotNull(view.takeIf { type.isInstance(it) }?.let(type::cast)) +
            (0 until view.childCount).flatMap { shown(view.getChildAt(it), type) }
        else -> listOfNotNull(view.takeIf { type.isInstance(it) }?.let(type::cast))
    }

    @Test
    fun eachWordCardsSoundButtonPlaysItsWordsSound() {
        // Seeds the fake server with the word-card training that the list row found below must
        // offer.
        WordsTrainingsRoutes.addTraining(3, "words_cards", false, 0, 1)
        WordsTrainingsRoutes.addWordSet(7, "Animals")
        // Word and sound ids start at 1, so cat gets word 1 and sound 1, and dog gets 2; the sound
        // bytes are the text "sound of cat" or "sound of dog", which the recorder reads back.
        listOf("cat" to "кошка", "dog" to "собака").forEachIndexed { i, (word, translation) ->
            WordsTrainingsRoutes.addWord(7, i + 1, word, translation)
            WordsTrainingsRoutes.addSound(i + 1, "sound of $word".toByteArray())
        }
        // Gives the music stream a nonzero volume before any card plays.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        val played = mutableListOf<String>()
        // The files played: a DataSource keeps its path in a private field.
        val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        // Called with each source a media player is given; only sources that are existing files
        // are recorded, but every source gets media info of 100 ms duration and no preparation
        // delay, so preparation still completes.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            File(path.get(source) as String).takeIf { it.isFile }?.let { played += it.readText() }
            ShadowMediaPlayer.MediaInfo(100, 0)
        }

        assertTrue(signIn("kim@example.com"))
        val list = Robolectric.buildActivity(WordTrainingsActivity::class.java, learnCardIntent("Word trainings")).setup().get()
        // Waits until the spinner has loaded word sets, then selects the one with id 7; first
        // throws if that set is missing.
        val spinner = waitFor { list.findViewById<Spinner>(R.id.glossarySpinner)?.takeIf { it.count > 0 } }!!
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as WordSetTraining).id == 7L })
        // Lays out on each try because list rows exist only after layout; requiring wordsCount 2
        // checks that both seeded words are counted for the set.
        val row = waitFor { layOut(list); shown(list.window.decorView, TrainingListItem::class.java).firstOrNull { it.trainingModel?.id == "words_cards" && it.trainingModel.wordsCount == 2 } }!!
        tapAt(row)
        // The tapped row's start intent is read from the list's shadow and used to build the
        // training activity.
        val training = Robolectric.buildActivity(NeoWordTrainingActivity::class.java, waitFor { shadowOf(list).nextStartedActivity }!!).setup().get()

        // Cards are expected in seeded order, and each tap must add exactly one entry: after cat
        // the recorder holds 1 entry, after dog 2.
        for ((i, word) in listOf("cat", "dog").withIndex()) {
            assertTrue(waitUntil { layOut(training); shown(training.window.decorView, TextView::class.java).any { it.text.toString() == word } })
            val sound = shown(training.window.decorView, ImageView::class.java).first { it.id == R.id.sound_button }
            // The button shows its icon, as a finger finds it.
            assertTrue("sound button ${sound.width}x${sound.height}", sound.drawable != null)
            tapAt(sound)
            // The failure message lists everything played so far.
            assertTrue("played $played", waitUntil { played.size == i + 1 })
            assertEquals("sound of $word", played[i])
            // Moves on to the next card.
            tapAt(training.findViewById(R.id.wordButton))
        }
    }
}
