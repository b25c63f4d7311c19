/*
 * The words challenge dialog as a Moxy view. onViewCreated binds the layout, sets its texts, hides
 * the unused offer views and sends button taps to the presenter. The presenter's commands swap
 * between the value group and the confirm group, both of which stay hidden until the first command
 * arrives. closeWithUpdateData sets a flag and dismisses the dialog, and onDismiss checks that
 * flag before telling the target fragment to reload.
 */
package com.quavolio.modules.features.challenge.presentation.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoFmtStartChallengeBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.challenge.presentation.presenter.StartChallengePresenter
import com.quavolio.modules.features.challenge.presentation.view.IStartChallengeView

/**
 * The words challenge dialog. The user picks how many words a day to learn and sends the promise;
 * after the server saved it, the confirm button closes the dialog and the opening screen, when it
 * is an [OnDialogDismissListener], reloads its data.
 */
class StartChallengeFragmentDialog : MvpAppCompatDialogFragment(), IStartChallengeView {

    /**
     * The fragment that opens the dialog implements this to reload after a promise is confirmed; a
     * target that does not implement it is skipped without notice.
     */
    interface OnDialogDismissListener {
        fun onDismissWithUpdateData()
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun createInstance(target: Fragment): StartChallengeFragmentDialog =
            StartChallengeFragmentDialog().also { it.setTargetFragment(target, 0) }
    }

    /**
     * Set only by closeWithUpdateData, so dismissing by back press or outside tap does not trigger
     * a reload.
     */
    private var updateDataOnDismiss = false
    /**
     * Lives from onViewCreated until onDestroyView; while it is null, view commands do nothing.
     */
    private var binding: NeoFmtStartChallengeBinding? = null

    @InjectPresenter
    lateinit var presenter: StartChallengePresenter

    @ProvidePresenter
    fun providePresenter() =
        StartChallengePresenter(ComponentManager.getInstance().appComponent.providesUserWordsPromiseRepository())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_fmt_start_challenge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set in code, not in the layout. The premium button, offer info, rules link
        // and gift text are always hidden on this screen.
        binding = NeoFmtStartChallengeBinding.bind(view).apply {
            txtTitleChallenge.setText(R.string.challenge_title)
            txtPromise.setText(R.string.challenge_promise_question)
            btnPromise.setText(R.string.challenge_promise_button)
            btnConfirmPromise.setText(R.string.challenge_confirm_button)
            txtChangePromise.setText(R.string.challenge_change_promise)
            btnBuyPremium.isVisible = false
            txtOfferInfo.isVisible = false
            txtLinkToRules.isVisible = false
            txtPromiseGift.isVisible = false
            btnPromise.setOnClickListener { presenter.onPromiseClicked() }
            txtChangePromise.setOnClickListener { presenter.onChangePromiseClicked() }
            btnConfirmPromise.setOnClickListener { presenter.onConfirmClicked() }
        }
    }

    override fun showPromiseValues(values: List<Int>, selected: Int) {
        // A command that arrives with no view does nothing here; the queued view state shows it
        // again on the next attach.
        val binding = binding ?: return
        binding.groupConfirm.isVisible = false
        binding.groupPromise.isVisible = true
        binding.txtMessageChallenge.setText(R.string.challenge_message)
        // The old buttons are removed first, so calling this again replaces the row instead of
        // adding to it.
        binding.containerPromiseValue.removeAllViews()
        values.forEach { value ->
            binding.containerPromiseValue.addView(AppCompatButton(requireContext()).apply {
                text = value.toString()
                // The chosen value is shown as selected and disabled so it cannot be picked again.
                // For example, with values 1, 3 and 5 and 3 selected, only the 1 and 5 buttons
                // respond.
                isSelected = value == selected
                isEnabled = value != selected
                setOnClickListener { presenter.onPromiseValueSelected(value) }
            })
        }
    }

    override fun showConfirm(promise: Int) {
        val binding = binding ?: return
        binding.groupPromise.isVisible = false
        binding.groupConfirm.isVisible = true
        // The promise is put into the format string, so the message shows the number that was
        // actually sent, not a later choice.
        binding.txtMessageChallenge.text = getString(R.string.challenge_promise_saved, promise)
    }

    override fun showError() {
        // activity is null once the dialog has detached, and then no alert is shown.
        activity?.let { DialogUtils.showSimpleOkAlertDialog(it, R.string.neo_dictionary_inet_connection_failed_message, true) }
    }

    override fun closeWithUpdateData() {
        // The flag is set before the dismiss starts, because onDismiss reads it during the
        // dismiss.
        updateDataOnDismiss = true
        // Allows state loss, so a confirm that comes after the state was saved still closes the
        // dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The safe cast lets any target fragment open the dialog; only listeners are told to
        // reload, and only after a confirmed promise.
        if (updateDataOnDismiss) (targetFragment as? OnDialogDismissListener)?.onDismissWithUpdateData()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the dialog from holding a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
