/*
 * Shows one step of an on-screen guide as an overlay. The step's LeoGuideViewSettings are stored
 * as a parcelable argument and choose the layout, the highlighted bitmaps placed on it at given
 * screen positions, and the talk view's animation, text, arrow and continue mode. onViewCreated
 * places the images, then sets up the talk view, then sets up touch handling, and each of these
 * reads the settings again from the arguments. Touches on the overlay and clicks on the continue
 * button go to the target fragment if it implements the matching listener, otherwise to the
 * activity. The presenter is told about continue and skip before the fragment removes itself, and
 * onDestroy reports RESULT_OK to any target fragment.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.app.Activity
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.modules.features.leo_guide.di.DaggerLeoGuideComponent
import com.quavolio.modules.features.leo_guide.di.LeoGuideModule
import com.quavolio.android.utils.FragmentUtils
import com.quavolio.modules.utils.extensions.startBlinkAnimationIfNotStarted

@Deprecated(message = "This fragment adds to content root, that affect system view hierarchy and not usable in dialogs. Use LeoGuideDialogFragment instead.")
class LeoGuideFragment : MvpAppCompatFragment(), ILeoGuideView, LeoGuideCloseDialogFragment.ISkipListener {
    /**
     * Receives the touches that the root view's listener handles, together with the step number
     * from the current settings.
     */
    interface OnTouchGuideAreaEventListener {
        fun onTouchGuideArea(event: MotionEvent, currentStepNum: Int)
    }

    /**
     * Called after the continue button has confirmed the step and scheduled this fragment's
     * removal.
     */
    interface OnNextGuideStepListener {
        fun onNavigateToNextGuideStep(currentStepNum: Int)
    }

    @InjectPresenter
    lateinit var presenter: LeoGuidePresenter

    /**
     * Moxy calls this when it needs the presenter; each call builds a new Dagger component on top
     * of the application component from ComponentManager and returns that component's presenter.
     */
    @ProvidePresenter
    fun providePresenter(): LeoGuidePresenter =
        DaggerLeoGuideComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .leoGuideModule(LeoGuideModule())
            .build()
            .providePresenter()

    /**
     * Set by a highlighted image's touch listener and cleared by the root listener on the next
     * touch it sees, so that touch is passed over once without being forwarded or consumed.
     */
    var isTouchEventInterceptedByHighlightView: Boolean = false

    /**
     * Returning false does not consume the touch here; the flag lets the root listener skip the
     * event once if the event reaches it.
     */
    val highlightedTouchWithTriggerInterceptedListener = View.OnTouchListener { _, _ ->
        isTouchEventInterceptedByHighlightView = true
        false
    }

    /**
     * The layout resource comes from the settings, so each settings subtype can bring its own
     * layout; getLeoGuideViewSettings throws if the arguments were never set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLeoGuideViewSettings().layoutRes, container, false)

    /**
     * Touch setup runs last, and it attaches listeners to the highlighted images only when the
     * trigger is ClickOnHighlightedImages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHighlightedImages(view)
        initLeoGuideView(view)
        initTouchPolicyToFragmentAndItemImages(view)
    }

    /**
     * Called by LeoGuideCloseDialogFragment once skipping is confirmed; the presenter is notified
     * before the removal transaction is committed.
     */
    override fun onSkipConfirmed() {
        presenter.onGuideSkipConfirmed()
        removeFromFragmentManager()
    }

    /**
     * The presenter records the step before removal is scheduled; commit() is asynchronous, so the
     * fragment is still attached right after this returns.
     */
    fun confirmNextStepAndRemoveFragment() {
        presenter.onGuideNextStepClick()
        removeFromFragmentManager()
    }

    /**
     * Takes the new settings only when they are the same subclass as the current ones; for example
     * JungleMenu replacing JungleMenu is applied, while Jungle replacing JungleMenu is ignored.
     * Only the highlighted images are placed again, so the layout, the talk view and the touch
     * listeners keep what the old settings gave them. With no view yet, only the arguments change.
     */
    fun resetLeoGuideViewParamsIfSameSettingsType(viewSettings: LeoGuideViewSettings) {
        if (viewSettings::class.java == getLeoGuideViewSettings()::class.java) {
            val args = Bundle().apply {
                putParcelable(VIEW_SETTINGS_ARG, viewSettings)
            }
            arguments = args
            view?.let(::initHighlightedImages)
        }
    }

    /**
     * Copies each highlighted bitmap onto its ImageView, using the stored global x and y as left
     * and top margins. The subtype decides which views in its layout get filled, and some subtypes
     * also set a background colour resource behind the image. Only the two trainings cases with
     * several cards make their images blink.
     */
    private fun initHighlightedImages(rootView: View) {
        val leoGuideViewSettings = getLeoGuideViewSettings()
        when (leoGuideViewSettings) {
            is LeoGuideViewSettings.JungleMenu -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.guideEntity,
                        this
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(requireContext(), leoGuideViewSettings.containerBackgroundColorRes)
                    )
                }
            }

            is LeoGuideViewSettings.Jungle -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleCardIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.JungleMoviesAndVideo -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleCardIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.JungleVideoByTheme -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleCardVideoCardIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.JungleVideoTapToWord -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleSubtitleIcon,
                        this
                    )
                    setBackgroundColor(ContextCompat.getColor(requireContext(), leoGuideViewSettings.subtitleBackgroundResId))
                }
            }

            is LeoGuideViewSettings.JungleVideoTapToTranslate -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleTranslatesIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.JungleVideoAddedToDictionary -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.jungleSentenceWithTranslatedIcon,
                        this
                    )
                    setBackgroundColor(ContextCompat.getColor(requireContext(), leoGuideViewSettings.sentenceWithTranslateBackgroundResId))
                }
            }

            is LeoGuideViewSettings.Dictionary -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.dictionaryWordIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.WordTrainings -> {
                with(rootView.findViewById<ImageView>(R.id.imageItem)) {
                    setImageWithLeftAndTopMarginByGlobalPosition(
                        leoGuideViewSettings.vocabularyCardIcon,
                        this
                    )
                }
            }

            is LeoGuideViewSettings.LeoSprint -> {
                /*No icons for this case*/
            }

            is LeoGuideViewSettings.TrainingsReadingListeningWords -> {
                with(leoGuideViewSettings) {
                    rootView.findViewById<ImageView>(R.id.imageReadingItem).run {
                        setImageWithLeftAndTopMarginByGlobalPosition(
                            this@with.readingCardIcon, this, true
                        )
                    }
                    rootView.findViewById<ImageView>(R.id.imageListeningItem).run {
                        setImageWithLeftAndTopMarginByGlobalPosition(
                            this@with.listeningCardIcon, this, true
                        )
                    }
                    rootView.findViewById<ImageView>(R.id.imageWordsItem).run {
                        setImageWithLeftAndTopMarginByGlobalPosition(
                            this@with.wordTrainingsCardIcon, this, true
                        )
                    }
                }
            }

            is LeoGuideViewSettings.TrainingsGrammarAndBattles -> {
                // Deferred with post so the work runs after the current message, which gives
                // layout a chance to measure rootView before measuredWidth is read; a width of
                // zero still skips the shift below.
                rootView.post {
                    // Null icons are dropped, so those cards get no image and take no part in
                    // anchoring the talk view.
                    val iconPositions = listOf(
                        leoGuideViewSettings.grammarTrainingsCardIcon,
                        leoGuideViewSettings.battlesCardIcon,
                        leoGuideViewSettings.thematicCoursesIcon,
                        leoGuideViewSettings.grammarCoursesCardIcon,
                        leoGuideViewSettings.otherCoursesIcon
                    )
                        .filterNotNull()

                    iconPositions
                        .forEach { iconPosition ->
                            getViewForTrainingsGrammarAndBattlesSettings(leoGuideViewSettings, iconPosition)!!.let {
                                setImageWithLeftAndTopMarginByGlobalPosition(iconPosition, rootView.findViewById(it), true)
                            }
                        }

                    // Picks the icon with the smallest y, the one highest on screen, and anchors
                    // the bottom of the talk view to the top of its view. On a tie, the first icon
                    // in list order wins, so grammar trainings comes before battles.
                    iconPositions
                        .minByOrNull { it.y }!!
                        .let { leftmostIconPosition ->
                            val leftmostViewId =
                                getViewForTrainingsGrammarAndBattlesSettings(leoGuideViewSettings, leftmostIconPosition)!!
                            rootView.setLeoTalkBottomToView(leftmostViewId)

                            // If that icon's x is at or past the middle, for example x = 600 on a
                            // 1080 px wide root, the talk view is translated along y by the
                            // dimension resource; x = 400 leaves it where it is.
                            if (rootView.measuredWidth != 0 && leftmostIconPosition.x >= rootView.measuredWidth/2) {
                                rootView.setLeoTalkBottomTranslationY(
                                    resources.getDimensionPixelSize(R.dimen.leo_guide_translation_x_for_fill_bottom_right_space)
                                        .toFloat()
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Requires the talk view to have ConstraintLayout params; bottomToTop puts its bottom edge
     * against the top of the given image, and requestLayout applies the changed constraint.
     */
    private fun View.setLeoTalkBottomToView(imageId: Int) {
        findViewById<View>(R.id.leoGuideTalk).apply {
            (layoutParams as ConstraintLayout.LayoutParams).bottomToTop = imageId
            requestLayout()
        }
    }

    /**
     * translationY moves the view only when drawing, and does not change its constraints or the
     * space it takes in layout.
     */
    private fun View.setLeoTalkBottomTranslationY(translationY: Float) {
        findViewById<View>(R.id.leoGuideTalk).apply {
            this.translationY = translationY
            requestLayout()
        }
    }

    /**
     * Matches by equality in the order of the branches, so if two icons are equal the earlier
     * branch wins, for example battles before grammar trainings; any icon not from these settings
     * gives null.
     */
    private fun getViewForTrainingsGrammarAndBattlesSettings(
        trainingsSettings: LeoGuideViewSettings.TrainingsGrammarAndBattles,
        imageWithGlobalPosition: ImageWithGlobalPosition
    ): Int? =
        when (imageWithGlobalPosition) {
            trainingsSettings.battlesCardIcon -> R.id.imageBattlesItem
            trainingsSettings.grammarTrainingsCardIcon -> R.id.imageGrammarTrainingsItem
            trainingsSettings.thematicCoursesIcon -> R.id.imageThematicCoursesItem
            trainingsSettings.grammarCoursesCardIcon -> R.id.imageGrammarCoursesItem
            trainingsSettings.otherCoursesIcon -> R.id.imageOtherCoursesItem
            else -> null
        }

    /**
     * Returning true consumes the touch, so views drawn beneath the overlay do not receive it. The
     * event is also forwarded to the target fragment if it implements the listener, otherwise to
     * the activity, and otherwise to no one.
     */
    private fun initTouchPolicyToFragmentAndItemImages(rootView: View) {
        rootView.setOnTouchListener { _, event ->
            if (isTouchEventInterceptedByHighlightView) {
                isTouchEventInterceptedByHighlightView = false
                return@setOnTouchListener false
            }

            val leoGuideViewSettings = getLeoGuideViewSettings()
            val targetFragment = targetFragment

            when {
                targetFragment is OnTouchGuideAreaEventListener -> {
                    targetFragment.onTouchGuideArea(event, leoGuideViewSettings.stepNum)
                }
                activity is OnTouchGuideAreaEventListener -> {
                    (activity as OnTouchGuideAreaEventListener)
                        .onTouchGuideArea(event, leoGuideViewSettings.stepNum)
                }
            }
            return@setOnTouchListener true
        }

        // Highlighted images get the flagging listener only when tapping them is the continue
        // trigger; the ?. calls skip any of these ids that the current layout does not contain.
        if (getLeoGuideViewSettings().continueActionTrigger is LeoGuideContinueActionTrigger.ClickOnHighlightedImages) {
            with(rootView) {
                findViewById<ImageView>(R.id.imageItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
                findViewById<ImageView>(R.id.imageGrammarTrainingsItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
                findViewById<ImageView>(R.id.imageBattlesItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
                findViewById<ImageView>(R.id.imageReadingItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
                findViewById<ImageView>(R.id.imageListeningItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
                findViewById<ImageView>(R.id.imageWordsItem)?.setOnTouchListener(highlightedTouchWithTriggerInterceptedListener)
            }
        }
    }

    /**
     * Configures the talk view from the settings and wires the close icon to the skip confirmation
     * dialog, whose answer comes back through onSkipConfirmed.
     */
    private fun initLeoGuideView(rootView: View) {
        val leoGuideViewSettings = getLeoGuideViewSettings()

        with(rootView.findViewById<LeoGuideTalkView>(R.id.leoGuideTalk)) {
            setParams(
                leoGuideViewSettings.leoAnimRes,
                leoGuideViewSettings.leoTextRes,
                leoGuideViewSettings.arrowDirection
            )

            // With ClickOnHighlightedImages the button is hidden and taps on highlighted images
            // are let through as set up in initTouchPolicyToFragmentAndItemImages;
            // ClickOnContinueButton shows the button with the given text.
            when (val continueActionTrigger = leoGuideViewSettings.continueActionTrigger) {
                is LeoGuideContinueActionTrigger.ClickOnHighlightedImages -> setContinueButtonGone()
                is LeoGuideContinueActionTrigger.ClickOnContinueButton -> {
                    setContinueButtonVisibleAndSettings(continueActionTrigger.buttonTextRes) {
                        // The step is confirmed and removal scheduled before the listener is told.
                        // leoGuideViewSettings was captured when the view was built, so the step
                        // number passed is the one from those settings, even after
                        // resetLeoGuideViewParamsIfSameSettingsType.
                        confirmNextStepAndRemoveFragment()

                        val targetFragment = targetFragment

                        when {
                            targetFragment is OnNextGuideStepListener -> {
                                targetFragment.onNavigateToNextGuideStep(leoGuideViewSettings.stepNum)
                            }
                            activity is OnNextGuideStepListener -> {
                                (activity as OnNextGuideStepListener)
                                    .onNavigateToNextGuideStep(leoGuideViewSettings.stepNum)
                            }
                        }
                    }
                }
            }
        }

        // Showing the dialog through childFragmentManager ties it to this fragment, and the
        // dialog's class name serves as its tag.
        rootView.findViewById<ImageView>(R.id.imageStageClose).setOnClickListener {
            LeoGuideCloseDialogFragment.newInstance().show(
                childFragmentManager,
                LeoGuideCloseDialogFragment::class.java.toString()
            )
        }
    }

    /**
     * Wraps the bitmap in a RoundedBitmapDrawable and positions the view through its left and top
     * margins. cornerRadius is a fraction of the larger bitmap side: a 400x300 bitmap with 0.1
     * gets a 40 px radius, and null leaves the corners square. If the params are not
     * MarginLayoutParams, the image is left unchanged, but a layout is still requested.
     */
    private fun setImageWithLeftAndTopMarginByGlobalPosition(
        imageWithGlobalPosition: ImageWithGlobalPosition,
        imageView: ImageView,
        animateBlinking: Boolean = false
    ) {
        (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            val imageBitmap = imageWithGlobalPosition.image
            val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, imageBitmap).apply {
                imageWithGlobalPosition.cornerRadius?.also { cornerRadiusPercent ->
                    val maxDimen = imageBitmap.width.coerceAtLeast(imageBitmap.height)
                    cornerRadius = maxDimen * cornerRadiusPercent
                }
            }

            imageView.setImageDrawable(roundedDrawable)
            layoutParams.leftMargin = imageWithGlobalPosition.x
            layoutParams.topMargin = imageWithGlobalPosition.y
            // Assigning the params back makes the view lay itself out again with the new margins.
            imageView.layoutParams = layoutParams

            if (animateBlinking) {
                imageView.startBlinkAnimationIfNotStarted(
                    BLINKING_ANIMATION_DURATION,
                    BLINKING_ANIMATION_OFFSET,
                    LinearInterpolator()
                )
            }
        }

        // Runs even when the params did not match, and does nothing while the fragment has no
        // view.
        view?.requestLayout()
    }

    /**
     * Throws NullPointerException when the arguments or the VIEW_SETTINGS_ARG entry are missing,
     * so the fragment has to be created with settings, as createNewWithReplaceInActivityRoot does.
     */
    private fun getLeoGuideViewSettings(): LeoGuideViewSettings = arguments?.getParcelable(VIEW_SETTINGS_ARG)!!

    /**
     * While detached, fragmentManager is null and nothing happens; otherwise commit() schedules
     * the removal instead of running it at once.
     */
    private fun removeFromFragmentManager() {
        fragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }

    /**
     * Reports RESULT_OK with an empty Intent to the target fragment on every destroy, whether the
     * guide was continued, skipped or torn down some other way; the request code is
     * REQUEST_CODE_LEO_GUIDE when the target was set by createNewWithReplaceInActivityRoot.
     */
    override fun onDestroy() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        super.onDestroy()
    }

    companion object {
        private const val VIEW_SETTINGS_ARG = "view_settings_arg"
        private const val BLINKING_ANIMATION_DURATION: Long = 1000
        private const val BLINKING_ANIMATION_OFFSET: Long = 0

        /**
         * Fractions of the larger bitmap side, the form in which
         * ImageWithGlobalPosition.cornerRadius is applied; for example 0.02f on a 500 px wide icon
         * gives a 10 px radius.
         */
        const val CORNER_RADIUS_BIG = 0.1f
        const val CORNER_RADIUSSTUDY_CARDS_SMALL_TABLET = 0.03f
        const val CORNER_RADIUS_STUDY_CARDS_BIG_TABLET = 0.06f
        const val CORNER_RADIUS_STUDY_CARDS_SMALL_PHONE = 0.04f
        const val CORNER_RADIUS_STUDY_CARDS_BIG_PHONE = 0.08f
        const val CORNER_RADIUS_SMALL = 0.02f

        const val REQUEST_CODE_LEO_GUIDE = 0

        /**
         * Builds the fragment with the settings as its only argument and puts it into the
         * activity's android.R.id.content container through FragmentUtils.replace. With a target
         * fragment, touches, continue clicks and the onDestroy result go to it; without one,
         * touches and continue clicks go to the activity if it implements the listeners.
         */
        fun createNewWithReplaceInActivityRoot(
            activity: FragmentActivity,
            viewSettings: LeoGuideViewSettings,
            targetFragment: Fragment? = null
        ) {
            LeoGuideFragment()
                .apply {
                    val args = Bundle().apply {
                        putParcelable(VIEW_SETTINGS_ARG, viewSettings)
                    }
                    arguments = args
                    if (targetFragment != null) {
                        setTargetFragment(targetFragment, REQUEST_CODE_LEO_GUIDE)
                    }

                    FragmentUtils.replace(activity.supportFragmentManager, android.R.id.content, this, 0)
                }
        }
    }
}
