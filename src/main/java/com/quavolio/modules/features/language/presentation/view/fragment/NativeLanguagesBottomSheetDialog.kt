/*
 * Shows the native languages as a list inside a bottom sheet and hands each tap to its presenter,
 * which providePresenter builds from application-wide dependencies. The presenter answers through
 * showLanguages, which fills the list, and through closeWithSelection or showError, which both end
 * by dismissing the sheet. The view binding exists only between onViewCreated and onDestroyView.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpBottomSheetDialogFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoNativeLanguagesListBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.language.domain.NativeLanguageInteractor
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagesListPresenter
import com.quavolio.modules.features.language.presentation.view.view.INativeLanguagesListView

/**
 * Bottom sheet listing the native languages. A tap stores the choice and closes the sheet; the
 * parent fragment, when it is an [OnNativeLanguageSelectedListener], then reloads it.
 */
class NativeLanguagesBottomSheetDialog : MvpBottomSheetDialogFragment(), INativeLanguagesListView {

    /**
     * A parent fragment implementing this hears of the stored choice; any other parent is skipped
     * by the safe cast in closeWithSelection.
     */
    interface OnNativeLanguageSelectedListener {
        fun onNativeLanguageSelected()
    }

    companion object {
        @JvmStatic
        fun newInstance() = NativeLanguagesBottomSheetDialog()
    }

    @InjectPresenter
    lateinit var presenter: NativeLanguagesListPresenter

    @ProvidePresenter
    fun providePresenter(): NativeLanguagesListPresenter {
        // Pulls all five dependencies of the interactor from the application component held by
        // ComponentManager.
        val app = ComponentManager.getInstance().appComponent
        return NativeLanguagesListPresenter(
            NativeLanguageInteractor(
                app.provideLanguageRepository(), app.provideNativeLangRepository(),
                app.provideUserStorageRepository(), app.loginManager(), app.providesWordsetsRepository()
            )
        )
    }

    /**
     * Null outside the view's lifetime; every read goes through a safe call, so a command arriving
     * without a view changes nothing.
     */
    private var binding: NeoNativeLanguagesListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.neo_native_languages_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NeoNativeLanguagesListBinding.bind(view).apply {
            recyclerNativeLanguage.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun showLanguages(languages: List<LanguageNativeDomain>) {
        // Each call installs a new adapter over the given list, so the whole list is rebuilt
        // rather than updated in place.
        binding?.recyclerNativeLanguage?.adapter = LanguagesAdapter(languages)
    }

    /**
     * The parent is notified before the sheet is dismissed; dismissAllowingStateLoss closes it
     * even after the host has saved its state.
     */
    override fun closeWithSelection() {
        (parentFragment as? OnNativeLanguageSelectedListener)?.onNativeLanguageSelected()
        dismissAllowingStateLoss()
    }

    override fun showError() {
        // The alert is skipped when the sheet has no activity, but the sheet closes either way.
        activity?.let { DialogUtils.showSimpleOkAlertDialog(it, R.string.neo_dictionary_inet_connection_failed_message, true) }
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Dropping the binding before the views are destroyed stops the sheet from holding them
        // past this point.
        binding = null
        super.onDestroyView()
    }

    private inner class LanguagesAdapter(
        private val languages: List<LanguageNativeDomain>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 16 dp in pixels with the fraction dropped, e.g. density 2.75 gives 44 px and density
            // 1.33 gives 21 px.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                compoundDrawablePadding = padding
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = languages[position]
            (holder.itemView as TextView).apply {
                text = language.title
                setCompoundDrawablesWithIntrinsicBounds(language.resFlagItem, 0, 0, 0)
                isSelected = language.isChecked
                // Rows are reused, so the listener is reset on every bind to capture this
                // position's language.
                setOnClickListener { presenter.onLanguageClicked(language) }
            }
        }

        override fun getItemCount() = languages.size
    }
}
