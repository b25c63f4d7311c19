/*
 * Shows the interface languages in a bottom sheet and saves the one the user ticks. On view
 * creation it loads the list and the stored id together, ticks the matching entry and reveals the
 * content only once both have arrived; a failed load closes the sheet. Adapter taps move the
 * single tick, and the button stores the ticked id and then posts the result.
 */
package com.quavolio.modules.features.language_locale.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.LocaleLanguagesListBinding
import com.quavolio.android.databinding.ViewLanguageItemBinding
import com.quavolio.modules.features.language.data.repository.INativeLangRepository
import com.quavolio.modules.features.language.domain.dto.LanguageNativeDomain
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Lists the interface languages with the stored one checked. The one chosen is stored and the host
 * told through the fragment result [REQUEST_KEY] (no data: the host reads the stored language).
 */
class LanguageLocaleBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Fetched at construction, so the app component must exist whenever the dialog is
     * instantiated, including when the dialog is restored.
     */
    private val repository: INativeLangRepository = ComponentManager.getInstance().appComponent.provideNativeLangRepository()
    private val disposables = CompositeDisposable()
    private var languages: List<LanguageNativeDomain> = emptyList()
    private var binding: LocaleLanguagesListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LocaleLanguagesListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the binding into a non-null local that the load callback below uses.
        val binding = binding ?: return
        binding.titleText.setText(R.string.language_locale_choose_title)
        binding.selectLanguageButton.setText(R.string.btn_continue)
        binding.languageRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.languageRecycler.adapter = Adapter()
        binding.content.isVisible = false
        binding.selectLanguageButton.setOnClickListener { saveChecked() }
        // zip waits for both sources; onEach sets isChecked in place and passes the same list on.
        // For example, a stored id de with entries en, de and fr ticks only de; if no id matches,
        // nothing is ticked.
        disposables.add(
            Single.zip(repository.getNativeList(), repository.getSelectedLanguageIsoOrDefault(),
                BiFunction { list: List<LanguageNativeDomain>, iso: String -> list.onEach { it.isChecked = it.id == iso } })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    languages = list
                    binding.languageRecycler.adapter?.notifyDataSetChanged()
                    binding.content.isVisible = true
                    // Stays disabled when no entry matches the stored id, until the user taps one.
                    binding.selectLanguageButton.isEnabled = list.any { it.isChecked }
                }, { dismissAllowingStateLoss() })
        )
    }

    private fun saveChecked() {
        // Returns without saving when no entry is ticked.
        val checked = languages.firstOrNull { it.isChecked } ?: return
        disposables.add(
            repository.setSelectedLanguageIso(checked.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The empty bundle is posted on the parent fragment manager, so a host must
                    // listen there under REQUEST_KEY.
                    parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf())
                    // dismissAllowingStateLoss avoids the exception that dismiss raises when the
                    // callback arrives after the state was saved.
                    dismissAllowingStateLoss()
                }, { dismissAllowingStateLoss() })
        )
    }

    override fun onDestroyView() {
        // clear, not dispose, so a recreated view can still add subscriptions; it also stops
        // pending callbacks from touching the binding, which is set to null next.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val item: ViewLanguageItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = languages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = languages[position]
            with(holder.item) {
                textProfileAllLanguage.text = language.title
                imgProfileAllLanguageFlag.setImageResource(language.resFlagItem)
                imgProfileAllLanguageIsChecked.isVisible = language.isChecked
                root.setOnClickListener {
                    // Compares by identity, so only the tapped object ends up ticked whatever
                    // equals says.
                    languages.forEach { it.isChecked = it === language }
                    // Any tap leaves exactly one item ticked, so the button can be enabled without
                    // a check.
                    binding?.selectLanguageButton?.isEnabled = true
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val REQUEST_KEY = "CHOOSE_LOCALE_LANG_REQUEST_KEY"

        fun createInstance() = LanguageLocaleBottomSheetDialog()
    }
}
