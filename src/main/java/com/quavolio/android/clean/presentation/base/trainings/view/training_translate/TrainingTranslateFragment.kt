/*
 * Shows a translate training: each text item becomes a TextView in a flexbox, and tapping a word
 * opens a translation dialog over the screen. For the AUDIOSTORY type it also shows play, stop and
 * a seek bar, where one bar step is MS_PER_PROGRESS_STEP milliseconds of audio. The presenter
 * loads the text and drives playback through the view callbacks, and MediaManager plays the file.
 * One CompositeDisposable holds the ticker that moves the bar, and it is cleared before any stop,
 * seek or dialog so that two tickers never advance it at once.
 */
package com.quavolio.android.clean.presentation.base.trainings.view.training_translate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.flexbox.FlexboxLayout
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.di.trainings.DaggerTrainingTranslateComponent
import com.quavolio.android.clean.di.trainings.TrainingTranslateModule
import com.quavolio.android.clean.models.BaseTextItem
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter
import com.quavolio.android.clean.presentation.base.trainings.view.BaseTrainingFragment
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment
import com.quavolio.android.databinding.FragmentTrainingTranslateBinding
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.global_constants.REGEX_CARRIAGE_ON_DIFFERENT_OS
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.LocalizationUtils
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.extensions.removeWithClearFromBackstackIfLatest
import com.quavolio.modules.utils.extensions.setOnClickListenerWithThrottle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrainingTranslateFragment : BaseTrainingFragment(), TrainingTranslateView {

    companion object {
        private const val TRAINING_TYPE = "TRAINING_TYPE"

        fun newInstance(trainingType: ReadingOrListeningTrainingType): TrainingTranslateFragment {
            return TrainingTranslateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TRAINING_TYPE, trainingType)
                }
            }
        }
    }

    private val binding by viewBindingFragmentWithCallbacks(
            { fragment: Fragment -> FragmentTrainingTranslateBinding.bind(fragment.requireView()) },
            emptyVbCallback())

    /**
     * Set by the presenter binder with the instance from providePresenter, not by field injection
     * at runtime.
     */
    @InjectPresenter
    @Inject
    lateinit var translatePresenter: TrainingTranslatePresenter

    /**
     * Assigned in onViewCreated and null before then, so every use goes through a safe call.
     */
    var mediaManager: MediaManager? = null

    /**
     * Read from the arguments on each access; the cast throws if the fragment was built without
     * newInstance.
     */
    private val trainingType: ReadingOrListeningTrainingType
        get() = arguments?.getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType

    /**
     * Builds the Dagger component from the app component plus a module holding the training type,
     * so the presenter knows which training to load.
     */
    @ProvidePresenter
    fun providePresenter(): TrainingTranslatePresenter =
            DaggerTrainingTranslateComponent.builder()
                    .appComponent(ComponentManager.getInstance().appComponent)
                    .trainingTranslateModule(TrainingTranslateModule(requireArguments().getSerializable(TRAINING_TYPE) as ReadingOrListeningTrainingType))
                    .build()
                    .presenter

    private var disposable = CompositeDisposable()

    // One seek bar step covers this many milliseconds of audio
    private var MS_PER_PROGRESS_STEP = 100

    /**
     * Zero serves both as the start position and as the fallback position when there is no media
     * manager.
     */
    private var DEFAULT_START_VALUE_FOR_PROGRESS = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_training_translate, container, false).apply {
            setBackgroundResource(trainingType.getLightThemeIdRes())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the steps below, because the click handlers and initial calls read
        // mediaManager.
        mediaManager = ComponentManager.getInstance().appComponent.provideMediaManager()
        setVisibilityForSoundBlock()
        setButtonClickListener()
        restoreViewState(savedInstanceState)
        initUIByType()
    }

    private fun setButtonClickListener() {
        binding.backButton.setOnClickListener { closeScreen() }
        binding.containerSoundPlay.imgPlaySoundTrainingAudioRecreateStory.setOnClickListener { translatePresenter.playSound() }
        // The ticker is cleared first, then the presenter gets the current player position so
        // playback can resume from it later, or 0 without a manager.
        binding.containerSoundPlay.imgStopSoundTrainingAudioRecreateStory.setOnClickListener {
            disposable.clear()
            translatePresenter.stopPlaySound(mediaManager?.getCurrentTimeLineFromMediaPlayer()
                    ?: DEFAULT_START_VALUE_FOR_PROGRESS)
        }
    }

    private fun restoreViewState(savedInstanceState: Bundle?) {
        // Runs only on first creation; after a recreation the text and playback are not requested
        // again.
        if (savedInstanceState == null) {
            translatePresenter.getTranslatedTextForSelectedTraining()
            translatePresenter.initSoundProgressAndPlaySound()
        }
    }

    private fun initUIByType() {
        if (trainingType == ReadingOrListeningTrainingType.AUDIOSTORY) {
            binding.containerSoundPlay.seekBarTrainingAudioRecreateStory.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    disposable.clear()
                    // Converts bar steps to milliseconds, e.g. progress 123 becomes 12,300 ms; the
                    // old ticker is cleared before playback restarts from there.
                    translatePresenter.playSoundFromTimeLine(seekBar.progress * MS_PER_PROGRESS_STEP)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                }
            })
        }
    }

    private fun setVisibilityForSoundBlock() {
        // The sound controls appear only for AUDIOSTORY, and they start with the play button
        // visible.
        binding.containerSoundPlay.containerTrainingSoundPlay.visibility = if (trainingType == ReadingOrListeningTrainingType.AUDIOSTORY) View.VISIBLE else View.GONE
        showUiSoundIsPlay(isSoundPlay = false)
    }

    @SuppressLint("CheckResult")
    override fun showItemsSpellings(items: List<BaseTextItem>) {
        items.forEachIndexed { _, translateText ->
            val textView = LayoutInflater.from(requireContext()).inflate(R.layout.text_item, binding.flowUpText, false) as TextView
            val spelling = translateText.spelling
            // An item whose whole spelling matches the line-break pattern starts a new flexbox
            // line, and the break characters are removed from its text.
            if (REGEX_CARRIAGE_ON_DIFFERENT_OS.matches(spelling)) {
                (textView.layoutParams as FlexboxLayout.LayoutParams).isWrapBefore = true
                textView.text = REGEX_CARRIAGE_ON_DIFFERENT_OS.replace(spelling, "")
            } else {
                textView.text = spelling
            }

            // Only items flagged isNotSimbol react to taps; the others are shown as plain text.
            if (translateText.isNotSimbol) {
                textView.setOnClickListenerWithThrottle {
                    // Playback stops and the ticker is cleared before the dialog opens; without a
                    // manager the reported position is 0 (0 × 100).
                    translatePresenter.stopPlaySound(mediaManager?.getCurrentTimeLineFromMediaPlayer()
                            ?: DEFAULT_START_VALUE_FOR_PROGRESS * MS_PER_PROGRESS_STEP)
                    disposable.clear()
                    // The dialog is added into container_training_dialog with a back stack entry,
                    // so Back removes the dialog before this screen.
                    fragmentManager?.let { it ->
                        it.beginTransaction()
                                .add(R.id.container_training_dialog, TranslateDialogFragment.getInstance(translateText.cleanSpelling()))
                                .addToBackStack("TranslateDialogFragment")
                                .commit()
                    }
                }
            }
            binding.flowUpText.addView(textView)
        }

        // The flexbox takes its layout direction from the target locale, so right-to-left text
        // flows correctly.
        binding.flowUpText.layoutDirection = LocalizationUtils.getLayoutDirectionForTargetLocale()
        showHint()
    }

    override fun showUnknownErrorAndFinish() {
        activity?.let { mActivity -> DialogUtils.showSimpleOkAlertDialog(mActivity, R.string.service_unavailable, false) }
    }

    /**
     * The position is reported before the player is stopped and released, and the callback is
     * removed so it cannot reach a paused view.
     */
    override fun onPause() {
        super.onPause()
        translatePresenter.stopPlaySound(mediaManager?.getCurrentTimeLineFromMediaPlayer()
                ?: DEFAULT_START_VALUE_FOR_PROGRESS * MS_PER_PROGRESS_STEP)
        clearSoundMediaManager()
        mediaManager?.removeCurrentCallback()
    }

    override fun playSound(file: File, timeLine: Long) {
        // Skipped when detached or without a view, because the callback and ticker touch the view
        // binding.
        if (activity != null
                && view != null) {
            mediaManager?.let { manager ->
                manager.changeCallback(object : MediaManager.Callback {
                    override fun onBeforePlayback(preparedPlaybackDuration: Int) {
                        // The bar runs in 100 ms steps: a 65,000 ms track gives max 650, and a
                        // start at 12,300 ms gives progress 123.
                        binding.containerSoundPlay.seekBarTrainingAudioRecreateStory.max = manager.getDurationTimeLineFromMediaPlayer() / MS_PER_PROGRESS_STEP
                        binding.containerSoundPlay.seekBarTrainingAudioRecreateStory.progress = (timeLine / MS_PER_PROGRESS_STEP).toInt()
                    }

                    override fun onAfterPlayback() {}
                })
                // The callback is set before playback starts so the bar is sized as soon as the
                // player is ready.
                playAudioFromTimeLine(timeLine, file)
                // Receives the milliseconds left from timeLine to the end of the track.
                updateProgressWhilePlayingSound((manager.getDurationTimeLineFromMediaPlayer() - timeLine).toInt())
            }
        }
    }

    private fun playAudioFromTimeLine(timeLine: Long, file: File) {
        // A positive position goes to setCurrentTimeLineFromMediaPlayer together with the file
        // path; at 0 the file is played from the start with playAudio.
        if (timeLine.toInt() > DEFAULT_START_VALUE_FOR_PROGRESS)
            mediaManager?.setCurrentTimeLineFromMediaPlayer(timeLine.toInt(), file.absolutePath)
        else
            mediaManager?.playAudio(file.absolutePath)
    }

    override fun updateProgressWhilePlayingSound(duration: Int) {
        // Ticks every 100 ms on the main thread, and each tick moves the bar one step; the
        // subscription lives in disposable, so clearing that stops the bar.
        disposable.add(
                Observable.interval(MS_PER_PROGRESS_STEP.toLong(), TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            setProgressBarDefaultValue()
                            showUiSoundIsPlay(false)
                        }
                        .map { getCurrentTimeLine() }
                        .subscribe({
                            updateProgressBar()
                        }, {
                            Logger.error(it.message)
                        })

        )
    }

    private fun updateProgressBar() {
        binding.containerSoundPlay.let {
            // At max, the presenter is told to stop at position 0 and the bar is reset, so the
            // next play starts from the beginning.
            if (it.seekBarTrainingAudioRecreateStory.progress < it.seekBarTrainingAudioRecreateStory.max)
                it.seekBarTrainingAudioRecreateStory.progress = it.seekBarTrainingAudioRecreateStory.progress + 1
            else {
                translatePresenter.stopPlaySound(DEFAULT_START_VALUE_FOR_PROGRESS)
                setProgressBarDefaultValue()
            }
        }
    }

    private fun setProgressBarDefaultValue() {
        binding.containerSoundPlay.seekBarTrainingAudioRecreateStory.progress = DEFAULT_START_VALUE_FOR_PROGRESS.toInt()
    }

    private fun getCurrentTimeLine() =
            mediaManager?.getCurrentTimeLineFromMediaPlayer()
                    ?: DEFAULT_START_VALUE_FOR_PROGRESS

    override fun showUiSoundIsPlay(isSoundPlay: Boolean) {
        binding.containerSoundPlay.let {
            // INVISIBLE keeps the swapped buttons' space, so the controls do not shift.
            it.imgPlaySoundTrainingAudioRecreateStory.visibility = if (isSoundPlay) View.INVISIBLE else View.VISIBLE
            it.imgStopSoundTrainingAudioRecreateStory.visibility = if (isSoundPlay) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun clearSoundMediaManager() {
        // Stops, then releases; playing again after this needs a new player setup in MediaManager.
        mediaManager?.stopAudio()
        mediaManager?.release()
    }

    override fun stopPlaySound() {
        mediaManager?.stopAudio()
        disposable.clear()
    }

    override fun onBackPressed(): Boolean {
        closeScreen()
        return true
    }

    private fun closeScreen() {
        fragmentManager?.removeWithClearFromBackstackIfLatest(this, exitAnim = R.anim.slide_out_right_no_fade)
    }

    private fun showHint() {
        ToastCompat.makeText(requireContext(), getString(R.string.neo_label_translate_words), Toast.LENGTH_LONG).show()
    }
}
