package com.quavolio.android.clean.presentation.insert_space_training.view.training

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
import com.quavolio.android.databinding.InsertSpaceTriningActivityBinding

/**
 * The insert-spaces training: the text line in [InsertSpaceTriningActivityBinding.insertSpaceView],
 * the pause dialog, and leaving the training.
 */
class InsertSpaceTrainingActivity : DefaultOrientationMvpAppCompatActivity(), InsertSpaceTrainingView {

    @InjectPresenter
    lateinit var presenter: InsertSpaceTrainingPresenter

    @ProvidePresenter
    fun providePresenter(): InsertSpaceTrainingPresenter {
        val app = ComponentManager.getInstance().appComponent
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
        binding.close.setOnClickListener { presenter.onExitClick() }
    }

    override fun showLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showText(text: TrainingModel.Text) = binding.insertSpaceView.setText(text)

    override fun showPaused(paused: Boolean) {
        binding.dialog.visibility = if (paused) View.VISIBLE else View.GONE
        binding.btnContinue.visibility = View.VISIBLE
    }

    /** With the time over only leaving is offered. */
    override fun showTimeEnd() {
        binding.dialog.visibility = View.VISIBLE
        binding.btnContinue.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun close() = finish()
}
