/*
 * Bottom sheet that shows the level info its presenter sends. The layout is inflated in
 * onCreateView and bound in onViewCreated, where the fixed texts and buttons are set up.
 * showLevelInfo then fills the level, step and percent views through the held binding, which
 * onDestroyView clears again.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.DialogProgressMapLevelInfoBinding
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.features.progressmap.di.DaggerProgressMapComponent
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapLangLevelInfo
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter
import com.quavolio.modules.utils.getNativeNonLocalizedLevelResource

/**
 * The progress map's help sheet: the current and next language level, the steps left before the
 * next one and the share of the map done.
 */
class ProgressMapLevelInfoExpandedBottomSheetDialogFragment :
    BaseExpandedBottomSheetMvpAppCompatDialogFragment(), IProgressMapLevelInfoView {

    companion object {
        @JvmStatic
        fun newInstance() = ProgressMapLevelInfoExpandedBottomSheetDialogFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProgressMapLevelInfoDialogPresenter

    /**
     * Builds a new progress map component on top of the app component each time Moxy asks for a
     * presenter.
     */
    @ProvidePresenter
    fun providePresenter(): ProgressMapLevelInfoDialogPresenter =
        DaggerProgressMapComponent.builder().appComponent(ComponentManager.getInstance().appComponent)
            .build().levelInfoPresenter

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: DialogProgressMapLevelInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_progress_map_level_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogProgressMapLevelInfoBinding.bind(view).apply {
            // The close button dismisses the sheet directly, without going through the presenter.
            buttonCloseDialog.setOnClickListener { dismiss() }
            // The schedule settings these open are not part of this build.
            buttonSettings.isVisible = false
            textAbout.setText(R.string.progress_map_level_info_about)
            textChangeSchedule.isVisible = false
        }
    }

    override fun showLevelInfo(info: ProgressMapLangLevelInfo) {
        // Data that arrives while no view is bound is ignored rather than written to missing
        // views.
        val binding = binding ?: return
        binding.textCurrentLangLevel.setText(info.currentLevel.getNativeNonLocalizedLevelResource())
        // The next-level line is hidden when nextLevel is null; otherwise it is shown and filled
        // on the next line.
        binding.textNextLangLevel.isVisible = info.nextLevel != null
        info.nextLevel?.let { binding.textNextLangLevel.setText(it.getNativeNonLocalizedLevelResource()) }
        // The count both picks the plural form and fills the placeholder. In English, 1 takes the
        // "one" form and 5 the "other" form.
        binding.textStepsBeforeNextLevel.text = resources.getQuantityString(
            R.plurals.progress_map_level_info_steps_left, info.remainingStepsCount, info.remainingStepsCount
        )
        // With max 100 the percent maps straight onto the bar, so 40 fills 40 percent of it.
        binding.progressStepsBeforeNextLevel.max = 100f
        binding.progressStepsBeforeNextLevel.progress = info.completedPercent.toFloat()
        binding.textStepsPercent.text = getString(R.string.progress_map_level_info_percent, info.completedPercent)
    }

    override fun close() {
        // Allows dismissal even after the state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Cleared so that later showLevelInfo calls stop touching views that are being destroyed.
        binding = null
        super.onDestroyView()
    }
}
