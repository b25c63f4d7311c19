/*
 * Shows one sentence from the result list: its text as the title, its translation split into word
 * chips inside a wrapping flex row, and a play button. newInstance packs the item's text,
 * translation and sound URL into the arguments, and onCreateView reads them back. A tap hands the
 * URL to the presenter, which fetches the file and calls playSound. Playback is stopped whenever
 * the screen pauses.
 */
package com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.flexbox.FlexWrap
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.TrainingRecreateSentences
import com.quavolio.android.databinding.FmtTrainigRecreateSentenceResultDetailBinding
import com.quavolio.android.databinding.TrainingRecreateSentencesInfoTranslatedWordItemBinding
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishDetailPresenter
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.view.IRecreateSentencesFinishDetailView
import java.io.File

/** Screen of the details of a finished listening recreate-sentences training: one sentence, its translation's words and its sound. */
class RecreateSentencesTrainingDetailFragment : MvpAppCompatFragment(), IRecreateSentencesFinishDetailView {

    /**
     * These keys are shared by newInstance and onCreateView. Renaming one side alone makes the
     * matching getString return null.
     */
    companion object {
        private const val TEXT = "TEXT"
        private const val TRANSLATE = "TRANSLATE"
        private const val SOUND_URL = "SOUND_URL"

        /**
         * Only the three strings are copied, not the item, so this screen never sees the answer
         * status. A null value is stored as null and reads back as empty text or an empty string.
         */
        fun newInstance(item: TrainingRecreateSentences.Item) = RecreateSentencesTrainingDetailFragment().apply {
            arguments = Bundle().apply {
                putString(TEXT, item.text)
                putString(TRANSLATE, item.translate)
                putString(SOUND_URL, item.soundUrl)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: RecreateSentencesFinishDetailPresenter

    /**
     * Fetched from the app component when the fragment is constructed, so the component manager
     * must be ready before newInstance is called.
     */
    private val mediaManager: MediaManager = ComponentManager.getInstance().appComponent.provideMediaManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FmtTrainigRecreateSentenceResultDetailBinding.inflate(inflater, container, false)
        // Throws if the fragment was created without arguments, for example other than through
        // newInstance.
        val arguments = requireArguments()
        binding.root.setBackgroundResource(android.R.color.white)
        binding.loadingBar.isVisible = false
        binding.txtTitle.text = arguments.getString(TEXT)
        binding.textviewTranslate.flexWrap = FlexWrap.WRAP
        arguments.getString(TRANSLATE).orEmpty().trim().split(Regex("\\s+")).forEach { word ->
            val item = TrainingRecreateSentencesInfoTranslatedWordItemBinding.inflate(inflater, binding.textviewTranslate, false)
            item.imagebuttonEraser.isVisible = false
            item.textTranslatedWord.text = word
            binding.textviewTranslate.addView(item.root)
        }
        // The URL is read from the arguments at click time, and a missing one is sent to the
        // presenter as an empty string.
        binding.imageviewPlay.setOnClickListener { presenter.onPlaySound(arguments.getString(SOUND_URL).orEmpty()) }
        return binding.root
    }

    override fun onPause() {
        // Stops playback when the screen leaves the foreground, so sound does not continue after
        // the user navigates back or away.
        mediaManager.stopAudio()
        super.onPause()
    }

    override fun playSound(file: File) {
        // Reached through the view state once the presenter has the file; playback goes by the
        // file's absolute path.
        mediaManager.playAudio(file.absolutePath)
    }
}
