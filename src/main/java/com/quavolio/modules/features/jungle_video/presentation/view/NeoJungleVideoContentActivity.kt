/*
 * Hosts one video lesson. On first creation it asks the presenter to load the content, and the
 * presenter then calls back to show a video fragment, set the orientation or report an error. The
 * video, reader, finish and instruction screens share one container, and child fragments drive
 * them through two navigator objects that this activity provides. Fragment lifecycle callbacks and
 * a back stack listener are registered in onCreate and removed in onDestroy. They recompute the
 * orientation on every attach and detach, tell stacked fragments when the finish screen appears or
 * goes away, and tell the entry just covered or uncovered about the overlap. Several lookups find
 * a fragment by using its back stack entry name as its tag, so both strings must stay equal.
 */
package com.quavolio.modules.features.jungle_video.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.fragment.MaterialSimpleDialogFragment
import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.AcYoutubeBinding
import com.quavolio.modules.core.core_ui.components.navigation.IOverlappingHandler
import com.quavolio.modules.core.core_ui.components.navigation.ISystemBackNavigationHandler
import com.quavolio.modules.core.core_ui.utils.initToolbar
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.view.IJungleFinishShowHandler
import com.quavolio.modules.features.jungle.presentation.view.JungleContentNavigationFlowType
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleInstructionWithClickableElementsDialogFragment
import com.quavolio.modules.features.jungle_text.view.IJungleReaderNavigationView
import com.quavolio.modules.features.jungle_text.view.fragment.JungleAdditionalActionDialogFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleBookFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleFinishFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleTextSettingsDialogFragment
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateDialogFragment
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateShowingMode
import com.quavolio.modules.features.jungle_video.di.DaggerYoutubeComponent
import com.quavolio.modules.features.jungle_video.di.YouTubeModule
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.modules.utils.extensions.getTopChildFragment
import com.quavolio.modules.utils.extensions.setDefaultRequestedOrientation
import com.quavolio.modules.utils.extensions.setRequestedOrientationForVideo

/**
 * Acts as the presenter's view and as the OK listener for simple dialogs. It also exposes the
 * video navigator and the reader navigator that fragments use to change screens.
 */
