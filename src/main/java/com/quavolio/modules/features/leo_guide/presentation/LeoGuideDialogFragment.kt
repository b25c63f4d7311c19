/*
 * Shows one step of a full-screen guide overlay, driven by a parcelable LeoGuideViewSettings kept
 * in the arguments; the settings choose the layout, the highlighted item images and how the step
 * is continued. Static show helpers create the instance and pick its fragment manager and target.
 * onViewCreated then places copies of the highlighted images at their recorded screen positions,
 * sets up the talking guide view and installs the touch policy. Touches that start on a
 * highlighted image are forwarded to whatever lies beneath, using a shared flag; other touches go
 * to a target fragment or activity listener with the step number. Continue and skip both notify
 * the presenter and remove this fragment, and onDestroy reports RESULT_OK to the target fragment.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.base.BaseFullscreenEmptyTransparentNonCancelableDialogFragment
import com.quavolio.modules.features.leo_guide.di.DaggerLeoGuideComponent
import com.quavolio.modules.features.leo_guide.di.LeoGuideModule
import com.quavolio.modules.utils.extensions.startBlinkAnimationIfNotStarted

class LeoGuideDialogFragment
    : BaseFullscreenEmptyTransparentNonCancelableDialogFragment(),
        ILeoGuideView,
        LeoGuideCloseDialogFragment.ISkipListener {

    companion object {
        /**
         * Request code given to setTargetFragment; onDestroy sends it back through
         * targetRequestCode.
         */
        const val REQUEST_CODE_LEO_GUIDE = 0
        const val CORNER_RADIUS_BIG = 0.1f

        private const val VIEW_SETTINGS_ARG = "view_settings_arg"
        /**
         * Set only by showFromDialogFragment; when true, image top margins subtract the status bar
         * height and forwarded touches add it back.
         */
        private const val IN_ANOTHER_DIALOG_FRAGMENT_ARG = "in_another_dialog_fragment_arg"
        private const val BLINKING_ANIMATION_DURATION = 1000L
        private const val BLINKING_ANIMATION_OFFSET = 0L

        /**
         * No target fragment is set here, so onDestroy reports no result and touch and next-step
         * callbacks reach only the activity, if it implements the listener interfaces.
         */
        fun showFromActivity(activity: FragmentActivity, viewSettings: LeoGuideViewSettings) {
            with(LeoGuideDialogFragment()) {
                arguments = Bundle().apply {
                    putParcelable(VIEW_SETTINGS_ARG, viewSettings)
                }
                show(activity.supportFragmentManager, LeoGuideDialogFragment::class.java.name)
            }
        }

        /**
         * The target fragment receives the touch and next-step callbacks and the onDestroy result;
         * the guide is added to the same manager that holds the target.
         */
        fun showFromFragment(targetFragment: Fragment, viewSettings: LeoGuideViewSettings) {
            with(LeoGuideDialogFragment()) {
                arguments = Bundle().apply {
                    putParcelable(VIEW_SETTINGS_ARG, viewSettings)
                }
                setTargetFragment(targetFragment, REQUEST_CODE_LEO_GUIDE)
                show(targetFragment.parentFragmentManager, LeoGuideDialogFragment::class.java.name)
            }
        }

        /**
         * Same as showFromFragment, but flags the overlay as sitting above another dialog, which
         * turns on the status bar offsets.
         */
        fun showFromDialogFragment(targetFragment: DialogFragment, viewSettings: LeoGuideViewSettings) {
            with(LeoGuideDialogFragment()) {
                arguments = Bundle().apply {
                    putParcelable(VIEW_SETTINGS_ARG, viewSettings)
                    putBoolean(IN_ANOTHER_DIALOG_FRAGMENT_ARG, true)
                }
                setTargetFragment(targetFragment, REQUEST_CODE_LEO_GUIDE)
                show(targetFragment.parentFragmentManager, LeoGuideDialogFragment::class.java.name)
            }
        }
    }

    // Shared by the highlighted images' listener and the root view's listener: the image listener
    // sets it, and the root listener reads and clears it for the same touch.
    var isTouchEventInterceptedByHighlightView: Boolean = false
    // Returns false, so the image listener does not consume the touch and the root view listener
    // can then see the flag.
    val highlightedTouchWithTriggerInterceptedListener = View.OnTouchListener { _, _ ->
        isTouchEventInterceptedByHighlightView = true
        false
    }

    @InjectPresenter
    lateinit var presenter: LeoGuidePresenter

    // Called by the presenter binder when a presenter must be created; builds a new Dagger
    // component on the app component on each call.
    @ProvidePresenter
    fun providePresenter(): LeoGuidePresenter {
        return DaggerLeoGuideComponent.builder()
                .appComponent(ComponentManager.getInstance().appComponent)
                .leoGuideModule(LeoGuideModule())
                .build()
                .providePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A guide recreated from saved state closes itself instead of being shown again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each settings subtype supplies its own layout, so the view ids looked up later depend on
        // the step. Reading the settings throws if the arguments lack them.
        return inflater.inflate(getLeoGuideViewSettings().layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHighlightedImages(view)
        initLeoGuideView(view)
        initTouchPolicyToFragmentAndItemImages(view)
    }

    // ISkipListener callback from the close confirmation dialog: notifies the presenter, then
    // removes this fragment, which leads to the onDestroy result.
    override fun onSkipConfirmed() {
        presenter.onGuideSkipConfirmed()
        removeFromFragmentManager()
    }

    // The presenter is told before removal; removal goes through a transaction commit, so
    // onDestroy and its result follow later.
    fun confirmNextStepAndRemoveFragment() {
        presenter.onGuideNextStepClick()
        removeFromFragmentManager()
    }

    fun resetLeoGuideViewParamsIfSameSettingsType(viewSettings: LeoGuideViewSettings) {
        // New settings are accepted only when their runtime class matches the current one, for
        // example Jungle replacing Jungle; any other subtype is ignored. Only the image positions
        // are redrawn; the talk view and continue button keep their first setup.
        if (viewSettings.javaClass == getLeoGuideViewSettings().javaClass) {
            arguments = Bundle().apply {
                putParcelable(VIEW_SETTINGS_ARG, viewSettings)
            }
            // Before the view exists this is skipped, and the new arguments are used when the view
            // is first built.
            view?.let { initHighlightedImages(it) }
        }
    }

    private fun initHighlightedImages(rootView: View) {
        val leoGuideViewSettings = getLeoGuideViewSettings()
        // Most subtypes map one icon onto R.id.imageItem; the two trainings steps use separate ids
        // per icon and make them blink, and LeoSprint highlights nothing.
        when (leoGuideViewSettings) {
            is LeoGuideViewSettings.JungleMenu -> {
                val jungleMenuImage = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.guideEntity, jungleMenuImage)
                jungleMenuImage.setBackgroundColor(ContextCompat.getColor(requireContext(), leoGuideViewSettings.containerBackgroundColorRes))
            }
            is LeoGuideViewSettings.Jungle -> {
                val jungleCardImage = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleCardIcon, jungleCardImage)
            }
            is LeoGuideViewSettings.JungleMoviesAndVideo -> {
                val jungleCard = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleCardIcon, jungleCard)
            }
            is LeoGuideViewSettings.JungleVideoByTheme -> {
                val videoByThemeJungleCard = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleCardVideoCardIcon, videoByThemeJungleCard)
            }
            is LeoGuideViewSettings.JungleVideoTapToWord -> {
                val videoTapToWordSub = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleSubtitleIcon, videoTapToWordSub)
                videoTapToWordSub.setBackgroundColor(ContextCompat.getColor(requireContext(), leoGuideViewSettings.subtitleBackgroundResId))
            }
            is LeoGuideViewSettings.JungleVideoTapToTranslate -> {
                val transTapToTrans = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleTranslatesIcon, transTapToTrans)
            }
            is LeoGuideViewSettings.JungleVideoAddedToDictionary -> {
                val videoAddedToDictionary = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.jungleSentenceWithTranslatedIcon, videoAddedToDictionary)
            }
            is LeoGuideViewSettings.Dictionary -> {
                val dictionaryImage = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.dictionaryWordIcon, dictionaryImage)
            }
            is LeoGuideViewSettings.WordTrainings -> {
                val wordsTrainingsImage = rootView.findViewById<ImageView>(R.id.imageItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.vocabularyCardIcon, wordsTrainingsImage)
            }
            is LeoGuideViewSettings.LeoSprint -> {
                // для этого шага подсвечивать нечего
            }
            is LeoGuideViewSettings.TrainingsReadingListeningWords -> {
                val readingTrainingsImage = rootView.findViewById<ImageView>(R.id.imageReadingItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.readingCardIcon, readingTrainingsImage, true)
                val listeningTrainingsImage = rootView.findViewById<ImageView>(R.id.imageListeningItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.listeningCardIcon, listeningTrainingsImage, true)
                val vocabularyTrainingsImage = rootView.findViewById<ImageView>(R.id.imageWordsItem)
                setImageWithLeftAndTopMarginByGlobalPosition(leoGuideViewSettings.wordTrainingsCardIcon, vocabularyTrainingsImage, true)
            }
            is LeoGuideViewSettings.TrainingsGrammarAndBattles -> {
                // Posted so it runs after layout, when rootView.measuredWidth is known for the
                // right-half check below.
                rootView.post {
                    // filterNotNull drops the icons this step lacks, so only present icons are
                    // positioned and considered as the talk anchor.
                    val icons = listOf(
                            leoGuideViewSettings.grammarTrainingsCardIcon,
                            leoGuideViewSettings.battlesCardIcon,
                            leoGuideViewSettings.thematicCoursesIcon,
                            leoGuideViewSettings.grammarCoursesCardIcon,
                            leoGuideViewSettings.otherCoursesIcon).filterNotNull()
                    icons.forEach {
                        val viewId = getViewForTrainingsGrammarAndBattlesSettings(
                                leoGuideViewSettings, it)
                        // The lookup always yields an id, because every listed icon is one of the
                        // fields it compares against.
                        val imageView = rootView.findViewById<ImageView>(viewId!!)
                        setImageWithLeftAndTopMarginByGlobalPosition(it, imageView, true)
                    }
                    // Picks the icon with the smallest y, which is the highest on screen; the talk
                    // view's bottom is then constrained to that image's top.
                    val bottomMostIcon = icons.minByOrNull { it.y }!!
                    val bottomViewId = getViewForTrainingsGrammarAndBattlesSettings(leoGuideViewSettings,
                            bottomMostIcon)
                    setLeoTalkBottomToView(rootView, bottomViewId!!)
                    // With a width of 1080, an anchor icon at x 540 or more counts as right half,
                    // and the talk view is shifted down by the dimension. A width of 0 (not
                    // measured yet) skips the shift.
                    if (rootView.measuredWidth != 0 && bottomMostIcon.x >= rootView.measuredWidth / 2) {
                        setLeoTalkBottomTranslationY(rootView, resources.getDimensionPixelSize(R.dimen.leo_guide_translation_x_for_fill_bottom_right_space).toFloat())
                    }
                }
            }
        }
    }

    // Precondition: leoGuideTalk must sit in a ConstraintLayout, or the cast throws
    // ClassCastException.
    private fun setLeoTalkBottomToView(rootView: View, imageId: Int) {
        val leoTalk = rootView.findViewById<View>(R.id.leoGuideTalk)
        val layoutParams = leoTalk.layoutParams
        layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToTop = imageId
        leoTalk.requestLayout()
    }

    private fun setLeoTalkBottomTranslationY(rootView: View, translationY: Float) {
        val leoTalk = rootView.findViewById<View>(R.id.leoGuideTalk)
        leoTalk.translationY = translationY
        leoTalk.requestLayout()
    }

    private fun getViewForTrainingsGrammarAndBattlesSettings(
            trainingsSettings: LeoGuideViewSettings.TrainingsGrammarAndBattles,
            imageWithGlobalPosition: ImageWithGlobalPosition
    ): Int? {
        // Matches by equals in the order battles, grammar trainings, thematic, grammar courses,
        // other. If two fields hold equal images, both resolve to the id of the first one checked.
        // Returns null only for an image equal to none of them.
        return when (imageWithGlobalPosition) {
            trainingsSettings.battlesCardIcon -> R.id.imageBattlesItem
            trainingsSettings.grammarTrainingsCardIcon -> R.id.imageGrammarTrainingsItem
            trainingsSettings.thematicCoursesIcon -> R.id.imageThematicCoursesItem
            trainingsSettings.grammarCoursesCardIcon -> R.id.imageGrammarCoursesItem
            trainingsSettings.otherCoursesIcon -> R.id.imageOtherCoursesItem
            else -> null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchPolicyToFragmentAndItemImages(rootView: View) {
        // Every touch reaching the root is consumed, since the listener returns true. A flagged
        // touch is forwarded beneath the overlay; any other touch goes to the target fragment's
        // listener if it implements one, otherwise to the activity's, along with the current step
        // number.
        rootView.setOnTouchListener { _, event ->
            if (isTouchEventInterceptedByHighlightView) {
                isTouchEventInterceptedByHighlightView = false // касание пришло с подсвеченной картинки — передаём его дальше
                // Undoes the status bar shift applied to the top margins: with a 72 px status bar,
                // a touch at y 428 is sent on at 500.
                if (inAnotherDialogFragment()) event.offsetLocation(0f, getStatusBarHeight().toFloat())
                dispatchEventToParentActivityOrDialog(event)
            } else {
                val leoGuideViewSettings = getLeoGuideViewSettings()
                val targetFragment = targetFragment
                when {
                    targetFragment is OnTouchGuideAreaEventListener -> {
                        targetFragment.onTouchGuideArea(event, leoGuideViewSettings.stepNum)
                    }
                    activity is OnTouchGuideAreaEventListener -> {
                        (activity as OnTouchGuideAreaEventListener).onTouchGuideArea(event, leoGuideViewSettings.stepNum)
                    }
                }

            }
            true
        }
        // Applies only to steps continued by tapping the highlighted images; on other steps every
        // touch counts as a guide-area touch. The ?. skips ids absent from the current layout.
        if (getLeoGuideViewSettings().continueActionTrigger is LeoGuideContinueActionTrigger.ClickOnHighlightedImages) {
            rootView.findViewById<ImageView>(R.id.imageItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            rootView.findViewById<ImageView>(R.id.imageGrammarTrainingsItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            rootView.findViewById<ImageView>(R.id.imageBattlesItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            rootView.findViewById<ImageView>(R.id.imageReadingItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            rootView.findViewById<ImageView>(R.id.imageListeningItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            rootView.findViewById<ImageView>(R.id.imageWordsItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLeoGuideView(rootView: View) {
        val leoGuideViewSettings = getLeoGuideViewSettings()
        val leoGuideTalk = rootView.findViewById<LeoGuideTalkView>(R.id.leoGuideTalk).apply {
            setParams(leoGuideViewSettings.leoAnimRes, leoGuideViewSettings.leoTextRes, leoGuideViewSettings.arrowDirection)
        }
        // The continue trigger decides the button: it is hidden when tapping the images advances
        // the guide, and shown with its text when the button does.
        when (val continueActionTrigger = leoGuideViewSettings.continueActionTrigger) {
            is LeoGuideContinueActionTrigger.ClickOnHighlightedImages -> {
                leoGuideTalk.setContinueButtonGone()
            }
            is LeoGuideContinueActionTrigger.ClickOnContinueButton -> {
                // The presenter notice and removal come before the listener call. The target
                // fragment is preferred over the activity, and if neither implements
                // OnNextGuideStepListener only the removal happens. stepNum comes from the
                // settings captured at setup.
                leoGuideTalk.setContinueButtonVisibleAndSettings(continueActionTrigger.buttonTextRes) {
                    confirmNextStepAndRemoveFragment()
                    val targetFragment = targetFragment
                    when {
                        targetFragment is OnNextGuideStepListener -> {
                            targetFragment.onNavigateToNextGuideStep(leoGuideViewSettings.stepNum)
                        }
                        activity is OnNextGuideStepListener -> {
                            (activity as OnNextGuideStepListener).onNavigateToNextGuideStep(leoGuideViewSettings.stepNum)
                        }
                    }
                }
            }
        }
        // Nothing is removed here; removal waits for the confirmation dialog, shown in the child
        // manager, to call onSkipConfirmed.
        rootView.findViewById<ImageView>(R.id.imageStageClose).setOnClickListener {
            LeoGuideCloseDialogFragment.newInstance()
                    .show(childFragmentManager, LeoGuideCloseDialogFragment::class.java.toString())
        }
    }

    private fun setImageWithLeftAndTopMarginByGlobalPosition(
            imageWithGlobalPosition: ImageWithGlobalPosition,
            imageView: ImageView,
            animateBlinking: Boolean = false
    ) {
        val layoutParams = imageView.layoutParams
        // Changes nothing unless the image's params support margins, but still requests a layout.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val image = imageWithGlobalPosition.image

            val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, image)
            // The radius is a fraction of the larger bitmap side: a 200 by 120 bitmap with 0.1
            // gets a 20 px radius. A null fraction leaves the corners square.
            imageWithGlobalPosition.cornerRadius?.let { cornerRadius ->
                roundedDrawable.cornerRadius = image.width.coerceAtLeast(image.height) * cornerRadius
            }
            imageView.setImageDrawable(roundedDrawable)

            layoutParams.leftMargin = imageWithGlobalPosition.x
            // Positions are screen coordinates; over another dialog the status bar height is
            // subtracted, so y 500 with a 72 px status bar gives a top margin of 428.
            layoutParams.topMargin = imageWithGlobalPosition.y - if (inAnotherDialogFragment()) getStatusBarHeight() else 0
            imageView.layoutParams = layoutParams
            if (animateBlinking) {
                imageView.startBlinkAnimationIfNotStarted(BLINKING_ANIMATION_DURATION,
                        BLINKING_ANIMATION_OFFSET, LinearInterpolator())
            }
        }
        view?.requestLayout()
    }

    private fun getLeoGuideViewSettings(): LeoGuideViewSettings {
        // Every show helper stores the settings; an instance created without them throws here on
        // first use.
        return arguments?.getParcelable<LeoGuideViewSettings>(VIEW_SETTINGS_ARG)!!
    }

    // False when the arguments or the flag are absent.
    private fun inAnotherDialogFragment(): Boolean = arguments?.getBoolean(IN_ANOTHER_DIALOG_FRAGMENT_ARG) ?: false

    private fun removeFromFragmentManager() {
        // Must run before state is saved, because a plain commit throws IllegalStateException
        // after that.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun dispatchEventToParentActivityOrDialog(event: MotionEvent) {
        val parentFragment = parentFragment
        val targetFragment = targetFragment
        // Order of preference: the dialog of a DialogFragment parent, then the dialog of a
        // DialogFragment target, then the activity. If the chosen dialog or activity is null, the
        // event is dropped.
        when {
            parentFragment != null && parentFragment is DialogFragment -> {
                parentFragment.dialog?.dispatchTouchEvent(event)
            }
            targetFragment != null && targetFragment is DialogFragment -> {
                targetFragment.dialog?.dispatchTouchEvent(event)
            }
            else -> {
                activity?.dispatchTouchEvent(event)
            }
        }
    }

    private fun getStatusBarHeight(): Int {
        // Reads the platform status_bar_height dimension and returns 0 when the platform does not
        // define it.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    override fun onDestroy() {
        // Runs however the guide ends (continue, skip or closing on restore) and reports RESULT_OK
        // with an empty Intent to the target fragment whenever one is set.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        super.onDestroy()
    }

    // Implemented by the target fragment or host activity to receive touches outside the
    // highlighted images, tagged with the step number.
    interface OnTouchGuideAreaEventListener {
        fun onTouchGuideArea(event: MotionEvent, currentStepNum: Int)
    }

    // Implemented by the target fragment or host activity to move on after the continue button is
    // pressed.
    interface OnNextGuideStepListener {
        fun onNavigateToNextGuideStep(currentStepNum: Int)
    }

}
