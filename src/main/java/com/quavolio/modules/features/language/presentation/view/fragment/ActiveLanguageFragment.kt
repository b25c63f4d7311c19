/*
 * Fragment view for the activated-language presenter. The layout is bound in onViewCreated and
 * released in onDestroyView, and every view callback checks the binding, so calls that arrive
 * without a view are dropped. The current language goes into a fixed card and the others into a
 * list. Both use the same card-binding code, and tapping a list card hands its id back to the
 * presenter.
 */
package com.quavolio.modules.features.language.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FmtProfileSelectLanguageBinding
import com.quavolio.android.databinding.VLanguageCardSelectedLanguageBinding
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.features.language.domain.LanguagePurposeTypeEnum
import com.quavolio.modules.features.language.domain.dto.LanguageDomain
import com.quavolio.modules.features.language.presentation.presenter.ProfileActivatedLanguagePresenter
import com.quavolio.modules.features.language.presentation.view.view.IActivatedLanguageView
import com.quavolio.modules.features.user_profile.presentation.view.activity.LanguageActivity

/**
 * The user's learning languages: the current one on top, the other activated ones below (a tap
 * switches to it), and a button that opens the full list to add a new language.
 */
class ActiveLanguageFragment : MvpAppCompatFragment(), IActivatedLanguageView {

    companion object {
        @JvmStatic
        fun newInstance() = ActiveLanguageFragment()
    }

    @InjectPresenter
    lateinit var presenter: ProfileActivatedLanguagePresenter

    @ProvidePresenter
    fun providePresenter() =
        ProfileActivatedLanguagePresenter(ComponentManager.getInstance().appComponent.provideLanguageRepository())

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FmtProfileSelectLanguageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fmt_profile_select_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FmtProfileSelectLanguageBinding.bind(view).apply {
            recyclerProfileSelectLanguageActiveLanguage.layoutManager = LinearLayoutManager(requireContext())
            // Opens the language screen in the add-new-language mode.
            btnProfileLearnMoreLanguage.setOnClickListener {
                LanguageActivity.startActivity(requireContext(), LanguagePurposeTypeEnum.ADD_NEW_LANGUAGE_AND_UPDATE_TARGET_LANGUAGE)
            }
        }
    }

    override fun showActivatedLanguages(current: LanguageDomain?, others: List<LanguageDomain>) {
        val binding = binding ?: return
        // Hides the current-language card when no language is marked current.
        binding.cardProfileSelectLanguageIsSelected.root.isVisible = current != null
        current?.let { bindCard(binding.cardProfileSelectLanguageIsSelected, it, true) }
        // The section title shows only when there are other languages.
        binding.txtProfileSelectLanguageActiveLanguageTitle.isVisible = others.isNotEmpty()
        // A new adapter is set on every call, so the list always matches the latest data.
        binding.recyclerProfileSelectLanguageActiveLanguage.adapter = LanguagesAdapter(others)
    }

    override fun showProgress(isVisible: Boolean) {
        binding?.loadingBarSetTargetLanguage?.isVisible = isVisible
    }

    override fun showError() {
        // Every failure shows the same connection-failed dialog; nothing is shown once the
        // fragment is detached from its activity.
        activity?.let { DialogUtils.showSimpleOkAlertDialog(it, R.string.neo_dictionary_inet_connection_failed_message, true) }
    }

    override fun showDashboard() {
        // Starts the dashboard without finishing the current activity.
        activity?.let { startActivity(DashboardActivity.createStartIntent(it)) }
    }

    private fun bindCard(card: VLanguageCardSelectedLanguageBinding, language: LanguageDomain, isCurrent: Boolean) {
        card.textSelectLanguage.text = language.title
        card.imgSelectLanguageFlag.setImageResource(language.resFlagItem)
        // The current card shows the selected indicator and active icon and has no click action;
        // other cards hide both and switch the target on tap.
        card.txtSelectIsSelectedIndicator.isVisible = isCurrent
        card.imgActiveLanguage.isVisible = isCurrent
        // The listener is reset on each bind, so a recycled card never keeps another language's
        // click.
        card.root.setOnClickListener(if (isCurrent) null else View.OnClickListener { presenter.onLanguageClicked(language.id) })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * An inner class so its holders can call the fragment's bindCard and presenter.
     */
    private inner class LanguagesAdapter(
        private val languages: List<LanguageDomain>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val card = VLanguageCardSelectedLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder is anonymous, so the card binding is kept in the item view's tag for
            // onBindViewHolder.
            return object : RecyclerView.ViewHolder(card.root) {}.also { it.itemView.tag = card }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // List cards are always bound as not current.
            bindCard(holder.itemView.tag as VLanguageCardSelectedLanguageBinding, languages[position], false)
        }

        override fun getItemCount() = languages.size
    }
}
