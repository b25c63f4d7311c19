/*
 * Shows a translated sentence from grammar training, titled with its rule name, and plays its
 * recorded sound on request. The presenter is built with an interactor over the translation,
 * rules, file and translated sentence repositories. The play button only notifies the presenter,
 * which answers through playSound with a local file. The activity holds at most one MediaPlayer at
 * a time and releases it in onDestroy.
 */
package com.quavolio.android.clean.presentation.grammar.view.info

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.GrammarInfoInteractor
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.grammar.presenter.info.GrammarInfoPresenter
import com.quavolio.android.databinding.ActivityGrammarInfoBinding
import java.io.File

/** A translated sentence under its rule's name, with its translation and sound. */
class GrammarInfoActivity : DefaultOrientationMvpAppCompatActivity(), GrammarInfoView {

    @InjectPresenter
    lateinit var presenter: GrammarInfoPresenter

    @ProvidePresenter
    fun providePresenter(): GrammarInfoPresenter {
        val app = ComponentManager.getInstance().appComponent
        return GrammarInfoPresenter(GrammarInfoInteractor(app.translateRepository(),
            app.grammarGrammarRulesRepository(), app.fileRepository(), app.provideGrammarTrainingTranslatedSentenceRepository()))
    }

    private lateinit var binding: ActivityGrammarInfoBinding
    /**
     * The player of the last sound: null before any play, after onDestroy, or when
     * MediaPlayer.create could not open the file.
     */
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrammarInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.imageviewPlay.setOnClickListener { presenter.onPlayClick() }
    }

    override fun showLoading(loading: Boolean) {
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.groupContent.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun showSentence(sentence: GrammarTrainingTranslatedSentenceModel, ruleName: String) {
        binding.toolbar.title = ruleName
        binding.textviewTitle.text = sentence.sentenceSpelling
        binding.textviewFootnote.text = sentence.sentenceTranslation
    }

    override fun playSound(file: File) {
        // Releasing the previous player first stops an overlapping sound and frees its resources
        // before a new one starts.
        player?.release()
        // MediaPlayer.create returns null for a file it cannot play; start is then skipped and
        // player stays null.
        player = MediaPlayer.create(this, Uri.fromFile(file))?.apply { start() }
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
