/*
 * Hosts a reader for one piece of content, identified by a Long id read from the launching intent,
 * and supplies the navigator that its fragments call to move between screens. onCreate sets the
 * layout and, only on a fresh start, puts the book fragment into the reader container. Later
 * navigator calls swap that container for the finish screen, open the translate, settings and
 * additional-action dialogs, or cover the window with instruction screens. Instruction results
 * come back through fragment-result listeners keyed "ADDITIONAL_ACTION" and "DOWNLOAD", which pass
 * completion on to the book fragment or the additional-action dialog.
 */
package com.quavolio.modules.features.jungle_text.view

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.content.res.ResourcesCompat
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.JungleEnums
import com.quavolio.android.clean.presentation.base.DefaultOrientationMvpAppCompatActivity
import com.quavolio.android.databinding.ActivityNeoJungleReaderBinding
import com.quavolio.modules.core.core_ui.components.navigation.ISystemBackNavigationHandler
import com.quavolio.modules.core.core_ui.utils.initToolbar
import com.quavolio.modules.features.jungle.presentation.view.JungleContentNavigationFlowType
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleInstructionWithClickableElementsDialogFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleAdditionalActionDialogFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleBookFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleFinishFragment
import com.quavolio.modules.features.jungle_text.view.fragment.JungleTextSettingsDialogFragment
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateDialogFragment
import com.quavolio.modules.features.jungle_video.presentation.view.JungleSubtitleInstructionFragment
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.findRootView
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingActivityWithCallbacks
import com.quavolio.modules.utils.extensions.getTopChildFragment

class NeoJungleReaderActivity : DefaultOrientationMvpAppCompatActivity(), IJungleReaderNavigationView.Provider {

    /**
     * The binding is built from the activity's root view, not inflated; the layout itself is set
     * by setContentView in onCreate.
     */
    private val binding: ActivityNeoJungleReaderBinding by viewBindingActivityWithCallbacks(
        emptyVbCallback()
    ) { activity: ComponentActivity -> ActivityNeoJungleReaderBinding.bind(findRootView(activity)) }

    override val jungleReaderNavigator = object : IJungleReaderNavigationView {
        override fun setToolbarState(toolbarState: IJungleReaderNavigationView.ToolbarState) {
            val activity = this@NeoJungleReaderActivity
            // Hidden only changes visibility, while Shown also calls initToolbar again, so the
            // title and navigation button follow the latest state on every call.
            return when (toolbarState) {
                is IJungleReaderNavigationView.ToolbarState.Hidden -> {
                    binding.appBar.toolbar.toolbar.visibility = View.GONE
                }
                is IJungleReaderNavigationView.ToolbarState.Shown -> {
                    binding.appBar.toolbar.toolbar.visibility = View.VISIBLE
                    initToolbar(
                        binding.appBar.toolbar.toolbar,
                        activity = activity,
                        title = toolbarState.title,
                        navigationBtnRes = toolbarState.resNavigationButton
                    )
                }
            }
        }

        // Replace drops whatever the container held, and no back-stack entry is added, so back
        // never returns to an earlier reader fragment.
        override fun showReaderScreen() {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerReader,
                    JungleBookFragment.newInstance(contentId)
                )
                .commit()
        }

