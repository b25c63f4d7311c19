/*
 * Presents the voice-over choices in a bottom sheet and acts as the passive view for
 * VoiceSettingsPresenter. The presenter is injected from the profile component and handed to the
 * presenter library through providePresenter. It is asked to load once per fresh creation, then
 * drives the sheet through the list, selection, progress, error and sound callbacks. Row clicks go
 * back to the presenter, which answers with refreshVoiceSettings. The last voice it reports is
 * kept and, on dismissal, passed to the nearest ancestor fragment that implements
 * OnDismissListener, or else to the activity.
 */
package com.quavolio.modules.features.user_profile.presentation.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtVoiceSettingsBottomSheetDialogBinding
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter
import com.quavolio.modules.features.user_profile.presentation.view.IVoiceSettingsView
import com.quavolio.modules.features.user_profile.presentation.view.adapter.VoiceSettingsAdapter
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.extensions.playSoundFromResource
import javax.inject.Inject

class VoiceSettingsBottomSheetDialog : BaseExpandedBottomSheetMvpAppCompatDialogFragment(), IVoiceSettingsView {

    private val binding: FmtVoiceSettingsBottomSheetDialogBinding by viewBindingFragment()

    @InjectPresenter
    @Inject
    lateinit var presenter: VoiceSettingsPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * Set only by refreshVoiceSettings, so it stays null when no selection was ever reported, and
     * the dismiss listener then receives null.
     */
    private var selectedVoiceOver: VoiceOverModel? = null

    private val adapter: VoiceSettingsAdapter by lazy {
        // Each row click is forwarded to the presenter instead of being handled here, so the
        // visible selection changes only when the presenter calls refreshVoiceSettings.
        VoiceSettingsAdapter { presenter.onVoiceOverSelected(it) }
    }

    companion object {
        @JvmStatic
        fun show(fm: FragmentManager) {
            val dialog = VoiceSettingsBottomSheetDialog()
            // Each call creates a new instance and tags it with the class's simple name.
            dialog.show(fm, VoiceSettingsBottomSheetDialog::class.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that presenter is already set when the base
        // class asks providePresenter for it.
        ComponentManager.getInstance().profileComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fmt_voice_settings_bottom_sheet_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a fresh sheet, so after recreation the presenter is not asked to
        // load again.
        if (savedInstanceState == null) {
            presenter.onViewCreated()
        }
        binding.recyclerVoiceList.adapter = adapter
        binding.buttonCloseDialog.setOnClickListener {
            dismiss()
        }
    }

    override fun showVoiceSettings(settings: List<VoiceOverModel>) {
        adapter.submitList(settings)
        binding.content.isVisible = true
    }

    override fun refreshVoiceSettings(selectedVoice: VoiceOverModel) {
        adapter.setUpdateSelection(selectedVoice)
        selectedVoiceOver = selectedVoice
    }

    override fun showProgress() {
        binding.progressBarProfile.isVisible = true
        // The content is made invisible rather than gone, so it keeps its size while the spinner
        // shows.
        binding.content.isInvisible = true
    }

    override fun hideProgress() {
        binding.progressBarProfile.isVisible = false
        binding.content.isVisible = true
    }

    override fun showError() {
        // The alert is shown on the activity, so it stays on screen after this sheet is dismissed
        // just below.
        DialogUtils.showSimpleOkAlertDialog(
            requireActivity(),
            R.string.neo_dictionary_inet_connection_failed_message,
            true
        )
        dismiss()
    }

    override fun playVoiceSound(model: VoiceOverModel) {
        requireView().playSoundFromResource(model.soundRes)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is looked up among the parent fragments first, then the host activity.
        var listenerFragment = parentFragment
        // The nearest ancestor that implements the interface wins, and if neither an ancestor nor
        // the activity implements it, nobody is told.
        while (listenerFragment != null && listenerFragment !is OnDismissListener) {
            listenerFragment = listenerFragment.parentFragment
        }
        val dismissListener =
            listenerFragment as? OnDismissListener
                ?: activity as? OnDismissListener
        dismissListener?.onVoiceSettingsDialogDismiss(selectedVoiceOver)
    }

    fun interface OnDismissListener {
        fun onVoiceSettingsDialogDismiss(selectedVoice: VoiceOverModel?)
    }

}
