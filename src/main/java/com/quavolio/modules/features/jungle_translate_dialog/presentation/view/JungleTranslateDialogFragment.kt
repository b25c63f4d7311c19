/*
 * Shows a bottom-sheet dialog with a sentence split into tappable word and phrase spans and, below
 * it, a list of translation options for the selected part, forwarding taps and edits to
 * JungleTranslateDialogPresenter. The presenter drives the screen through the show* methods, which
 * set the adapter's translatedType, switch between online and offline visibility, redraw the
 * spans, scroll the content and expand the sheet. While some parts are still loading, a runnable
 * on blinkingHandler redraws the sentence every second, switching between hidden and clickable
 * spans; each redraw and onPause cancels it first. Closing goes through showFinish or
 * showFinishWithCancelled, which write RESULT_STATE into the arguments, remove the fragment and
 * set isDismissing. onPause then reports the outcome to a parent that implements
 * TranslateDialogInteractionsListener.
 */
package com.quavolio.modules.features.jungle_translate_dialog.presentation.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavolio.android.R
import com.quavolio.android.app.manager.MediaManager
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.core.core_ui.components.navigation.ISystemBackNavigationHandler
import com.quavolio.modules.core.core_ui.components.spans.TransparentTextSpan
import com.quavolio.modules.core.core_ui.utils.setExpanded
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.view.JungleContentNavigationFlowType
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.jungle_translate_dialog.di.DaggerJungleTranslateComponent
import com.quavolio.modules.features.jungle_translate_dialog.di.JungleTranslateModule
import com.quavolio.modules.features.jungle_translate_dialog.domain.TranslatedTextPartType
import com.quavolio.modules.features.jungle_translate_dialog.presentation.dto.JungleTranslateState
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideDialogFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings
import com.quavolio.modules.features.wordset.presentation.dto.WordsFormValue
import com.quavolio.modules.features.wordset.presentation.dto.WordsSearchResultValue
import com.quavolio.modules.features.wordset.presentation.dto.WordsTranslateValue
import com.quavolio.modules.features.wordset.presentation.view.WordTranslateClickListener
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.modules.features.wordset.presentation.view.adapter.DictionaryTranslateWordsAdapter
import com.quavolio.modules.features.wordset.presentation.view.dialog.EmptyMeatballsDialog
import com.quavolio.android.utils.ConfigUtils
import com.quavolio.android.utils.DialogUtils
import com.quavolio.android.utils.JungleUtils
import com.quavolio.modules.utils.LeoGuideUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.extensions.appendCompat
import com.quavolio.modules.utils.extensions.addOnFirstGlobalLayoutListener
import com.quavolio.modules.utils.extensions.postDelayedSafe
import com.quavolio.modules.utils.extensions.setMaxAvaliableDrawnHeight

