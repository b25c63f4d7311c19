/*
 * Dialog that downloads material in one of two modes, taken from its arguments. After the view is
 * created it shows the PREPARE layout. In LOAD_NEW mode it asks the presenter to start loading at
 * once; in RELOAD_AFTER_UPDATE mode it waits for the load button. The presenter reports back
 * through the view methods for progress, errors and completion, and each one switches the widgets
 * through showViewsVisibilityState. Finishing sets isWaitFinish and schedules a delayed dismiss,
 * and every dismissal reports RESULT_OK to the target fragment.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentLoadMaterialDialogBinding
import com.quavolio.modules.features.jungle_text.di.DaggerJungleLoadMaterialDialogComponent
import com.quavolio.modules.features.jungle_text.di.JungleLoadMaterialModule
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks

class JungleLoadMaterialDialogFragment : MvpAppCompatDialogFragment(),
    IJungleReloadMaterialAfterUpdateDialogView {

    enum class LoadDialogType {
        LOAD_NEW,
        RELOAD_AFTER_UPDATE
    }

    @InjectPresenter
    lateinit var presenter: JungleLoadMaterialDialogPresenter

    /**
     * The bind lambda calls requireView, so binding can be used only after onCreateView has
     * returned a view.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { fragment: Fragment -> FragmentLoadMaterialDialogBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Set only by showReadyAndFinish and read in onPause, so leaving the screen after completion
     * closes the dialog at once.
     */
    private var isWaitFinish: Boolean = false

    enum class ViewsVisibilityState {
        PREPARE, LOADING, ERROR
    }

    /**
     * Builds a new Dagger component from the app component on each call; Moxy reaches it through
     * the binder's providePresenter.
     */
    @ProvidePresenter
    fun providePresenter(): JungleLoadMaterialDialogPresenter {
        return DaggerJungleLoadMaterialDialogComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .jungleLoadMaterialModule(JungleLoadMaterialModule())
            .build()
            .presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_load_material_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout(view)
        // PREPARE runs before loading starts, so in LOAD_NEW the buttons stay INVISIBLE until the
        // presenter reports progress or an error.
        showViewsVisibilityState(ViewsVisibilityState.PREPARE)

        when (loadDialogType) {
            LoadDialogType.LOAD_NEW -> {
                // init loading after creating fragment
                presenter.onStartLoadingClick()

                // start loading by button click
                binding.btnLoad.setOnClickListener {
                    presenter.onStartLoadingClick()
                }
                binding.btnCancel.setOnClickListener {
                    dismiss()
                }
            }

            // No automatic start here: the user sees the reload title with both buttons and
            // loading begins only on btnLoad.
            LoadDialogType.RELOAD_AFTER_UPDATE -> {
                binding.btnLoad.setOnClickListener {
                    presenter.onStartLoadingClick()
                }
                binding.btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // loading is already done, close right away instead of waiting for the delayed dismiss
        if (isWaitFinish) {
            this.dismiss()
        }
    }

    /**
     * The error layout shows both buttons, and btnLoad keeps the same onStartLoadingClick
     * listener, so pressing it retries the download.
     */
    override fun showUnknownError() {
        binding.run {
            showViewsVisibilityState(ViewsVisibilityState.ERROR)
            textLoadingError.setText(R.string.neo_jungle_load_error_title)
            btnLoad.text = getString(R.string.neo_jungle_retry_download)
        }
    }

    /**
     * Same error layout as showUnknownError, but with the connection message and the download
     * label on btnLoad.
     */
    override fun showInternetError() {
        binding.run {
            showViewsVisibilityState(ViewsVisibilityState.ERROR)
            textLoadingError.setText(R.string.neo_jungle_load_internet_connection_unavaliable)
            btnLoad.text = getString(R.string.neo_jungle_load_download_title)
        }
    }

    /**
     * The text is the label, then the separator string, then the number, then the percent sign
     * string. For 42 it is the label, separator, "42" and the sign, while the bar animates towards
     * 42.
     */
    override fun showLoadingProgress(progressPercent: Int) {
        showViewsVisibilityState(ViewsVisibilityState.LOADING)
        showAnimationProgress(progressPercent)
        binding.textProgressPercent.text = resources.getString(R.string.neo_welcome_personal_plan_loading_execute_percent_text) +
            resources.getString(R.string.backspace_string) +
            progressPercent +
            resources.getString(R.string.neo_welcome_personal_plan_loading_execute_percent_char)
    }

    /**
     * Keeps the LOADING layout so the bar stays visible, and replaces the percent text with the
     * done string. If the view is already gone, no delayed dismiss is posted and onPause handles
     * closing.
     */
    override fun showReadyAndFinish() {
        showViewsVisibilityState(ViewsVisibilityState.LOADING)
        binding.textProgressPercent.setText(R.string.done)
        isWaitFinish = true
        view?.postDelayed({ dismiss() }, FINISH_DELAY_MS)
    }

    /**
     * Runs on every dismissal, including cancel and the error screen, so the target fragment
     * always receives RESULT_OK with null data if a target was set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
    }

    /**
     * In LOAD_NEW the updated title is hidden in every state; in RELOAD_AFTER_UPDATE its
     * visibility is left as the layout defines it.
     */
    private fun showViewsVisibilityState(viewVisibilityState: ViewsVisibilityState) {
        binding.run {
            if (loadDialogType == LoadDialogType.LOAD_NEW) {
                textJungleUpdatedTitle.visibility = GONE
            }
            when (viewVisibilityState) {
                ViewsVisibilityState.PREPARE -> {
                    textLoadingError.visibility = GONE

                    when (loadDialogType) {
                        LoadDialogType.LOAD_NEW -> {
                            textLoadMaterialTitle.text = getString(R.string.neo_jungle_load_material_title)

                            // INVISIBLE keeps these views' space in the layout, unlike the GONE
                            // used in the reload branch.
                            seekBarDownload.visibility = INVISIBLE
                            textProgressPercent.visibility = INVISIBLE
                            btnLoad.visibility = INVISIBLE
                            btnCancel.visibility = INVISIBLE
                        }

                        LoadDialogType.RELOAD_AFTER_UPDATE -> {
                            textLoadMaterialTitle.text = getString(R.string.neo_jungle_reload_material_title)

                            seekBarDownload.visibility = GONE
                            textProgressPercent.visibility = GONE

                            btnLoad.visibility = VISIBLE
                            btnCancel.visibility = VISIBLE
                        }
                    }
                }
                ViewsVisibilityState.ERROR -> {
                    // The error state uses the reload title in both modes.
                    textLoadMaterialTitle.text = getString(R.string.neo_jungle_reload_material_title)
                    textLoadingError.visibility = VISIBLE

                    seekBarDownload.visibility = GONE
                    textProgressPercent.visibility = GONE

                    btnLoad.visibility = VISIBLE
                    btnCancel.visibility = VISIBLE
                }
                ViewsVisibilityState.LOADING -> {
                    textLoadMaterialTitle.text = getString(R.string.neo_jungle_load_material_title)
                    textLoadingError.visibility = GONE

                    seekBarDownload.visibility = VISIBLE
                    textProgressPercent.visibility = VISIBLE

                    btnLoad.visibility = GONE
                    btnCancel.visibility = GONE
                }
            }
        }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if there are none, and the
     * cast fails if the key is absent, so instances must come from newInstance.
     */
    private val loadDialogType: LoadDialogType
        get() = requireArguments().getSerializable(ARG_LOADING_MODE) as LoadDialogType


    private fun initLayout(view: View) {
        // Applies the rounded background to the root of the view hierarchy, not only to this
        // fragment's view.
        view.rootView.setBackgroundResource(R.drawable.bg_white_rounded_middle_radius)
        val params: ViewGroup.LayoutParams = view.layoutParams
        // The width is changed only when the view's params are FrameLayout params; otherwise the
        // layout's own width stays.
        if (params is FrameLayout.LayoutParams) {
            params.width = resources.getDimension(R.dimen.neo_jungle_load_material_width).toInt()
            view.layoutParams = params
        }
    }

    /**
     * Animates from the bar's current value to the new one over 500 ms, for example from 30 to 60.
     * setAutoCancel cancels a still-running animator on the same target and property, so rapid
     * updates restart from the bar's current value instead of running at the same time.
     */
    private fun showAnimationProgress(progressPercent: Int) {
        ObjectAnimator.ofInt(
            binding.seekBarDownload,
            "progress",
            binding.seekBarDownload.progress,
            progressPercent,
        ).apply {
            setAutoCancel(true)
            duration = 500
            start()
        }
    }

    companion object {
        private const val ARG_LOADING_MODE = "loading_mode"
        private const val FINISH_DELAY_MS = 1000L

        @JvmStatic
        fun newInstance(loadDialogType: LoadDialogType): JungleLoadMaterialDialogFragment {
            return JungleLoadMaterialDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LOADING_MODE, loadDialogType)
                }
            }
        }
    }
}
