/*
 * Shows the result screen at the end of a phrase puzzle training: a loading state, then earned XP,
 * the hunryPoints value, counts of learned and to-repeat phrases, and error dialogs. The Moxy
 * presenter drives the screen through the IPhrasePuzzleFinishView callbacks, and onViewCreated
 * picks which presenter entry point runs from the FROM_TRAINING argument and whether state is
 * being restored. All navigation goes to the host activity, which must implement
 * IPhrasePuzzleNavigationView. The START_TRAINING_SOURCE argument sets the back button label and
 * whether the continue button shows, so instances should be made through newInstance.
 */
package com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentPhrasePuzzleFinishBinding
import com.quavolio.modules.features.phrazepuzzle.di.DaggerPhrasePuzzleFinishComponent
import com.quavolio.modules.features.phrazepuzzle.di.PhrasePuzzleFinishModule
import com.quavolio.modules.features.phrazepuzzle.presentation.dto.PhrasePuzzleAddedXpWithLearnedCount
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleFinishView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.IPhrasePuzzleNavigationView
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class PhrasePuzzleFinishFragment : MvpAppCompatFragment(), IPhrasePuzzleNavigationView.Child,
    IPhrasePuzzleFinishView {

    /**
     * Assigned by the presenters binder's bind with the instance from providePresenter, so it is
     * not set before Moxy has bound the fragment.
     */
    @InjectPresenter
    lateinit var presenter: PhrasePuzzleFinishPresenter
    /**
     * The binding is made from requireView(), so it can only be read while the view exists; the
     * layout itself is inflated in onCreateView.
     */
    private val binding: FragmentPhrasePuzzleFinishBinding by viewBindingFragmentWithCallbacks(
        viewBinder = {
            FragmentPhrasePuzzleFinishBinding.bind(requireView())
        },
        callback = emptyVbCallback()
    )

    @ProvidePresenter
    fun providePresenter(): PhrasePuzzleFinishPresenter {
        // Builds a new Dagger component on each call, wired to the app-wide component held by
        // ComponentManager.
        return DaggerPhrasePuzzleFinishComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .phrasePuzzleFinishModule(PhrasePuzzleFinishModule())
            .build()
            .presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_phrase_puzzle_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On a first creation, FROM_TRAINING=true starts the finish flow and false only continues
        // it; on a restore the fragment always continues, so the start step does not run again
        // after, say, a rotation.
        if (savedInstanceState == null) {
            val fromTraining = requireArguments().getBoolean(FROM_TRAINING_ARG)
            if (fromTraining) {
                presenter.onFinishStarted()
            } else {
                presenter.onFinishContinued()
            }
        } else {
            presenter.onFinishContinued()
        }

        binding.apply {
            buttonContinue.setOnClickListener {
                provideNavigationView()?.showTrainingScreen()
            }
            buttonToTrainingsList.apply {
                // Label depends on where the training was opened from: TRAININGS_LIST gets the
                // back-to-trainings text, TASKS_LIST the back-to-tasks text.
                text = when (startTrainingSource) {
                    PhrasePuzzleStartTrainingSource.TRAININGS_LIST -> getString(R.string.phrase_puzzle_finish_button_to_training_list)
                    PhrasePuzzleStartTrainingSource.TASKS_LIST -> getString(R.string.button_finish_back_to_tasks_title)
                }
                setOnClickListener {
                    provideNavigationView()?.closeTraining()
                }
            }
            // false opens the phrases still to repeat; the completed layout below passes true.
            layoutToRepeat.setOnClickListener {
                provideNavigationView()?.showFinishedPhrasesScreen(false)
            }
            layoutCompleted.setOnClickListener {
                provideNavigationView()?.showFinishedPhrasesScreen(true)
            }
        }
    }

    override fun onResume() {
        // Sets the toolbar to show the training title and a close icon each time the screen
        // resumes.
        provideNavigationView()?.showToolbar(true, getString(R.string.training_name_7), R.drawable.ic_close)
        super.onResume()
    }

    /**
     * Hides the results and the continue button so only the loading bar shows until
     * showAddedXpWithLearnedCount replaces it.
     */
    override fun showProgress() {
        binding.apply {
            groupContent.visibility = View.GONE
            buttonContinue.visibility = View.GONE
            loadingBar.visibility = View.VISIBLE
        }
    }

    override fun showAddedXpWithLearnedCount(addedXpWithLearnedCount: PhrasePuzzleAddedXpWithLearnedCount) {
        binding.apply {
            groupContent.visibility = View.VISIBLE
            // Continuing training is only offered when started from the trainings list; from the
            // tasks list the user can only go back.
            buttonContinue.visibility = when (startTrainingSource) {
                PhrasePuzzleStartTrainingSource.TRAININGS_LIST -> View.VISIBLE
                PhrasePuzzleStartTrainingSource.TASKS_LIST -> View.GONE
            }
            loadingBar.visibility = View.GONE
            textAddedXpCount.text = getString(
                R.string.phrase_puzzle_added_xp_pattern,
                addedXpWithLearnedCount.addedXp.toString()
            )

            textAddedHungry.text = getString(
                R.string.phrase_puzzle_hungry_pattern,
                addedXpWithLearnedCount.hunryPoints.toString()
            )
            // The plural form follows learnedCount, for example 1 and 5 select different quantity
            // strings, while the number itself goes to textCountCompletedPhrases.
            textDescriptionCountCompletedPhrases.text = resources.getQuantityString(
                R.plurals.phrase_puzzle_finish_phrases_completed,
                addedXpWithLearnedCount.learnedCount
            )

            textCountCompletedPhrases.text = addedXpWithLearnedCount.learnedCount.toString()
            textDescriptionCountToRepeatPhrases.text = resources.getQuantityString(
                R.plurals.phrase_puzzle_finish_phrases_to_repeat,
                addedXpWithLearnedCount.nonLearnedCount
            )
            textCountToRepeatPhrases.text = addedXpWithLearnedCount.nonLearnedCount.toString()
        }

    }

    /**
     * The dialog callback closes the whole training, so this error ends the session.
     */
    override fun showUnknownErrorAndFinish() {
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining
        ) { _ ->
            provideNavigationView()?.closeTraining()
        }
    }

    /**
     * Only dismisses the dialog; the training and the result screen stay open.
     */
    override fun showNoInternetResultsNotSavedError() {
        AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.Theme_QuavoLio_AlertDialog_CancelTraining
            )
        )
            .setTitle(R.string.neo_training_title_no_inet_dialog)
            .setMessage(R.string.neo_training_content_no_connection)
            .setCancelable(true)
            .setNegativeButton(R.string.neo_training_button_cancel_dialog_no_inet) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Returning true marks back as handled, so back always closes the training instead of the
     * default pop.
     */
    override fun onBackPressed(): Boolean {
        provideNavigationView()?.closeTraining()
        return true
    }

    /**
     * The host activity must implement IPhrasePuzzleNavigationView; otherwise the cast throws.
     */
    override fun provideNavigationView(): IPhrasePuzzleNavigationView? {
        return requireActivity() as IPhrasePuzzleNavigationView
    }

    /**
     * Read from the arguments on every access, so it needs the value stored by newInstance.
     */
    private val startTrainingSource: PhrasePuzzleStartTrainingSource
        get() = arguments?.getSerializable(START_TRAINING_SOURCE) as PhrasePuzzleStartTrainingSource

    companion object {
        const val FROM_TRAINING_ARG = "FROM_TRAINING"
        const val START_TRAINING_SOURCE = "START_TRAINING_SOURCE"

        /**
         * fromTraining defaults to true, which makes a new instance start the finish flow in
         * onViewCreated.
         */
        fun newInstance(fromTraining: Boolean = true, phrasePuzzleStartTrainingSource: PhrasePuzzleStartTrainingSource): PhrasePuzzleFinishFragment {
            val fragment = PhrasePuzzleFinishFragment()
            val arguments = Bundle()
            arguments.putBoolean(FROM_TRAINING_ARG, fromTraining)
            arguments.putSerializable(START_TRAINING_SOURCE, phrasePuzzleStartTrainingSource)
            fragment.arguments = arguments
            return fragment
        }
    }
}
