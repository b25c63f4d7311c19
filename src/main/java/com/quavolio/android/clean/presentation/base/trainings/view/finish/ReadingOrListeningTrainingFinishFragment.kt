/*
 * Shows the finish screen after a reading or listening training and plays the level and xp
 * animation. On a fresh start, onViewCreated shows a loader, hides the next-step actions, logs
 * analytics and asks the presenter to save results. The presenter then calls back through the
 * TrainingFinishView methods to toggle the loader and actions, set texts and hand over level
 * results. setProgress builds one animator per level result, all driving the same progress bar and
 * labels, and plays them in order. Started top-level animators are kept in animators so onPause
 * can cancel them and onDestroy can drop their listeners.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.finish

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.trainings.DaggerTrainingFinishComponent
import com.quavolio.android.clean.di.trainings.TrainingFinishModule
import com.quavolio.android.clean.models.TrainingLevelProgress
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingFlowNavigationState
import com.quavolio.android.clean.presentation.base.trainings.view.IReadingAndListeningTrainingsNavigationView.TrainingPreviewNavigationState
import com.quavolio.android.databinding.FragmentReadingOrListeningTrainingFinishBinding
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment

class ReadingOrListeningTrainingFinishFragment : BaseTrainingFragment(), TrainingFinishView {

    companion object {

        /**
         * The bar's max, so progress values act as percentages; it is also the divisor in every
         * duration formula.
         */
        const val MAX_PROGRESS = 100
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        /**
         * The type stored here is read back by trainingType and providePresenter, so the fragment
         * needs these arguments before either runs.
         */
        fun newInstance(trainingType: ReadingOrListeningTrainingType): ReadingOrListeningTrainingFinishFragment {
            val fragment = ReadingOrListeningTrainingFinishFragment()
            val bundle = Bundle()
            bundle.putSerializable(TRAINING_TYPE, trainingType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Durations scale with the fill: base * PROGRESS_ANIMATION_COEFFICIENT * percent /
         * MAX_PROGRESS. For example, 750 * 2 * 40 / 100 gives 600 ms for a 40% bar, and a full bar
         * takes twice the base.
         */
        const val PROGRESS_ANIMATION_DURATION_MS: Long = 750
        const val SECONDARY_PROGRESS_ANIMATION_DURATION_MS: Long = 1000
        const val PROGRESS_ANIMATION_COEFFICIENT: Int = 2
        /**
         * Applied before every level animator except the first, so consecutive levels pause
         * between fills.
         */
        const val ANIMATION_START_DELAY: Long = 800
    }

    /**
     * Set by the generated binder through bind, not inside this class.
     */
    @InjectPresenter
    lateinit var presenter: TrainingFinishPresenter

    private val binding: FragmentReadingOrListeningTrainingFinishBinding by viewBindingFragment(
        FragmentReadingOrListeningTrainingFinishBinding::bind
    )

    /**
     * Read from arguments on each access; a missing value fails the cast to the non-null type.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = arguments?.getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    /**
     * Builds a new component on each call, seeding the module with the training type;
     * requireArguments throws if no arguments were set.
     */
    @ProvidePresenter
    fun providePresenter() = DaggerTrainingFinishComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .trainingFinishModule(
            TrainingFinishModule(
                requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType
            )
        )
        .build()
        .presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated by hand so the root background can follow the training type before the view is
        // returned.
        val rootView = inflater.inflate(
            R.layout.fragment_reading_or_listening_training_finish,
            container,
            false
        )
        rootView.setBackgroundResource(trainingType.getLightThemeIdRes())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnFinish.setOnClickListener { showTrainingsStartView() }
        binding.btnNext.setOnClickListener { presenter.onGetNextTraining() }
        binding.textSeeResults.setOnClickListener { navigateToTrainingResultByType() }

        // Skipped when restoring from saved state, so saving and analytics run only on a fresh
        // screen.
        if (savedInstanceState == null) {
            // The loader is shown and the next actions are hidden before saving starts;
            // isHideProgress and setNextActionAvailable reveal them later.
            isShowProgress()
            setNextActionNotAvailable()
            presenter.logAnalyticsEventReadingOrListening(trainingType)
            presenter.onInitSaveResult()
        }
    }

    private fun navigateToTrainingResultByType() {
        // RECREATE_SENTENCES has its own result screen; every other type goes to the translate
        // screen. Navigation is skipped if no navigation view is provided.
        when (trainingType) {
            ReadingOrListeningTrainingType.RECREATE_SENTENCES -> provideTrainingNavigationView()?.showTrainingRecreateSentencesResult()
            else -> provideTrainingNavigationView()?.showTrainingTranslate()
        }
    }

    /**
     * Only top-level animators from setProgress and showMaterialComplete are added here; per-level
     * children are reached only through their set.
     */
    private val animators = mutableListOf<Animator>()

    override fun onPause() {
        super.onPause()
        // Cancelled on pause so nothing keeps updating views while the fragment is not resumed.
        animators.forEach { it.cancel() }
    }

    override fun onDestroy() {
        // Listeners are removed before super so their callbacks, which touch binding, cannot fire
        // during teardown.
        animators.forEach { it.removeAllListeners() }
        super.onDestroy()
    }

    /**
     * Each result becomes one animator, and getOrNull(index - 1) passes the previous result, or
     * null for the first. For example, [level 3, max level] plays the level 3 fill immediately,
     * then the max-level snap after 800 ms. An empty list starts an empty set that does nothing.
     */
    override fun setProgress(results: List<TrainingLevelProgress>) {
        binding.progress.max = MAX_PROGRESS
        val animations = results.mapIndexed { index, progressLevelResult ->
            when {
                // Max-level results skip the fill animation and only snap to a full bar.
                progressLevelResult.isMaxLevel -> createTopLevelProgressAnimator(
                    progressLevelResult,
                    results.getOrNull(index - 1)
                )
                else -> createResultProgressAnimator(
                    progressLevelResult,
                    results.getOrNull(index - 1)
                )
            }.apply { if (index != 0) startDelay = ANIMATION_START_DELAY }
        }
        animators += AnimatorSet().apply {
            playSequentially(animations)
            start()
        }
    }

    private fun createTopLevelProgressAnimator(
        currentProgressResult: TrainingLevelProgress,
        previousProgressResult: TrainingLevelProgress?
    ): Animator {
        // An empty set with no children; it exists so its start listener can set the final
        // full-bar state when its turn comes.
        return AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.elapsed.isVisible = false
                    binding.progress.progress = MAX_PROGRESS
                    binding.progress.secondaryProgress = MAX_PROGRESS
                    // Shows the combined xp of the previous and current results, or the current xp
                    // alone for the first result. For example, 30 + 20 is shown as 50.
                    val xp = previousProgressResult?.gainedXp?.let { it + currentProgressResult.gainedXp }
                        ?: currentProgressResult.gainedXp
                    binding.addedXp.text = getString(R.string.neo_training_plus_xp).format(xp)
                    binding.levelText.text = currentProgressResult.levelNumber.toString()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }
            })
        }
    }

    private fun createResultProgressAnimator(
        result: TrainingLevelProgress,
        previousProgressResult: TrainingLevelProgress?
    ): Animator {

        // The secondary bar goes to xpProgressPercent, and the main bar to progressPercent.
        val xpProgressPercent = result.procentProgessOrFullProgressIfMaxLevel.toInt()
        val progressPercent = result.progressWithoutXpPercent.toInt()
        // The !! throws if the level has no max points. For example, max 100 with progressPoints
        // 70 leaves 30.
        val currentLevelRemainingPoints = result.getLevelMaxPoints()!! - result.progressPoints

        // The target is clamped at 0, so a negative percent leaves the main bar empty.
        val progressAnimator = ObjectAnimator.ofInt(
            binding.progress,
            "progress",
            0,
            progressPercent.coerceAtLeast(0)
        )
            .apply {
                // For example, progressPercent 40 gives 600 ms, and a negative percent gives 0.
                // The enclosing set at 276 later overrides this value.
                duration =
                    (PROGRESS_ANIMATION_DURATION_MS * PROGRESS_ANIMATION_COEFFICIENT * progressPercent / MAX_PROGRESS)
                        .coerceAtLeast(
                            0
                        )
            }
        val xpAnimator = ObjectAnimator.ofInt(
            binding.progress,
            "secondaryProgress",
            0,
            xpProgressPercent
        )
            .apply {
                // Not clamped, unlike the main bar. For example, xpProgressPercent 60 gives 1000 *
                // 2 * 60 / 100 = 1200 ms.
                duration =
                    SECONDARY_PROGRESS_ANIMATION_DURATION_MS * PROGRESS_ANIMATION_COEFFICIENT * xpProgressPercent / MAX_PROGRESS

                addListener(object : Animator.AnimatorListener {
                    // Resets the bar and labels when this level starts, because the previous
                    // level's animator left them filled.
                    override fun onAnimationStart(animation: Animator) {
                        binding.levelText.text = result.levelNumber.toString()
                        binding.progress.progress = 0
                        binding.progress.secondaryProgress = 0
                        // Starts from the previous result's xp, matching the start value of
                        // trainingAddedXpAnimator.
                        binding.addedXp.text =
                            getString(R.string.neo_training_plus_xp).format(previousProgressResult?.gainedXp ?: 0)
                        binding.elapsed.isVisible = true
                        // Shows the remaining points plus this level's gained xp. With remaining
                        // 30 and gained 20 this reads 50, and the counter at 256 then drops it to
                        // 30.
                        binding.elapsed.text =
                            getString(R.string.neo_training_left_xp).format(currentLevelRemainingPoints + result.gainedXp)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }
                })
            }

        // Counts the "+xp" label from the previous xp up to previous plus current xp. It has no
        // duration of its own; the set at 276 supplies it.
        val trainingAddedXpAnimator = ValueAnimator().apply {
            val startXp = previousProgressResult?.gainedXp ?: 0
            val endXp = startXp + result.gainedXp
            setObjectValues(startXp, endXp)
            addUpdateListener { animation ->
                binding.addedXp.text = getString(R.string.neo_training_plus_xp).format(animation.animatedValue as Int)
            }
        }

        // Counts the remaining label down by the gained xp, mirroring the value set at 232.
        val remainXpAddedAfterTrainingAnimator = ValueAnimator().apply {
            val startXp = currentLevelRemainingPoints + result.gainedXp
            val endXp = currentLevelRemainingPoints
            setObjectValues(startXp, endXp)
            addUpdateListener { animation ->
                binding.elapsed.text =
                    getString(R.string.neo_training_left_xp).format(animation.animatedValue as Int)
            }
        }

        // Uses the same formula as progressAnimator so the counters finish together with the main
        // bar.
        val progressValuesDurationMs =
            (PROGRESS_ANIMATION_DURATION_MS * PROGRESS_ANIMATION_COEFFICIENT * progressPercent / MAX_PROGRESS).coerceAtLeast(0)

        val secondProgressAnimator = AnimatorSet()
            .apply {
                playTogether(
                    progressAnimator,
                    trainingAddedXpAnimator,
                    remainXpAddedAfterTrainingAnimator
                )
                // An AnimatorSet duration applies to each child, so all three animators run for
                // exactly this long.
                duration = progressValuesDurationMs
            }
        // The secondary (xp) bar fills first, then the main bar and both xp counters animate together
        return AnimatorSet().apply {
            playSequentially(
                xpAnimator,
                secondProgressAnimator
            )
        }
    }

    override fun showMaterialComplete() {
        // The label changes at once; only the materialTrained banner is animated.
        binding.btnNext.setText(R.string.neo_training_next_book_set)

        // Kept in animators so pausing cancels the drop-down and destroying drops its listeners.
        animators += AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.hint_drop_down_animator
        ).apply {
            setTarget(binding.materialTrained)
            start()
        }
    }

    /**
     * Back always returns to the training preview and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        showTrainingsStartView()
        return true
    }

    override fun showSaveLater() {
        // Delegates to the navigation view's no-connection error for saving results; nothing
        // happens if there is no navigation view.
        provideTrainingNavigationView()?.showNoConnectionErrorForSaveResults()
    }

    override fun showTrainingCompleteInfo(modelSetName: String) {
        // modelSetName fills the format placeholder of the trained-chunks message.
        binding.materialTrainedText.text = getString(R.string.neo_training_label_all_chunks_trained).format(modelSetName)
    }

    override fun showNextTrainingView() {
        provideTrainingNavigationView()?.showTrainingFlow(TrainingFlowNavigationState.AFTER_PREVIOUS_TRAINING)
    }

    override fun showTrainingsStartView() {
        provideTrainingNavigationView()?.showTrainingPreview(
            TrainingPreviewNavigationState.IN_TRAINING_PROCESS
        )
    }

    override fun isShowProgress() {
        binding.progressLoader.isVisible = true
        // isInvisible keeps the layout space, so revealing the actions later does not shift the
        // screen.
        binding.containerTrainingForNextStep.isInvisible = true
    }

    override fun isHideProgress() {
        binding.progressLoader.isVisible = false
        binding.containerTrainingForNextStep.isInvisible = false
    }

    override fun setNextActionNotAvailable() {
        binding.containerTrainingForNextStep.isInvisible = true
        binding.textSeeResults.isInvisible = true
    }

    override fun setNextActionAvailable() {
        // Setting isVisible to true restores VISIBLE, undoing the isInvisible state set in
        // setNextActionNotAvailable.
        binding.containerTrainingForNextStep.isVisible = true
        binding.textSeeResults.isVisible = true
    }
}