class JungleTranslateDialogFragment : BaseExpandedBottomSheetMvpAppCompatDialogFragment(),
    IJungleTranslateDialogView, ISystemBackNavigationHandler {

    /**
     * Media player taken from the app component; initPlaySoundButton plays through it and onPause
     * releases it.
     */
    private var mediaManager: MediaManager =
        ComponentManager.getInstance().appComponent.provideMediaManager()

    /**
     * Handler() uses the looper of the thread that builds the fragment; it runs the blinking
     * runnable and lets that runnable be cancelled.
     */
    private val blinkingHandler = Handler()

    /**
     * Moxy assigns this through JungleTranslateDialogFragment$$PresentersBinder, which builds it
     * with providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: JungleTranslateDialogPresenter

    /**
     * Like the other view references below, it is set in initUI and stays null until onCreateView
     * has run, or if the chosen layout has no view with that id.
     */
    private var imageSound: ImageView? = null
    private var layoutManual: RelativeLayout? = null
    /**
     * lateinit, so scrollToBottomDialog and every show* call that reaches it require onCreateView
     * to have inflated a layout containing jungleTranslateDialogContainer.
     */
    private lateinit var jungleTranslateDialogContainer: NestedScrollView
    private var translateContainer: RelativeLayout? = null

    private var recyclerTranslateList: RecyclerView? = null
    private var textNetworkError: TextView? = null
    private var textSourceSentenceParts: TextView? = null

    private var btnSaveTranslate: Button? = null
    private var buttonShowSentenceTranslate: Button? = null
    private var jungleTranslateRoot: ConstraintLayout? = null

    /**
     * Remembered so that onPause stops playback only while the media manager still holds this
     * dialog's sound.
     */
    private var lastPlayedSoundUrl: String? = null
    /**
     * Holds at most one active blinking loop; every path that starts, replaces or stops the loop
     * first removes this runnable's pending callbacks.
     */
    private var blinkingRunnable: Runnable? = null

    /**
     * Each adapter callback is forwarded to the presenter, passing the part type (word, phrase or
     * sentence) that the adapter reports.
     */
    private var searchTranslateAdapter = DictionaryTranslateWordsAdapter(
        object : WordTranslateClickListener {
            override fun onSelectedAddTranslate(
                selectedItem: WordsTranslateValue,
                position: Int,
                translatedType: TranslatedTextPartType
            ) {
                // Choosing a translation also closes the current guide step and moves the guide
                // on, if a guide is showing.
                LeoGuideUtils.findCurrentGuideDialogAndCloseWithSetNextStepIfExists(this@JungleTranslateDialogFragment)
                presenter.updateSelectedTranslate(selectedItem.id, translatedType)
            }

            override fun updateUserInput(userTranslateValue: String, translatedType: TranslatedTextPartType) {
                presenter.updateUserTranslateValue(userTranslateValue, translatedType)
            }

            override fun clearUserInput() {
                presenter.clearUserTranslate()
            }

            override fun addWordsTranslate(translatedType: TranslatedTextPartType) {
                // Shares addTranslateClicked with the save button, so only the first add request
                // from either source reaches the presenter; this fragment never clears the flag.
                if (!addTranslateClicked) {
                    addTranslateClicked = true
                    presenter.onAddSelectedTranslateClick(translatedType, contentId)
                }
            }

            // Word-form selections are ignored in this dialog.
            override fun onSelectedAddTranslate(
                selectedItem: WordsFormValue,
                position: Int,
                translatedType: TranslatedTextPartType
            ) {
            }
        },
        true
    ) { LeoGuideUtils.isGuideContainsInDialog(this) }

    /**
     * Lets the static span classes report taps without holding a reference to the fragment.
     */
    private interface OnSentencePartInteractionListener {
        fun onWordClick(wordId: Long, wordPositionInSentence: Int)
        fun onPhraseClick(phraseId: Long, wordPositionInSentence: Int)
    }

    /**
     * Forwards span taps to the presenter with the part's id and its word position inside the
     * sentence.
     */
    private val sentencePartInteractionListener = object : OnSentencePartInteractionListener {
        override fun onWordClick(wordId: Long, wordPositionInSentence: Int) {
            presenter.onTranslateWordClick(wordId, wordPositionInSentence)
        }

        override fun onPhraseClick(phraseId: Long, wordPositionInSentence: Int) {
            presenter.onTranslatePhraseClick(phraseId, wordPositionInSentence)
        }
    }

    /**
     * Tapping the root, outside the content, closes the dialog as cancelled; showManual swaps this
     * listener out for a while.
     */
    private val onRootClickDismissListener = View.OnClickListener { showFinishWithCancelled() }

    /**
     * Set by the first add click and never reset here, so later clicks for this instance are
     * ignored.
     */
    private var addTranslateClicked = false
    /**
     * Set when closing, by onDismiss or removeFragmentAndRemoveFromBackstack, so that onPause
     * tells the parent the result only when the dialog is going away and not on an ordinary pause.
     */
    private var isDismissing = false

    /**
     * Factory Moxy calls through the binder; it builds a new Dagger component on top of the app
     * component each time.
     */
    @ProvidePresenter
    fun providePresenter(): JungleTranslateDialogPresenter {
        return DaggerJungleTranslateComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .jungleTranslateModule(JungleTranslateModule())
            .build()
            .presenter
    }

    /**
     * On pause it stops this dialog's sound, stops the blinking loop and, while closing, reports
     * the result to the parent fragment.
     */
    override fun onPause() {
        // Release only when the manager is still set to lastPlayedSoundUrl, as a file or as a
        // network resource, so sound started from somewhere else keeps playing.
        if (null != lastPlayedSoundUrl && (mediaManager.isFileSetToPlay(lastPlayedSoundUrl!!) || mediaManager.isNetworkResourceSetToPlay(
                lastPlayedSoundUrl!!
            ))
        ) {
            mediaManager?.release()
        }
        blinkingRunnable?.let { blinkingHandler.removeCallbacks(it) }
        // RESULT_STATE defaults to RESULT_CANCELED, so a close that never called showFinish, for
        // example a plain dismiss, is reported as cancelled.
        if (isDismissing && parentFragment is TranslateDialogInteractionsListener) {
            if (null != arguments && arguments!!.getInt(RESULT_STATE, Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
                (parentFragment as TranslateDialogInteractionsListener).onTranslateAdded()
            } else {
                (parentFragment as TranslateDialogInteractionsListener).onTranslateDialogInteractionsCanceled()
            }
        }
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog re-created from saved state is dismissed instead of rebuilt; onViewCreated
        // likewise runs the presenter's first-start logic only when savedInstanceState is null.
        if (null != savedInstanceState) {
            dismiss()
        }

        // getShowingMode throws if SHOWING_MODE_KEY is absent or not a
        // JungleTranslateShowingMode; newInstance always stores it.
        @LayoutRes val layout: Int = when (getShowingMode()) {
            JungleTranslateShowingMode.BOTTOM -> R.layout.fragment_jungle_translate_dialog
            JungleTranslateShowingMode.FULLSCREEN -> R.layout.fmt_jungle_translate_dialog_full_screen
            // Example: in landscape this mode uses the full-screen layout, and in portrait it uses
            // the bottom-sheet layout.
            JungleTranslateShowingMode.ON_LANDSCAPE_FULLSCREEN_ON_PORTRAIT_BOTTOM -> {
                val orientation = resources.configuration.orientation
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    R.layout.fmt_jungle_translate_dialog_full_screen
                } else {
                    R.layout.fragment_jungle_translate_dialog
                }
            }
        }

        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(layout, container, false)
        initUI(view)
        return view
    }

    /**
     * Looks up every view reference once; the rest of the class reads only these fields, apart
     * from groupContent and progress.
     */
    private fun initUI(view: View) {
        jungleTranslateDialogContainer = view.findViewById(R.id.jungleTranslateDialogContainer)
        translateContainer = view.findViewById(R.id.translateContainer)
        textNetworkError = view.findViewById(R.id.textNetworkError)
        imageSound = view.findViewById(R.id.imageSound)
        layoutManual = view.findViewById(R.id.layoutManual)
        jungleTranslateRoot = view.findViewById(R.id.jungleTranslateRoot)
        btnSaveTranslate = view.findViewById(R.id.btnSaveTranslate)
        buttonShowSentenceTranslate = view.findViewById(R.id.buttonShowSentenceTranslate)
        textSourceSentenceParts = view.findViewById(R.id.textSourceSentenceParts)
        recyclerTranslateList = view.findViewById(R.id.recyclerTranslateList)
    }

    /**
     * The style has to be set here, before the dialog is created, so the sheet uses the
     * transparent bottom-sheet theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.JungleTranslateTransparentBottomSheetDialogTheme
        )
    }

    /**
     * Binds the translation list and the sentence link handling, sets up click listeners and, on
     * first creation only, starts the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerTranslateList?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerTranslateList?.adapter = searchTranslateAdapter

        // Only phones in landscape get a capped list height, because the sheet has little vertical
        // room there.
        if ((resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) && !ConfigUtils.isTablet(context)) {
            val maxHeight = resources.getDimensionPixelSize(R.dimen.neo_jungle_translate_recycler_max_height_on_small_screens)
            recyclerTranslateList?.setMaxAvaliableDrawnHeight(maxHeight)
            recyclerTranslateList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down.
                    val scrolledToBottom = !recyclerView.canScrollVertically(1)
                    val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                    // When the list reaches its end and stops, the outer container also scrolls to
                    // its bottom and the sheet is expanded again, so the end of the content is in
                    // view.
                    if (scrolledToBottom && isIdle) {
                        scrollToBottomDialog()
                        setBottomSheetExpandedAfterFirstGlobalLayout()
                    }
                }
            })
        }

        textSourceSentenceParts?.let {
            // A movement method is required for the ClickableSpans in the sentence to receive
            // taps.
            JungleUtils.setSupportMovementMethod(it, LinkMovementMethod.getInstance())
        }

        setOnClickListener()

        if (null == savedInstanceState) {
            // The presenter starts loading, and the show event is logged, only for a fresh dialog.
            presenter.onFirstlyCreated()
            StatisticsUtils.logEvent(context, "word_translation_show")
        }
    }

    /**
     * Re-registered on every resume; dragging the sheet to collapsed or hidden closes the dialog
     * as cancelled.
     */
    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.behavior?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> showFinishWithCancelled()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 0, whatever its resultCode, shows the user translation input
        // fields again after showLeoGuideForTapTranslate hid them.
        if (requestCode == 0) {
            searchTranslateAdapter.setVisibleUserTranslateFields(true)
        }
    }

    private fun setOnClickListener() {
        buttonShowSentenceTranslate?.setOnClickListener { presenter.onShowFullSentenceClick() }
        btnSaveTranslate?.let {
            // This touch listener consumes every event and fires the click on ACTION_DOWN, so
            // saving happens on press and not on release.
            it.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    it.performClick()
                }
                return@setOnTouchListener true
            }
            it.setOnClickListener {
                if (!addTranslateClicked) {
                    addTranslateClicked = true
                    LeoGuideUtils.findCurrentGuideDialogAndCloseWithSetNextStepIfExists(this)
                    // Uses the translatedType that the most recent show* call stored in the
                    // adapter.
                    presenter.onAddSelectedTranslateClick(searchTranslateAdapter.translatedType, contentId)
                }
            }
        }
        // Restores dismiss-on-tap for the root; showManual later replaces this listener for one
        // tap.
        jungleTranslateRoot?.setOnClickListener(onRootClickDismissListener)
    }

    /**
     * Sentence mode: fills the list, switches to online visibility, stops any blinking and draws
     * the whole sentence as clickable spans right away.
     */
    override fun showSentenceTranslate(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        isUserTranslateUpdated: Boolean,
        addTranslateEnabled: Boolean
    ) {
        searchTranslateAdapter.run {
            translatedType = TranslatedTextPartType.TRANSLATE_SENTENCES
            this.setModelList(searchResult, isUserTranslateUpdated)
            changeToOfflineVisibility(false, addTranslateEnabled, showNavigateToTranslateFullSentence)
            // Only registers a layout listener; the scroll happens after the new list content has
            // been laid out.
            scrollToBottomDialog()
            blinkingRunnable?.let { blinkingHandler.removeCallbacks(it) }
            textSourceSentenceParts?.text = createSpannableStringFromPhrases(requireContext(), sentencePartsForTranslate, false)

            setBottomSheetExpandedAfterFirstGlobalLayout()
            // Rebinds the sound button to this result's URL; a null soundUrl makes the button do
            // nothing.
            initPlaySoundButton(searchResult.soundUrl)
        }
    }

    /**
     * Phrase mode: the full-sentence button is always shown, and the sentence blinks while some
     * parts are still loading.
     */
    override fun showPhraseTranslateWithNavigateToFullSentence(
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        hasLoadingParts: Boolean,
        isUserTranslateUpdated: Boolean,
        addTranslateEnabled: Boolean
    ) {
        searchTranslateAdapter.run {
            translatedType = TranslatedTextPartType.TRANSLATED_PHRASES
            this.setModelList(searchResult, isUserTranslateUpdated)
            changeToOfflineVisibility(false, addTranslateEnabled, true)
            scrollToBottomDialog()
            showTextWithOptionallyLoading(hasLoadingParts, sentencePartsForTranslate)
            setBottomSheetExpandedAfterFirstGlobalLayout()
            initPlaySoundButton(searchResult.soundUrl)
        }
    }

    /**
     * Word mode: the same steps as phrase mode, but showing the full-sentence button depends on
     * the presenter.
     */
    override fun showWordTranslate(
        showNavigateToTranslateFullSentence: Boolean,
        isUserTranslateUpdated: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        searchResult: WordsSearchResultValue,
        hasLoadingParts: Boolean,
        addTranslateEnabled: Boolean
    ) {
        searchTranslateAdapter.run {
            translatedType = TranslatedTextPartType.TRANSLATED_WORD
            this.setModelList(searchResult, isUserTranslateUpdated)
            changeToOfflineVisibility(false, addTranslateEnabled, showNavigateToTranslateFullSentence)
            showTextWithOptionallyLoading(hasLoadingParts, sentencePartsForTranslate)
            scrollToBottomDialog()
            setBottomSheetExpandedAfterFirstGlobalLayout()
            initPlaySoundButton(searchResult.soundUrl)
        }
    }

    /**
     * Shows the manual overlay; the next root tap hides it and puts back the earlier button
     * visibility and the dismiss listener, so that tap does not close the dialog.
     */
    override fun showManual() {
        // Saved before hiding, so the button's state from before the manual can be restored.
        val oldVisibility = buttonShowSentenceTranslate?.visibility
        buttonShowSentenceTranslate?.visibility = View.GONE
        layoutManual?.visibility = View.VISIBLE
        jungleTranslateRoot?.setOnClickListener {
            layoutManual?.visibility = View.GONE
            if (null != oldVisibility) {
                buttonShowSentenceTranslate?.visibility = oldVisibility
            }
            jungleTranslateRoot?.setOnClickListener(onRootClickDismissListener)
        }
    }

    override fun showFinish(navigateToDictionary: Boolean) {
        // The result is written only while the state is not yet saved; after that the dialog is
        // still removed, but onPause reports it as cancelled.
        if (!isStateSaved) {
            arguments?.putInt(RESULT_STATE, Activity.RESULT_OK)
        }
        if (navigateToDictionary) {
            // The dictionary screen is started from the host activity before the dialog removes
            // itself.
            activity?.startActivity(DictionaryUserWordsActivity.getIntent(requireActivity()))
        }
        removeFragmentAndRemoveFromBackstack()
    }

    /**
     * Used for root taps, the sheet being collapsed or hidden, and the no-network dialog's
     * callback.
     */
    fun showFinishWithCancelled() {
        if (!isStateSaved) {
            if (arguments != null) {
                arguments!!.putInt(RESULT_STATE, Activity.RESULT_CANCELED)
            }
        }
        removeFragmentAndRemoveFromBackstack()
    }

    override fun showUnknownErrorAndFinishWithCancelled() {
        // Shows an OK alert with SERVICE_ERROR_DIALOG_ID and the cancel-training theme.
        DialogUtils.showSimpleOkAlertDialog(
            requireActivity(),
            R.string.service_unavailable,
            true,
            SERVICE_ERROR_DIALOG_ID,
            R.style.Theme_QuavoLio_AlertDialog_CancelTraining
        )
    }

    override fun showNetworkErrorAndFinishWithCancelled() {
        // The callback closes this dialog as cancelled.
        DialogUtils.showJungleTranslateNoNetworkDialog(
            requireActivity(),
            R.style.Theme_QuavoLio_AlertDialog_CancelTraining
        ) { showFinishWithCancelled() }
    }

    override fun setVisibilityForAddTranslate(isVisible: Boolean) {
        btnSaveTranslate?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the empty-meatballs dialog on this fragment's own fragment manager, tagged with its
     * class name.
     */
    override fun showMeatBallsError() {
        val fm = requireFragmentManager()
        EmptyMeatballsDialog.newInstance(EmptyMeatballsDialog.SourceType.JUNGLE)
            .show(fm, EmptyMeatballsDialog::class.java.name)
    }

    /**
     * The flag is set after the superclass handles the dismiss, so the onPause that follows sends
     * the result to the parent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDismissing = true
    }

    /**
     * Example with hasLoadingParts: nothing is redrawn at first; at 1000 ms the words and phrases
     * turn transparent, at 2000 ms they become clickable, and so on, each run posting itself
     * again. Without loading parts the loop stops and the sentence is drawn once as clickable.
     */
    private fun showTextWithOptionallyLoading(
        hasLoadingParts: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>
    ) {
        if (hasLoadingParts) {
            blinkingRunnable?.let { blinkingHandler.removeCallbacks(it) }
            blinkingRunnable = object : Runnable {
                // Starts true, so the first tick hides the words and phrases.
                var showLoadingPartsAsEmpty = true
                override fun run() {
                    textSourceSentenceParts?.let {
                        it.text = createSpannableStringFromPhrases(requireContext(), sentencePartsForTranslate, showLoadingPartsAsEmpty)
                    }
                    showLoadingPartsAsEmpty = !showLoadingPartsAsEmpty
                    blinkingRunnable?.let { blinkingHandler.postDelayed(it, LOADING_BLINKING_ANIMATION_DELAY) }
                }
            }
            blinkingHandler.postDelayed(blinkingRunnable!!, LOADING_BLINKING_ANIMATION_DELAY)
        } else {
            blinkingRunnable?.let { blinkingHandler.removeCallbacks(it) }
            textSourceSentenceParts?.text = createSpannableStringFromPhrases(requireContext(), sentencePartsForTranslate, false)
        }
    }

    /**
     * Builds the sentence: words and phrases get clickable spans, or transparent spans when
     * showLoadingPartsAsEmpty, and special symbols are appended as plain text.
     */
    private fun createSpannableStringFromPhrases(
        context: Context,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        showLoadingPartsAsEmpty: Boolean
    ): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        sentencePartsForTranslate.forEach {
            when (it) {
                is JungleTranslateState.SentencePart.Word -> {
                    // The hidden version still appends the same text, so the sentence keeps its
                    // length while it is invisible.
                    val span: CharacterStyle = if (showLoadingPartsAsEmpty) {
                        val color = ContextCompat.getColor(context, android.R.color.transparent)
                        TransparentTextSpan(color)
                    } else {
                        WordSpan(
                            context = context,
                            wordId = it.wordId!!,
                            wordPositionInSentence = it.wordPositionInsideSentence,
                            isSelected = it.isSelected,
                            listener = sentencePartInteractionListener
                        )
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps the span on this part only, so text appended after
                    // it does not take it on.
                    result.appendCompat(it.text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                is JungleTranslateState.SentencePart.Phrase -> {
                    val span: CharacterStyle = if (showLoadingPartsAsEmpty) {
                        val color = ContextCompat.getColor(context, android.R.color.transparent)
                        TransparentTextSpan(color)
                    } else {
                        PhraseSpan(
                            context = context,
                            phraseId = it.phraseId!!,
                            firstWordPositionInSentence = it.firstWordPositionInsideSentence,
                            listener = sentencePartInteractionListener
                        )
                    }
                    result.appendCompat(it.text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                is JungleTranslateState.SentencePart.SpecialSymbol -> {
                    // Spaces and punctuation get no span, so tapping them does nothing.
                    result.append(it.text)
                }
            }
        }
        return result
    }

    /**
     * Expands the sheet after the list's next layout, so the expanded height takes the newly bound
     * items into account.
     */
    private fun setBottomSheetExpandedAfterFirstGlobalLayout() {
        recyclerTranslateList?.viewTreeObserver?.addOnFirstGlobalLayoutListener {
            (dialog as? BottomSheetDialog)?.setExpanded()
        }
    }

    override fun closeCurrentGuideStepAndSetNextIfExists() {
        LeoGuideUtils.findCurrentGuideAndCloseWithSetNextStepIfExists(activity)
    }

    /**
     * Posted so the save button is laid out before its on-screen position is measured; nothing is
     * shown if the fragment is detached or the button is not visible in the dialog.
     */
    override fun showLeoGuideForAddedToDictionary() {
        btnSaveTranslate?.post {
            if (null != activity) {
                val imageWithGlobalPosition: ImageWithGlobalPosition? =
                    ImageWithGlobalPosition.createFromViewIfVisibleInDialog(
                        btnSaveTranslate!!,
                        this,
                        null
                    )
                imageWithGlobalPosition?.let {
                    val viewSettings: LeoGuideViewSettings =
                        LeoGuideViewSettings.JungleVideoAddedToDictionary(
                            it,
                            R.color.leo_guide_talk_text
                        )
                    StatisticsUtils.logEvent(
                        context,
                        NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(viewSettings.stepNum)
                    )
                    LeoGuideDialogFragment.showFromDialogFragment(this, viewSettings)
                }
            }
        }
    }

    /**
     * Sets isDismissing and commits the removal. If the top back-stack entry's name is a tag that
     * resolves to this fragment, it also pops that entry, synchronously.
     */
    private fun removeFragmentAndRemoveFromBackstack() {
        isDismissing = true
        // Without a fragment manager only the flag is set and nothing is removed.
        val manager = fragmentManager ?: return
        manager
            .beginTransaction()
            .remove(this)
            .commit()

        if (manager.backStackEntryCount != 0) {
            val backStackEntryAt: FragmentManager.BackStackEntry =
                manager
                    .getBackStackEntryAt(manager.backStackEntryCount - 1)
            if (manager
                    .findFragmentByTag(backStackEntryAt.name) == this
            ) {
                manager.popBackStackImmediate()
            }
        }
    }

    /**
     * Offline sentence mode: the network error replaces the translation list, and the save button
     * is hidden because addTranslateEnabled keeps its default of false.
     */
    override fun showSentenceTranslateOffline(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>
    ) {
        changeToOfflineVisibility(true, showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence)
        blinkingRunnable?.let { blinkingHandler.removeCallbacks(it) }
        textSourceSentenceParts?.let { it.text = createSpannableStringFromPhrases(requireContext(), sentencePartsForTranslate, false) }
    }

    /**
     * Offline phrase mode still shows the full-sentence button and blinks loading parts like the
     * online mode.
     */
    override fun showPhraseTranslateWithNavigateToFullSentenceOffline(
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        hasLoadingParts: Boolean
    ) {
        changeToOfflineVisibility(true, showNavigateToTranslateFullSentence = true)
        showTextWithOptionallyLoading(hasLoadingParts, sentencePartsForTranslate)
    }

    override fun showWordTranslateOffline(
        showNavigateToTranslateFullSentence: Boolean,
        sentencePartsForTranslate: List<JungleTranslateState.SentencePart>,
        hasLoadingParts: Boolean
    ) {
        changeToOfflineVisibility(true, showNavigateToTranslateFullSentence = showNavigateToTranslateFullSentence)
        showTextWithOptionallyLoading(hasLoadingParts, sentencePartsForTranslate)
    }

    /**
     * Binds the click at show time; the URL is recorded before playing so that onPause can
     * recognise it, and the previous player callback is removed first.
     */
    private fun initPlaySoundButton(soundUrl: String?) {
        imageSound?.setOnClickListener {
            soundUrl?.let {
                lastPlayedSoundUrl = it
                mediaManager.removeCurrentCallback()
                mediaManager.playAudio(it)
            }
        }
    }

    /**
     * Показываем шаг подсказки Лео "Нажмите на непонятное слово"
     */
    override fun showLeoGuideForTapTranslate() {
        // Hides the user input fields while the guide step is shown; onActivityResult with request
        // code 0 shows them again.
        searchTranslateAdapter.setVisibleUserTranslateFields(false)
        // Waits SHOW_LEO_GUIDE_DELAY_MS (1000 ms) before measuring the list for the guide pointer.
        recyclerTranslateList?.postDelayedSafe(SHOW_LEO_GUIDE_DELAY_MS) {
            if (null != activity) {
                val imageWithGlobalPosition: ImageWithGlobalPosition? =
                    recyclerTranslateList?.let { ImageWithGlobalPosition.createFromViewIfVisibleInDialog(it, this, null) }

                imageWithGlobalPosition?.let {
                    val createdSetting = LeoGuideViewSettings.JungleVideoTapToTranslate(it)
                    StatisticsUtils.logEvent(
                        context,
                        NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(createdSetting.stepNum)
                    )
                    LeoGuideDialogFragment.showFromDialogFragment(this, createdSetting)
                }
            }
        }
    }

    /**
     * Writes the content id (-1 if missing) and the new status into the host activity's intent and
     * sets it as RESULT_OK; without an activity intent nothing happens.
     */
    override fun updateMaterialStatus(learningMaterialStatus: LearningMaterialStatus) {
            val activityIntent = activity?.intent ?: return
            activity?.apply {
                arguments?.let { bundle ->
                    activityIntent.apply {
                        putExtra("result_content_id", bundle.getLong(CONTENT_ID, -1L))
                        putExtra("result_material_status", learningMaterialStatus)
                    }
                }

                setResult(Activity.RESULT_OK, activityIntent)
            }
    }

    /**
     * Only ever shows the group; passing false leaves its visibility unchanged.
     */
    override fun showContent(needShow: Boolean) {
        view?.findViewById<View>(R.id.groupContent)?.let {
            if (needShow) it.visibility = View.VISIBLE
        }
    }

    override fun showProgress(needShow: Boolean) {
        view?.findViewById<View>(R.id.progress)?.let {
            if (needShow) {
                it.visibility = View.VISIBLE
            }
            else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Read from the arguments on each access; requireArguments throws when there are none, and
     * getLong returns 0 if the key is absent.
     */
    private val contentId
        get() = requireArguments().getLong(CONTENT_ID)

    /**
     * Change translate or textSourceSentence visibility to onlineMode or offlineMode from NoNetwork handling
     * @param isOffline - offline mode
     * @see textNetworkError
     * @see translateContainer
     */
    private fun changeToOfflineVisibility(
        isOffline: Boolean,
        addTranslateEnabled: Boolean = false,
        showNavigateToTranslateFullSentence: Boolean
    ) {
        // Both branches hide the manual overlay, so switching modes always closes it.
        if (isOffline) {
            textNetworkError?.visibility = View.VISIBLE
            translateContainer?.visibility = View.GONE
            this.layoutManual?.visibility = View.GONE
        } else {
            textNetworkError?.visibility = View.GONE
            translateContainer?.visibility = View.VISIBLE
            this.layoutManual?.visibility = View.GONE
        }
        // These two are set from the arguments in either mode, so offline callers control them
        // too.
        btnSaveTranslate?.visibility = if (addTranslateEnabled) View.VISIBLE else View.GONE
        buttonShowSentenceTranslate?.visibility = if (showNavigateToTranslateFullSentence) View.VISIBLE else View.GONE
    }

    /**
     * Reads the mode that newInstance stored; the cast throws when the key is missing.
     */
    fun getShowingMode(): JungleTranslateShowingMode {
        val serializable = arguments?.getSerializable(SHOWING_MODE_KEY)
        return serializable!! as JungleTranslateShowingMode
    }

    /**
     * Scrolls the dialog content down to its last child once the container has been laid out
     */
    private fun scrollToBottomDialog() {
        // The listener removes itself at the first layout with a non-zero height. Example: last
        // child bottom 1500, padding 20 and height 800 give a target of 720; with scrollY 100 it
        // scrolls by 620.
        jungleTranslateDialogContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewHeight = jungleTranslateDialogContainer.height
                if (viewHeight > 0) {
                    jungleTranslateDialogContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val targetScrollY: Int = jungleTranslateDialogContainer.getChildAt(jungleTranslateDialogContainer.childCount - 1)
                        .bottom + jungleTranslateDialogContainer.paddingBottom - viewHeight
                    val deltaY = targetScrollY - jungleTranslateDialogContainer.scrollY
                    jungleTranslateDialogContainer.scrollBy(0, deltaY)
                }
            }
        })
    }

    /**
     * Returns false, so this dialog leaves back presses to the default handling.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * A phrase tap reports the phrase id and its first word position; phrases are drawn sky blue
     * without an underline.
     */
    private class PhraseSpan(
        val context: Context,
        val phraseId: Long,
        val firstWordPositionInSentence: Int,
        val listener: OnSentencePartInteractionListener
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onPhraseClick(phraseId, firstWordPositionInSentence)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ResourcesCompat.getColor(context.resources, R.color.wordset_text_color_deep_sky_blue, null)
        }
    }

    /**
     * A word tap reports its id and position; a selected word is drawn greenblue and any other
     * word sky blue, never underlined.
     */
    private class WordSpan(
        val context: Context,
        val wordId: Long,
        val wordPositionInSentence: Int,
        val isSelected: Boolean,
        val listener: OnSentencePartInteractionListener
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            listener.onWordClick(wordId, wordPositionInSentence)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ResourcesCompat.getColor(
                context.resources,
                if (isSelected) R.color.palette_color_greenblue else R.color.wordset_text_color_deep_sky_blue, null)
        }
    }

    companion object {
        /**
         * Delay before the tap-to-translate guide step is shown.
         */
        const val SHOW_LEO_GUIDE_DELAY_MS = 1000L

        private const val CONTENT_ID = "content_id"
        private const val CURRENT_NAVIGATION_FLOW = "current_navigation_flow"
        const val SHOWING_MODE_KEY = "showing_mode_key"
        private const val RESULT_STATE = "result_state"
        const val SERVICE_ERROR_DIALOG_ID = 1
        /**
         * Interval in ms between blinking redraws of loading parts.
         */
        const val LOADING_BLINKING_ANIMATION_DELAY = 1000L

        /**
         * This is how the dialog is built; the showing mode must be present, because onCreateView
         * reads it and fails without it.
         */
        @JvmStatic
        fun newInstance(
            navigationFlow: JungleContentNavigationFlowType,
            showingMode: JungleTranslateShowingMode = JungleTranslateShowingMode.BOTTOM,
            contentId: Long
        ) = JungleTranslateDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SHOWING_MODE_KEY, showingMode)
                putSerializable(CURRENT_NAVIGATION_FLOW, navigationFlow)
                // The Long is boxed and stored as a Serializable, and contentId and
                // updateMaterialStatus read it back with getLong.
                putSerializable(CONTENT_ID, contentId)
            }
        }
    }

}
