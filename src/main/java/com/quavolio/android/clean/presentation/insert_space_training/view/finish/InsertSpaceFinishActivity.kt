/*
 * Shows how an insert-spaces text went and leads to the next text. Moxy builds the finish
 * presenter through providePresenter from the insert-spaces module and the app component. The
 * presenter saves the result and then calls back with the level progress and XP, a completed-set
 * notice or a no-connection toast, and the next-button steps. The next button starts hidden, is
 * disabled while the presenter works, and appears once saving has ended either way. The next and
 * start screens replace this one.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.finish

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.insert_space_training.InsertSpaceFinishModule
import com.quavolio.android.clean.models.TrainingLevelProgress
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity
import com.quavolio.android.databinding.AcInsertFininshBinding

/** The result of an insert-spaces text: the XP gained, the set completed, and the next text. */
class InsertSpaceFinishActivity : DefaultOrientationMvpAppCompatActivity(), InsertSpaceFinishView {

    @InjectPresenter
    lateinit var presenter: InsertSpaceFinishPresenter

    @ProvidePresenter
    fun providePresenter(): InsertSpaceFinishPresenter {
        val app = ComponentManager.getInstance().appComponent
        // Both interactors share the insert-spaces training repository. The result interactor also
        // gets a result generator built from the XP level info and the login manager.
        val module = InsertSpaceFinishModule()
        val repository = app.trainingRepositoryForInsertSpaces()
        return module.provideInsertSpacePresenter(
            module.provideInsertSpaceFinishInteractor(repository, app.xPLevelInfoRepository(),
                app.provideReadingAndListeningSelectedTrainingRepository(), app.loginManager(), app.context(),
                app.provideTimer(), app.provideRxReceiversWrapper()),
            module.provideTrainigResultWithNumMistakesInteractor(repository, app.loginManager(),
                module.provideTrainingResultGeneratorInteractor(app.xPLevelInfoRepository(), app.loginManager())))
    }

    private lateinit var binding: AcInsertFininshBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcInsertFininshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button stays hidden until setNextActionAvailable. After recreation the kept
        // nextAction command shows it again.
        binding.btnNext.visibility = View.GONE
        binding.btnNext.setOnClickListener { presenter.onNextClick() }
        // Finish only closes this screen, without calling the presenter.
        binding.btnFinish.setOnClickListener { finish() }
    }

    /** The bar and labels show the level the XP ended on. */
    override fun setProgress(results: List<TrainingLevelProgress>) {
        // An empty list leaves the bar and labels as they were laid out.
        val last = results.lastOrNull() ?: return
        binding.progress.max = MAX_PROGRESS
        // The bar runs from 0 to 100 and takes the last level's value, converted with toInt.
        binding.progress.progress = last.procentProgessOrFullProgressIfMaxLevel.toInt()
        binding.levelText.text = last.levelNumber.toString()
        // XP is summed over all levels, while the bar and level number use only the last one. For
        // example, gains of 40 and 25 over two levels show 65 beside the second level's number.
        binding.addedXp.text = results.sumOf { it.gainedXp }.toString()
    }

    override fun showMaterialComplete(materialName: String) {
        binding.materialTrained.visibility = View.VISIBLE
        // The localized text is a format string filled in with the set's name.
        binding.materialTrainedText.text = getString(R.string.neo_training_label_all_chunks_trained).format(materialName)
    }

    override fun showSaveLater() {
        // Shown when saving failed; the user can still go on to the next text.
        Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
    }

    override fun showNextTraining() {
        startActivity(Intent(this, InsertSpaceTrainingActivity::class.java))
        // finish removes this screen, so going back from the next training does not return to it.
        finish()
    }

    override fun showTrainingStart() {
        startActivity(Intent(this, InsertSpaceTrainingStartActivity::class.java))
        finish()
    }

    override fun showProgress() {
        // Only the next button is disabled; no spinner is shown, and hideProgress enables the
        // button again.
        binding.btnNext.isEnabled = false
    }

    override fun hideProgress() {
        binding.btnNext.isEnabled = true
    }

    override fun setNextActionAvailable() {
        binding.btnNext.visibility = View.VISIBLE
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
