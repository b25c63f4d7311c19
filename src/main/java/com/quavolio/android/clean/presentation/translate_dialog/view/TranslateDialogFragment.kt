/*
 * providePresenter reads the word, offline flag and launch mode that getInstance put in the
 * arguments, and wires them to an interactor built from app-component repositories. The view
 * binding and the id-to-row map exist only between onCreateView and onDestroyView, so every view
 * call checks them first. showTranslations rebuilds the rows, and markTranslationAdded switches
 * one row from its add icon to a checkbox. close pops the fragment from the parent's back stack.
 */
package com.quavolio.android.clean.presentation.translate_dialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.data.network.response.WordTranslateResponse
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.domain.interactors.impl.TranslateInteractor
import com.quavolio.android.clean.presentation.translate.presenter.TranslateDialogPresenter
import com.quavolio.android.databinding.FragmentTranslateBinding
import com.quavolio.android.databinding.TranslationItemBinding

/**
 * Shows the translations of a tapped word over the screen that opened it (added to its back stack,
 * so Back closes it). A tapped translation goes to the user's dictionary.
 */
class TranslateDialogFragment : MvpAppCompatFragment(), TranslateDialogView {

    @InjectPresenter
    lateinit var presenter: TranslateDialogPresenter

    private var binding: FragmentTranslateBinding? = null
    /**
     * Rows of the current list keyed by TranslateVariant id, for markTranslationAdded; if two
     * variants share an id, only the later row is kept.
     */
    private val itemsById = HashMap<Long, TranslationItemBinding>()

    @ProvidePresenter
    fun providePresenter(): TranslateDialogPresenter {
        val appComponent = ComponentManager.getInstance().appComponent
        val args = requireArguments()
        // getInstance always writes all three keys; a missing WORD would become an empty string
        // and a missing flag false.
        return TranslateDialogPresenter(
            TranslateInteractor(appComponent.translateRepository(),
                appComponent.provideDictionarySearchAndTranslateRepository(), appComponent.dictionaryUtils()),
            args.getString(WORD).orEmpty(),
            args.getBoolean(OFFLINE_TRANSLATE_ALLOWED),
            args.getSerializable(LAUNCH_MODE) as TranslateDialogLaunchMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentTranslateBinding.inflate(inflater, container, false)
        // Kept so calls arriving after inflation can reach the widgets; onDestroyView sets it back
        // to null.
        binding = viewBinding
        viewBinding.close.setOnClickListener { presenter.onCloseClicked() }
        // Taps outside the card close the dialog; taps on the card stay on it.
        viewBinding.dialogContainer.setOnClickListener { presenter.onCloseClicked() }
        // A click listener makes the card consume its taps, so they never reach dialogContainer's
        // close listener underneath.
        viewBinding.cardview.setOnClickListener { }
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding and the rows means presenter calls arriving after the view is gone
        // do nothing instead of touching detached widgets.
        binding = null
        itemsById.clear()
        super.onDestroyView()
    }

    override fun showWord(word: String) {
        // Does nothing while no view exists.
        binding?.word?.text = word
    }

    override fun showTranslations(translations: List<WordTranslateResponse.TranslateVariant>) {
        // Without a view the list is skipped; Moxy's AddToEndSingle queue replays the latest list
        // to the view when it attaches again.
        val container = binding?.container ?: return
        // Clearing first keeps a repeated call, such as a replay, from stacking duplicate rows.
        container.removeAllViews()
        itemsById.clear()
        // Variants whose value is null or empty get no row and can never be marked; for example,
        // three variants with one empty give two rows.
        translations.filter { !it.value.isNullOrEmpty() }.forEach { variant ->
            val item = TranslationItemBinding.inflate(layoutInflater, container, false)
            item.text.text = variant.value
            // A variant that already carries a userSelectedTranslate starts checked instead of
            // showing the add icon.
            showAdded(item, variant.userSelectedTranslate != null)
            // requireActivity is read at tap time, since the presenter's add needs the activity.
            item.containerTranslate.setOnClickListener { presenter.onTranslationClicked(requireActivity(), variant) }
            itemsById[variant.id] = item
            container.addView(item.root)
        }
    }

    override fun markTranslationAdded(translationId: Long) {
        // An id with no row, such as one whose value was empty, is ignored.
        itemsById[translationId]?.let { showAdded(it, true) }
    }

    private fun showAdded(item: TranslationItemBinding, isAdded: Boolean) {
        // The two icons never show together: an added row shows only the checkbox, any other row
        // only the add icon.
        item.add.visibility = if (isAdded) View.GONE else View.VISIBLE
        item.checkbox.visibility = if (isAdded) View.VISIBLE else View.GONE
    }

    override fun showError() {
        // Every failure the presenter reports shows this same short message.
        Toast.makeText(requireContext(), R.string.service_unavailable, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        // Popping after the state is saved would throw IllegalStateException, and a fragment that
        // is not added has no parent manager, so in either case close does nothing.
        if (isAdded && !parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Bundle keys written by getInstance and read by providePresenter.
         */
        private const val WORD = "WORD"
        private const val OFFLINE_TRANSLATE_ALLOWED = "OFFLINE_TRANSLATE_ALLOWED"
        private const val LAUNCH_MODE = "LAUNCH_MODE"

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            word: String,
            isOfflineTranslateAllowed: Boolean = true,
            launchMode: TranslateDialogLaunchMode = TranslateDialogLaunchMode.DEFAULT
        ): TranslateDialogFragment = TranslateDialogFragment().apply {
            arguments = Bundle().apply {
                putString(WORD, word)
                putBoolean(OFFLINE_TRANSLATE_ALLOWED, isOfflineTranslateAllowed)
                // The enum is stored as Serializable; providePresenter casts it back.
                putSerializable(LAUNCH_MODE, launchMode)
            }
        }
    }
}
