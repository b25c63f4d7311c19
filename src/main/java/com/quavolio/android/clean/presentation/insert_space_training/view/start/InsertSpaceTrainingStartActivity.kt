/*
 * Shows the selected insert-spaces set and opens its training. The presenter is built in
 * providePresenter from app-component repositories, and onCreate wires the back and start buttons.
 * The presenter then answers through the view methods: the loading state, the set with its trained
 * count, an error toast, or the jump to the training screen.
 */
package com.quavolio.android.clean.presentation.insert_space_training.view.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.insert_space_training.InsertSpaceModule
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.clean.presentation.insert_space_training.presenter.start.InsertSpaceTrainingStartPresenter
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity
import com.quavolio.android.databinding.InsertSpaceTrainingStartActivityBinding

/** The selected insert-spaces set with its progress; the button opens its next text. */
class InsertSpaceTrainingStartActivity : DefaultOrientationMvpAppCompatActivity(), InsertSpaceTrainingStartView {

    @InjectPresenter
    lateinit var presenter: InsertSpaceTrainingStartPresenter

    @ProvidePresenter
    fun providePresenter(): InsertSpaceTrainingStartPresenter {
        // All dependencies come from the one app component held by ComponentManager; the module is
        // created only to build the interactor.
        val app = ComponentManager.getInstance().appComponent
        return InsertSpaceTrainingStartPresenter(InsertSpaceModule().provideInsertSpaceInteractor(
            app.trainingRepositoryForInsertSpaces(), app.xPLevelInfoRepository(),
            app.provideReadingAndListeningSelectedTrainingRepository(), app.loginManager(),
            app.context(), app.provideTimer(), app.provideRxReceiversWrapper()))
    }

    private lateinit var binding: InsertSpaceTrainingStartActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsertSpaceTrainingStartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageviewBack.setOnClickListener { finish() }
        // Start only reports the click; the presenter decides when to call openTraining.
        binding.buttonSuccess.setOnClickListener { presenter.onStartClick() }
    }

    override fun showLoading(loading: Boolean) {
        binding.progressLoader.visibility = if (loading) View.VISIBLE else View.GONE
        // Start is disabled while loading, so it cannot be pressed before the set is shown.
        binding.buttonSuccess.isEnabled = !loading
    }

    override fun showTrainingSet(set: TrainingSetListModel) {
        binding.textviewName.text = set.name
        binding.progressbarItem.progressMax = set.textsTrained.size.toFloat()
        // Counts the texts marked true: a set of 5 texts with 3 trained shows 3 of 5, and an empty
        // set gives 0 of 0.
        binding.progressbarItem.progress = set.textsTrained.values.count { it }.toFloat()
        binding.textviewComplete.visibility = if (set.isFullTrained()) View.VISIBLE else View.GONE
    }

    override fun showError(error: Throwable) {
        // The Throwable itself is not shown; every error gives the same short toast.
        Toast.makeText(this, R.string.screen_load_error, Toast.LENGTH_SHORT).show()
    }

    override fun openTraining() {
        startActivity(Intent(this, InsertSpaceTrainingActivity::class.java))
    }
}