        // The finish screen replaces the book fragment without a back-stack entry, so back from
        // here leaves the container's history empty.
        override fun showFinishScreen() {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.containerReader,
                    JungleFinishFragment.newInstance(navigationFlow = JungleContentNavigationFlowType.READING)
                )
                .commit()
        }

        // The bound requires a caller that is both a Fragment and a
        // TranslateDialogInteractionsListener; the dialog goes into that caller's child fragment
        // manager, and its transaction is added to the back stack.
        override fun <T> showTranslateDialog(from: T) where T : Fragment, T : TranslateDialogInteractionsListener {
            JungleTranslateDialogFragment.newInstance(JungleContentNavigationFlowType.READING, contentId = contentId)
                .show(from.childFragmentManager.beginTransaction().addToBackStack(null), null)
        }

        override fun showTextSettingsDialog() {
            JungleTextSettingsDialogFragment.newInstance()
                .show(supportFragmentManager, JungleTextSettingsDialogFragment::class.simpleName)
        }

        override fun closeReader() {
            finish()
        }

        // This covers the whole window (android.R.id.content), not just the reader container, and
        // the "javaClass" back-stack entry lets back remove it. When no btnTextStyle view is
        // found, null is passed for the button image.
        override fun showTranslateInstruction(fragmentForResult: Fragment, requestCode: Int) {
            val activity = this@NeoJungleReaderActivity
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, JungleSubtitleInstructionFragment.newInstance(
                    JungleEnums.Format.TEXT,
                    btnTextStyle = activity.findViewById<View>(R.id.btnTextStyle)
                        ?.let { ImageWithGlobalPosition.createFromViewIfVisible(it, activity) }
                ).apply {
                    // The target fragment and request code are how the instruction screen's result
                    // reaches the fragment that asked for it.
                    setTargetFragment(fragmentForResult, requestCode)
                })
                .addToBackStack("javaClass")
                .commit()
        }

        override fun showTextSettingsInstruction(image: ImageWithGlobalPosition) {
            // The listener is registered before the dialog is shown, so the result cannot arrive
            // unheard. The result bundle is ignored, and the callback runs only if the container
            // still holds a JungleBookFragment.
            supportFragmentManager.setFragmentResultListener("ADDITIONAL_ACTION", this@NeoJungleReaderActivity) { _, _ ->
                (supportFragmentManager.findFragmentById(R.id.containerReader) as? JungleBookFragment)
                    ?.onAdditionalActionInstructionCompleted()
            }
            JungleInstructionWithClickableElementsDialogFragment.showFromActivity(
                activity = this@NeoJungleReaderActivity,
                imageWithGlobalPosition = image,
                clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.ADDITIONAL_ACTION
            )
        }

        override fun <T: Fragment> showDownloadActionInstruction(image: ImageWithGlobalPosition, from: T) {
            // A fragment result is delivered only on the manager where it is set, so a
            // DialogFragment caller gets the listener on its child manager and the instruction is
            // shown from it; any other caller uses the activity's manager.
            when (from) {
                is DialogFragment -> {
                    from.childFragmentManager.setDownloadResultListener()
                    JungleInstructionWithClickableElementsDialogFragment.showFromDialogFragment(
                        fragment = from,
                        imageWithGlobalPosition = image,
                        clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.DOWNLOAD
                    )
                }
                else -> {
                    supportFragmentManager.setDownloadResultListener()
                    JungleInstructionWithClickableElementsDialogFragment.showFromActivity(
                        activity = this@NeoJungleReaderActivity,
                        imageWithGlobalPosition = image,
                        clickableInstructionType = JungleInstructionWithClickableElementsDialogFragment.Companion.ClickableInstructionType.DOWNLOAD
                    )
                }
            }

        }

        override fun showAdditionalAction(contentId: Long, currentPage: Int) {
            // The activity's own contentId is passed here, not the method's contentId parameter.
            // The "param_content_id" tag is what the download listener uses to find this dialog
            // again.
            JungleAdditionalActionDialogFragment.newInstance(this@NeoJungleReaderActivity.contentId, currentPage, JungleContentNavigationFlowType.READING)
                .show(supportFragmentManager, "param_content_id")
        }

        private fun FragmentManager.setDownloadResultListener() {
            // Whichever manager holds the listener, the dialog is looked up in the activity's
            // manager by tag; if it has been dismissed, the result is dropped.
            setFragmentResultListener("DOWNLOAD", this@NeoJungleReaderActivity) { _, _ ->
                val dialog = supportFragmentManager.findFragmentByTag("param_content_id") as? JungleAdditionalActionDialogFragment
                dialog?.onTextDownloadInstructionCompleted()
            }
        }

        override fun updateToolbarWithTextSettings(backgroundColorRes: Int, textColorRes: Int) {
            // The same text colour resource tints the title, the navigation icon and every menu
            // icon, so all toolbar parts stay in one colour.
            binding.appBar.toolbar.toolbar.apply {
                background = ResourcesCompat.getDrawable(resources, backgroundColorRes, this@NeoJungleReaderActivity.theme)
                this.setTitleTextColor(ResourcesCompat.getColor(resources, textColorRes, this@NeoJungleReaderActivity.theme))
                // Mutate before tinting so that the change does not spread to other users of the
                // same drawable's shared state.
                navigationIcon?.mutate()?.let { drawable ->
                    drawable.setTint(ResourcesCompat.getColor(resources, textColorRes, this@NeoJungleReaderActivity.theme))
                    navigationIcon = drawable
                }
                // Menu items without an icon are skipped. Q and later use a BlendModeColorFilter
                // with SRC_ATOP; older versions use a PorterDuff filter with SRC_IN.
                for (i in 0 until menu.size()) {
                    menu.getItem(i).icon?.apply { mutate()?.let { drawable ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            drawable.colorFilter = BlendModeColorFilter(
                                ResourcesCompat.getColor(resources, textColorRes, this@NeoJungleReaderActivity.theme),
                                BlendMode.SRC_ATOP
                            )
                        } else {
                            drawable.setColorFilter(
                                ResourcesCompat.getColor(resources, textColorRes, this@NeoJungleReaderActivity.theme),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    } }
                }
            }
        }
    }

    companion object {
        const val PARAM_CONTENT_ID = "PARAM_CONTENT_ID"
        /**
         * The id is stored as a Long extra, which is the type the contentId getter casts to.
         */
        fun createIntent(context: Context, contentId: Long) = Intent(context, NeoJungleReaderActivity::class.java).apply {
            putExtra(PARAM_CONTENT_ID, contentId)
        }
    }

    /**
     * The getter reads the intent on every access. It throws if the extras are missing, and it
     * also throws if the value is not a Long, for example an Int 5 put under this key.
     */
    private val contentId get() = intent.extras!![PARAM_CONTENT_ID] as Long
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_neo_jungle_reader)
        // On recreation the fragment manager restores the reader fragment itself, so it is neither
        // added again nor is "material_open" logged twice.
        if (savedInstanceState == null) {
            jungleReaderNavigator.showReaderScreen()
            StatisticsUtils.logEvent(this, "material_open")
        }
    }

    override fun onBackPressed() {
        // The top fragment of the reader container gets the first chance: if it handles back and
        // returns true, the event is consumed; otherwise the default behaviour runs, such as
        // popping the back stack or finishing.
        val topChildFragment = supportFragmentManager.getTopChildFragment(R.id.containerReader)
        if (topChildFragment !is ISystemBackNavigationHandler || !topChildFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
