/*
 * Runs one insert-spaces text. The presenter is wired in providePresenter. The custom text view
 * checks each Submit itself and reports through its listener, which the activity turns into the
 * placed-word counter or into presenter calls for a mistake and a finished text. The presenter
 * drives loading, text, pause, lives and the exits, and finish and time-end each open their screen
 * and close this one.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.training

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.insert_space_training.InsertSpaceModule
import com.quavolio.android.clean.domain.interactors.impl.SystemVolumeInteractor
import com.quavolio.android.clean.domain.interactors.impl.TranslateInteractor
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.time_end.InsertSpaceTrainingTimeEndActivity
import com.quavolio.android.databinding.InsertSpaceTriningActivityBinding
import com.quavolio.android.view.insert_space_text_view.InsertSpaceTextView

/**
 * The insert-spaces training: the text line in [InsertSpaceTriningActivityBinding.insertSpaceView],
 * where a tap or a drag puts the space between letters and Submit checks it, the words placed and
 * the lives, the pause dialog, and leaving the training.
 */
class InsertSpaceTrainingActivity : DefaultOrientationMvpAppCompatActivity(), InsertSpaceTrainingView {

    @InjectPresenter
    lateinit var presenter: InsertSpaceTrainingPresenter

    @ProvidePresenter
    fun providePresenter(): InsertSpaceTrainingPresenter {
        val app = ComponentManager.getInstance().appComponent
        // One module instance builds both the interactor and the presenter that receives it.
        val module = InsertSpaceModule()
        return module.provideInsertSpacePresenter(
            TranslateInteractor(app.translateRepository(), app.provideDictionarySearchAndTranslateRepository(), app.dictionaryUtils()),
            module.provideInsertSpaceInteractor(app.trainingRepositoryForInsertSpaces(), app.xPLevelInfoRepository(),
                app.provideReadingAndListeningSelectedTrainingRepository(), app.loginManager(), app.context(),
                app.provideTimer(), app.provideRxReceiversWrapper()),
            SystemVolumeInteractor(app.systemVolumeRepository()),
            app.fileRepository(),
            app.dictionaryUtils())
    }

    private lateinit var binding: InsertSpaceTriningActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsertSpaceTriningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pause.setOnClickListener { presenter.onPauseClick() }
        binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
        binding.btnExit.setOnClickListener { presenter.onExitClick() }
        // Exit in the pause dialog and the close icon both go through the presenter's exit
        // handling.
        binding.close.setOnClickListener { presenter.onExitClick() }
        // Submit does no checking here; the text view checks the space and calls back onError,
        // onSuccess or onLastText.
        binding.submit.setOnClickListener { binding.insertSpaceView.submit() }
        binding.insertSpaceView.setOnSubmitCheckListener(object : InsertSpaceTextView.OnSubmitCheckListener {
            override fun onError(spacePosition: Int) {
                binding.insertSpaceView.animateError()
                // The error animation starts before the presenter is told of the mistake.
                presenter.onMistake()
            }

            override fun onSuccess(item: TrainingModel.Text.Item, spacePosition: Int) = showPlaced(item)

            override fun onLastText(item: TrainingModel.Text.Item) {
                showPlaced(item)
                // The counter and word show the last item before the presenter is told the text is
                // complete.
                presenter.onTextComplete()
            }
        })
    }

    /**
     * Lives only in the activity, not in the presenter or the view state, so a new activity
     * instance starts again at 0.
     */
    private var placedWords = 0

    private fun showPlaced(item: TrainingModel.Text.Item) {
        // With 2 words placed, a success makes it 3, shows "3" and shows the item's spelling.
        placedWords++
        binding.count.text = placedWords.toString()
        binding.word.text = item.spelling
    }

    override fun showLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showText(text: TrainingModel.Text) = binding.insertSpaceView.setText(text)

    override fun showPaused(paused: Boolean) {
        binding.dialog.visibility = if (paused) View.VISIBLE else View.GONE
        // Continue is made visible on every call, whether pausing or resuming.
        binding.btnContinue.visibility = View.VISIBLE
    }

    override fun showLives(count: Int) = binding.liveView.setLivesCount(count)

    override fun showFinish() {
        startActivity(Intent(this, InsertSpaceFinishActivity::class.java))
        // Finishing takes the training off the back stack, so the result screen cannot go back
        // into it.
        finish()
    }

    /** With the time or the lives over the training ends on its time-end screen. */
    override fun showTimeEnd() {
        startActivity(Intent(this, InsertSpaceTrainingTimeEndActivity::class.java))
        finish()
    }

    /**
     * Every error gives the same fixed toast; the Throwable is not read.
     */
    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun close() = finish()
}