class NeoJungleVideoContentActivity : MvpAppCompatActivity(), JungleVideoMainVIew,
    MaterialSimpleDialogFragment.SimpleOkDialogClickListener,
    IJungleVideoContentNavigator.Provider,
    IJungleReaderNavigationView.Provider {

    companion object {

        /**
         * Starts the screen without the last-viewed flag, so isOpenLastViewedTime reads its
         * default of false.
         */
        @JvmStatic
        fun startActivity(context: Context, contentId: Long) {
            val intent = Intent(context, NeoJungleVideoContentActivity::class.java)
            intent.putExtra(JUNGLE_VIDEO_CONTENT_ID, contentId)
            context.startActivity(intent)
        }

        /**
         * Builds the launch intent for callers that need it, for example to wait for a result.
         * setMaterialStatusLearned later writes its result extras into this same intent.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            contentId: Long,
            isOpenLastViewedTime: Boolean = false,
        ): Intent {
            val intent = Intent(context, NeoJungleVideoContentActivity::class.java)
            intent.putExtra(JUNGLE_VIDEO_CONTENT_ID, contentId)
            intent.putExtra(IS_OPEN_LAST_VIEWED_TIME, isOpenLastViewedTime)
            return intent
        }

        private val STATE_CURRENT_FRGM = "currentFragmentState"

        val JUNGLE_VIDEO_CONTENT_ID = "jungle_video_content_id"

        val IS_OPEN_LAST_VIEWED_TIME = "is_open_last_viewed_time"

        /**
         * Used as the target request code when the book fragment is opened from the video screen,
         * so the receiving fragment can tell that the result concerns subtitles.
         */
        val REQUEST_CODE_UPDATE_SUBTITLE = 10

        val REQUEST_CODE_CLOSE_DIALOG_SUBTITLE_INSTRUCTION = 20
    }

    @InjectPresenter
    lateinit var presenter: JungleVideoMainPresenter

    /**
     * Holds the back stack size that the overlap listener saw last. It is seeded when the listener
     * is registered and updated at the end of each change, which lets the listener tell a push
     * from a pop.
     */
    private var previousBackStackEntryCount = 0

    /**
     * Binds to the view tree that setContentView installs in onCreate, so binding can only be used
     * after that call.
     */
    private val binding by viewBindingActivityWithCallbacks(emptyVbCallback()) { activity: ComponentActivity ->
        AcYoutubeBinding.bind(findRootView(activity))
    }

    /**
     * The binder's providePresenter calls this when the presenter has to be created.
     */
    @ProvidePresenter
    fun providePresenter(): JungleVideoMainPresenter {
        // Builds a fresh component on top of the app-wide component each time it is called. It
        // only yields the presenter and is not kept.
        val jungleVideoComponent = DaggerYoutubeComponent.builder()
            .appComponent(ComponentManager.getInstance().getAppComponent())
            .youTubeModule(YouTubeModule())
            .build()
        return jungleVideoComponent.getJungleMainPresenter()
    }

    override fun onCreate(savedInstantState: Bundle?) {
        super.onCreate(savedInstantState)
        setContentView(R.layout.ac_youtube)
        // Registration comes before any fragment transaction, so the first video fragment already
        // triggers the orientation and overlap callbacks.
        registerLifecycleAndBackstackListeners()
        // On recreation the fragment manager restores the fragments itself, so the content is not
        // requested again and the progress bar is hidden at once.
        if (savedInstantState != null) {
            supportFragmentManager.getFragment(savedInstantState, STATE_CURRENT_FRGM)
            setVisibilityProgressBar(isVisible = false)
        } else {
            // The load and the "material_open" event happen only on first creation, so a rotation
            // neither reloads the content nor logs the event again.
            presenter.getJungleContent(jungleVideoContentId, isOpenLastViewedTime)
            StatisticsUtils.logEvent(
                this@NeoJungleVideoContentActivity,
                "material_open"
            )
        }
    }

    /**
     * Uses the simple class name as both the tag and the back stack name.
     * isVideoFragmentsOnTopBackstack and the callbacks below depend on that pairing.
     * commitAllowingStateLoss lets presenter callbacks that arrive after the state is saved
     * replace the screen without throwing.
     */
    private fun replaceFragment(frgm: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerYouTubeActivity, frgm, frgm::class.simpleName)
            .addToBackStack(frgm::class.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Reads 0 when the extra is missing.
     */
    private val jungleVideoContentId: Long
        get() = intent.getLongExtra(JUNGLE_VIDEO_CONTENT_ID, 0)

    private val isOpenLastViewedTime: Boolean
        get() = intent.getBooleanExtra(IS_OPEN_LAST_VIEWED_TIME, false)

    override fun showYouTubeView() {
        jungleVideoContentNavigator.showYouTubeView()
    }

    override fun showTedVideoFragment() {
        jungleVideoContentNavigator.showTedVideoFragment()
    }

    override fun setVisibilityProgressBar(isVisible: Boolean) {
        binding.progressVideoActivity.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showVideoScreenOrientation() {
        setRequestedOrientationForVideo(false)
    }

    override fun showLeoGuideVideoScreenOrientation() {
        setRequestedOrientationForVideo(true)
    }

    override fun showUnknownErrorAndFinish() {
        DialogUtils.showSimpleOkAlertDialog(this, R.string.service_unavailable, false)
    }

    override fun onBackPressed() {
        // A single entry means only the first video screen remains. Popping it would leave an
        // empty container, so the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }
        val currentFragment: Fragment? =
            getTopChildFragment(supportFragmentManager, R.id.containerYouTubeActivity)
        // The top fragment in the container, or its top child, gets the first chance to handle
        // back. A true return consumes the press.
        if (currentFragment is ISystemBackNavigationHandler && currentFragment.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onSimpleDialogOKClick(dialogId: Int) {
        // Acts only when nothing has been placed in the container yet, as with an error before any
        // video was shown. Back is then routed through onBackPressed so the screen closes.
        if (supportFragmentManager.findFragmentById(R.id.containerYouTubeActivity) == null) {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the fragment teardown that super runs from
        // firing the orientation, finish and overlap logic.
        unregisterLifecycleAndBackstackListeners()
        super.onDestroy()
    }

    override fun getJungleVideoContentNavigator(): IJungleVideoContentNavigator =
        jungleVideoContentNavigator


    // Навигация по контенту видео
    private val jungleVideoContentNavigator: IJungleVideoContentNavigator =
        object : IJungleVideoContentNavigator {
            // Implements the video-side navigation that fragments reach through
            // getJungleVideoContentNavigator. Each screen change is a transaction on the
            // activity's fragment manager.
            override fun addToolbar(title: String, res: Int) {
                initToolbar(binding.toolbarYouTubeActivity, this@NeoJungleVideoContentActivity, title, res)
            }

            override fun setVisibilityForToolbar(isShown: Boolean) {
                if (isShown) {
                    binding.toolbarYouTubeActivity.isVisible = true
                } else {
                    binding.toolbarYouTubeActivity.isVisible = false
                }
            }

            override fun showYouTubeView() {
                // Replaces the container content and pushes an entry named YouTubeFragment, which
                // the orientation check recognizes as a video screen.
                replaceFragment(YouTubeFragment.newInstance())
            }

            override fun showTedVideoFragment() {
                replaceFragment(TedVideoFragment.newInstance())
            }

            override fun showVideoInstruction(fragmentForResult: Fragment, requestCode: Int) {
                // The instruction is placed in android.R.id.content, the window's root content
                // view, so it covers the toolbar as well as the video container.
                JungleSubtitleInstructionFragment
                    .newInstance(JungleEnums.Format.VIDEO)
                    .apply {
                        // The caller's fragment receives the instruction's result under the given
                        // request code.
                        setTargetFragment(fragmentForResult, requestCode)
                    }
                    .also { newFragment ->
                        supportFragmentManager
                            .beginTransaction()
                            .replace(android.R.id.content, newFragment)
                            .addToBackStack("javaClass")
                            .commit()
                    }
            }

            override fun openContentText(resultReceiverFragment: Fragment) {
                // The book is added on top of the video rather than replacing it, so the video
                // fragment stays attached underneath. Its result goes to resultReceiverFragment
                // with REQUEST_CODE_UPDATE_SUBTITLE.
                val bookFragment = JungleBookFragment.newInstance(jungleVideoContentId, true)
                bookFragment.setTargetFragment(resultReceiverFragment, REQUEST_CODE_UPDATE_SUBTITLE)

                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.containerYouTubeActivity,
                        bookFragment,
                        JungleBookFragment::class.java.simpleName
                    )
                    .addToBackStack(JungleBookFragment::class.java.simpleName)
                    .commit()
            }

            override fun showVideoFinish() {
                // The LEARNED result is set before the finish screen appears, so it is already in
                // place whenever the activity later finishes.
                setMaterialStatusLearned()
                // Attaching this fragment fires finishShowAndHideCallbacks, which notifies the
                // stacked IJungleFinishShowHandler fragments.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.containerYouTubeActivity,
                        JungleFinishFragment.newInstance(JungleContentNavigationFlowType.VIDEO),
                        JungleFinishFragment.javaClass.name
                    )
                    .addToBackStack(JungleFinishFragment.javaClass.name)
                    .commit()
            }

            override fun openTranslateDialog(
                fragment: Fragment,
                showingMode: JungleTranslateShowingMode
            ) {
                // The dialog is shown through the caller's child fragment manager with a back
                // stack entry, so it belongs to that fragment and a back press removes it.
                JungleTranslateDialogFragment.newInstance(
                    navigationFlow = JungleContentNavigationFlowType.VIDEO,
                    showingMode = showingMode,
                    contentId = jungleVideoContentId
                )
                    .show(
                        fragment.childFragmentManager.beginTransaction()
                            .addToBackStack(JungleTranslateDialogFragment::class.java.canonicalName),
                        JungleTranslateDialogFragment::class.java.canonicalName
                    )
            }

            override fun closeVideo() {
                finish()
            }
        }

    // Навигация по ридеру
    override val jungleReaderNavigator: IJungleReaderNavigationView =
        object : IJungleReaderNavigationView {
            // Shown makes the toolbar visible and sets it up again with the given title and
            // navigation icon. Hidden only hides it.
            override fun setToolbarState(toolbarState: IJungleReaderNavigationView.ToolbarState) {
                when (toolbarState) {
                    is IJungleReaderNavigationView.ToolbarState.Shown -> {
                        binding.toolbarYouTubeActivity.isVisible = true
                        initToolbar(
                            binding.toolbarYouTubeActivity,
                            this@NeoJungleVideoContentActivity,
                            toolbarState.title,
                            toolbarState.resNavigationButton
                        )
                    }

                    is IJungleReaderNavigationView.ToolbarState.Hidden -> {
                        binding.toolbarYouTubeActivity.isVisible = false
                    }
                }
            }

            override fun showReaderScreen() {
                // The reader is added over the current screen in the same container and pushes its
                // own entry, so closeReader's pop returns to the screen beneath.
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.containerYouTubeActivity,
                        JungleBookFragment.newInstance(jungleVideoContentId, true),
                        JungleBookFragment::class.java.simpleName
                    )
                    .addToBackStack(JungleBookFragment::class.java.simpleName)
                    .commit()
            }

            override fun showFinishScreen() {
                // Unlike showVideoFinish, this adds the finish screen on top and does not set a
                // result.
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.containerYouTubeActivity,
                        JungleFinishFragment.newInstance(JungleContentNavigationFlowType.READING_ABOVE_VIDEO),
                        JungleFinishFragment.javaClass.name
                    )
                    .addToBackStack(JungleFinishFragment.javaClass.name)
                    .commit()
            }

            override fun <T> showTranslateDialog(from: T) where T : Fragment, T : TranslateDialogInteractionsListener {
                // The dialog is shown in the caller's child fragment manager, the same way
                // openTranslateDialog does it.
                JungleTranslateDialogFragment.newInstance(
                    navigationFlow = JungleContentNavigationFlowType.READING_ABOVE_VIDEO,
                    contentId = jungleVideoContentId
                )
                    .show(
                        from.childFragmentManager
                            .beginTransaction()
                            .addToBackStack(JungleTranslateDialogFragment.javaClass.name),
                        null
                    )
            }

            override fun showTextSettingsDialog() {
                // This dialog goes through the activity's fragment manager and adds no back stack
                // entry.
                JungleTextSettingsDialogFragment
                    .newInstance()
                    .show(
                        supportFragmentManager,
                        JungleTextSettingsDialogFragment::class.java.simpleName
                    )
            }

            override fun closeReader() {
                // Pops only the top entry, asynchronously, so the reader or whatever was pushed
                // last is removed.
                supportFragmentManager.popBackStack()
            }

            override fun showTranslateInstruction(fragmentForResult: Fragment, requestCode: Int) {
                // Like showVideoInstruction, the instruction covers the whole window. If no view
                // with id btnTextStyle exists, null is passed as the image.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        android.R.id.content,
                        JungleSubtitleInstructionFragment
                            .newInstance(
                                JungleEnums.Format.TEXT,
                                findViewById<View>(R.id.btnTextStyle)?.let {
                                    ImageWithGlobalPosition.createFromViewIfVisible(
                                        it,
                                        this@NeoJungleVideoContentActivity
                                    )
                                }
                            ).apply {
                                setTargetFragment(fragmentForResult, requestCode)
                            })
                    .addToBackStack("javaClass")
                    .commit()
            }

            override fun showTextSettingsInstruction(image: ImageWithGlobalPosition) {
                // The listener is registered before the dialog is shown, so the
                // "ADDITIONAL_ACTION" result cannot arrive unheard. It is bound to this activity's
                // lifecycle, and a later registration for the same key replaces it.
                supportFragmentManager.setFragmentResultListener(
                    "ADDITIONAL_ACTION",
                    this@NeoJungleVideoContentActivity
                ) { _, _ ->
                    (supportFragmentManager.findFragmentById(R.id.containerYouTubeActivity) as? JungleBookFragment)
                        ?.onAdditionalActionInstructionCompleted()
                }
                // Shows the instruction dialog from the activity and points it at the given image.
                JungleInstructionWithClickableElementsDialogFragment.showFromActivity(
                    activity = this@NeoJungleVideoContentActivity,
                    imageWithGlobalPosition = image,
                    clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.ADDITIONAL_ACTION
                )
            }

            override fun <T : Fragment> showDownloadActionInstruction(
                image: ImageWithGlobalPosition,
                from: T,
            ) {
                // The result listener must sit on the manager that hosts the instruction. When the
                // caller is a dialog, that is the dialog's child manager, otherwise the activity's
                // manager.
                if (from is DialogFragment) {
                    setDownloadResultListener(from.childFragmentManager)
                    JungleInstructionWithClickableElementsDialogFragment.showFromDialogFragment(
                        fragment = from,
                        imageWithGlobalPosition = image,
                        clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.DOWNLOAD
                    )
                } else {
                    setDownloadResultListener(supportFragmentManager)
                    JungleInstructionWithClickableElementsDialogFragment.showFromActivity(
                        activity = this@NeoJungleVideoContentActivity,
                        imageWithGlobalPosition = image,
                        clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.DOWNLOAD
                    )
                }
            }

            override fun showAdditionalAction(contentId: Long, currentPage: Int) {
                // Always passes the activity's content id. The "param_content_id" tag is the one
                // setDownloadResultListener uses to find this dialog again.
                JungleAdditionalActionDialogFragment.newInstance(
                    contentId = jungleVideoContentId,
                    currentPage = currentPage,
                    navigationFlowType = JungleContentNavigationFlowType.READING_ABOVE_VIDEO
                ).show(supportFragmentManager, "param_content_id")
            }

            private fun setDownloadResultListener(
                fragmentManager: FragmentManager,
            ) {
                // When "DOWNLOAD" arrives, the additional-action dialog is looked up by tag in the
                // activity's manager and told that the instruction finished. If that dialog is no
                // longer shown, nothing happens.
                fragmentManager.setFragmentResultListener(
                    "DOWNLOAD",
                    this@NeoJungleVideoContentActivity
                ) { _, _ ->
                    (supportFragmentManager.findFragmentByTag("param_content_id") as? JungleAdditionalActionDialogFragment)
                        ?.onTextDownloadInstructionCompleted()
                }
            }

            override fun updateToolbarWithTextSettings(
                backgroundColorRes: Int,
                textColorRes: Int,
            ) {
                // Recolors the toolbar to match the reader's text settings. The background, title,
                // navigation icon and every menu icon take the given colors.
                with(binding.toolbarYouTubeActivity) {
                    background =
                        ResourcesCompat.getDrawable(resources, backgroundColorRes, theme)
                    setTitleTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            textColorRes,
                            theme
                        )
                    )
                    // mutate gives the icon its own state, so tinting it does not recolor other
                    // users of the same drawable. Assigning it back applies the tinted copy.
                    navigationIcon?.apply {
                        mutate()?.let {
                            it.setTint(
                                ResourcesCompat.getColor(
                                    resources,
                                    textColorRes,
                                    theme
                                )
                            )
                            navigationIcon = it
                        }
                    }
                    // Covers every menu item. Items without an icon are skipped through the null
                    // checks.
                    for (i in 0 until menu.size()) {
                        menu.getItem(i)?.icon?.apply {
                            mutate()?.let { mutatedIcon ->
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                    // BlendModeColorFilter needs API 29 (Q). Older versions use
                                    // the PorterDuff overload instead.
                                    mutatedIcon.colorFilter = BlendModeColorFilter(
                                        ResourcesCompat.getColor(
                                            resources,
                                            textColorRes,
                                            theme
                                        ), BlendMode.SRC_ATOP
                                    )
                                } else {
                                    mutatedIcon.setColorFilter(
                                        ResourcesCompat.getColor(
                                            resources,
                                            textColorRes,
                                            theme
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    /**
     * Every attach and every detach re-evaluates the orientation. Because registration is
     * recursive, this includes fragments in child managers, such as dialogs.
     */
    private val rotateCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            changeScreenOrientationDependsOnShownScreens()
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            changeScreenOrientationDependsOnShownScreens()
        }
    }

    /**
     * Works only for JungleFinishFragment. It notifies the fragments found through back stack
     * entry names that implement IJungleFinishShowHandler.
     */
    private val finishShowAndHideCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is JungleFinishFragment) {
                (0..<this@NeoJungleVideoContentActivity.supportFragmentManager.backStackEntryCount - 1)
                    .map {
                        // The range stops one short of the count, so the top entry is skipped.
                        // With 3 entries, only indices 0 and 1 are looked up. Entries whose name
                        // is not a fragment tag give null and are dropped by filterIsInstance.
                        this@NeoJungleVideoContentActivity.supportFragmentManager
                            .findFragmentByTag(
                                this@NeoJungleVideoContentActivity.supportFragmentManager.getBackStackEntryAt(
                                    it
                                ).name
                            )
                    }
                    .filterIsInstance(IJungleFinishShowHandler::class.java)
                    .forEach {
                        it.onFinishShown()
                    }
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is JungleFinishFragment) {
                // The finish entry is already gone here, so the new top entry is included.
                (0..<this@NeoJungleVideoContentActivity.supportFragmentManager.backStackEntryCount)
                    .map {
                        this@NeoJungleVideoContentActivity.supportFragmentManager
                            .findFragmentByTag(
                                this@NeoJungleVideoContentActivity.supportFragmentManager.getBackStackEntryAt(
                                    it
                                ).name
                            )
                    }
                    .filterIsInstance(IJungleFinishShowHandler::class.java)
                    .forEach {
                        // With 2 entries left after the detach, indices 0 and 1 are both notified.
                        it.onFinishHidden()
                    }
            }
        }
    }
    /**
     * Tells the fragment whose visibility changed. After a push to 2 or more entries, the entry
     * just below the top gets onOverlapped. After a pop that leaves at least one entry, the new
     * top gets onOverlapRemoved.
     */
    private val backstackOverlapChangedListener = FragmentManager.OnBackStackChangedListener {
        val handler = if (supportFragmentManager.backStackEntryCount >= 2 &&
            supportFragmentManager.backStackEntryCount > previousBackStackEntryCount
        ) {
            // For example, going from 2 to 3 entries looks up index 1. Entries whose fragment does
            // not implement IOverlappingHandler give null.
            supportFragmentManager.findFragmentByTag(
                supportFragmentManager.getBackStackEntryAt(
                    supportFragmentManager.backStackEntryCount - 2
                ).name
            ) as? IOverlappingHandler
        } else if (supportFragmentManager.backStackEntryCount in 1 until previousBackStackEntryCount) {
            // For example, going from 3 to 1 entry looks up only index 0, the new top. Entries
            // that were popped in between are not notified.
            supportFragmentManager.findFragmentByTag(
                supportFragmentManager.getBackStackEntryAt(
                    supportFragmentManager.backStackEntryCount - 1
                ).name
            ) as? IOverlappingHandler
        } else null

        when (handler) {
            null -> Unit
            else -> if (previousBackStackEntryCount < supportFragmentManager.backStackEntryCount)
                // The push branch always meets this condition and the pop branch never does, so
                // each kind of change makes exactly one call.
                handler.onOverlapped()
            else
                handler.onOverlapRemoved()
        }
        // This update has to come last, because both branches above compare against the previous
        // count.
        previousBackStackEntryCount = supportFragmentManager.backStackEntryCount
    }

    // Rotate
    private fun changeScreenOrientationDependsOnShownScreens() {
        // The presenter picks the video orientation when a video screen is on top. Otherwise the
        // default orientation comes back.
        if (isVideoFragmentsOnTopBackstack()) {
            presenter.onVideoScreenRotate()
        } else {
            setDefaultRequestedOrientation()
        }
    }

    /**
     * Looks up the top entry's fragment through its entry name used as a tag. An empty stack or an
     * unnamed entry counts as no video.
     */
    private fun isVideoFragmentsOnTopBackstack(): Boolean {
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount == 0) return false

        val topEntryName = supportFragmentManager
            .getBackStackEntryAt(backStackCount - 1)
            .name
        val topFragment = topEntryName?.let { supportFragmentManager.findFragmentByTag(it) }

        return topFragment is YouTubeFragment || topFragment is TedVideoFragment
    }

    private fun setMaterialStatusLearned() {
        // The result is written into the activity's own launch intent and returned with RESULT_OK.
        // The content id falls back to -1 when the extra is missing.
        intent.putExtra(
            "result_content_id",
            intent.getLongExtra(JUNGLE_VIDEO_CONTENT_ID, -1L)
        )
        intent.putExtra(
            "result_material_status",
            LearningMaterialStatus.LEARNED
        )
        setResult(RESULT_OK, intent)
    }

    private fun registerLifecycleAndBackstackListeners() {
        // Passing true also registers the callbacks for fragments in nested child managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(rotateCallbacks, true)
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            finishShowAndHideCallbacks,
            true
        )
        // The count is seeded before the listener is added. A back stack restored after recreation
        // is then not taken as a push on the first change.
        previousBackStackEntryCount = supportFragmentManager.backStackEntryCount
        supportFragmentManager.addOnBackStackChangedListener(backstackOverlapChangedListener)
    }

    private fun unregisterLifecycleAndBackstackListeners() {
        // Removes everything registered in registerLifecycleAndBackstackListeners.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(finishShowAndHideCallbacks)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(rotateCallbacks)
        supportFragmentManager.removeOnBackStackChangedListener(backstackOverlapChangedListener)
    }
}
