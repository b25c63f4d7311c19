/*
 * Shows a bottom sheet of extra actions for one piece of content: like, dislike, favorite,
 * download and a knowledge-check shortcut, plus a wrapped list of meta tags. The content id, page
 * and navigation flow type go into the arguments bundle built by newInstance and are read back
 * through getters, so the fragment must be created that way. onCreateDialog inflates the layout
 * and wires the buttons. Taps go to the presenter, which answers through the view callbacks that
 * repaint icons, counts, tags and the download button. onResume, and the return from the loading
 * dialog, both request the content info again.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.NeoJungleTextAdditionalActionBottomSheetBinding
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.modules.base.BaseExpandedBottomSheetMvpAppCompatDialogFragment
import com.quavolio.modules.features.jungle.domain.dto.ContentUserVoteStatus
import com.quavolio.modules.features.jungle.domain.dto.MetaTagsDomain
import com.quavolio.modules.features.jungle.presentation.dto.JungleCollectionItem
import com.quavolio.modules.features.jungle.presentation.view.JungleContentNavigationFlowType
import com.quavolio.modules.features.jungle_text.di.DaggerJungleReaderComponent
import com.quavolio.modules.features.jungle_text.di.JungleReaderModule
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookAdditionalActionModel
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter
import com.quavolio.modules.features.jungle_text.view.ContentMetaInfoAdapter
import com.quavolio.modules.features.jungle_text.view.IJungleReaderNavigationView
import com.quavolio.modules.features.jungle_text.view.JungleAdditionalActionView
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.utils.ToastCompat
import com.quavolio.modules.utils.extensions.postDelayedSafe

class JungleAdditionalActionDialogFragment : BaseExpandedBottomSheetMvpAppCompatDialogFragment(), JungleAdditionalActionView {

    /**
     * Moxy fills this field through the generated binder, using providePresenter below.
     */
    @InjectPresenter
    lateinit var presenter: JungleAdditionalActionPresenter

    /**
     * Set only in onCreateDialog, so any callback that touches it before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NeoJungleTextAdditionalActionBottomSheetBinding

    companion object {
        /**
         * Milliseconds between disabling the action buttons and showing the download instruction.
         */
        private const val SHOW_DOWNLOAD_INSTRUCTION_DELAY = 1000L
        /**
         * Request code given to the loading dialog as its target, and matched again in
         * onActivityResult.
         */
        private const val LOADING_DIALOG_REQUEST_CODE = 1

        /**
         * Bundle keys; the getters at the end of the class read the same keys back.
         */
        const val PARAM_CONTENT_ID = "param_content_id"
        const val PARAM_CURRENT_PAGE = "param_page_id"
        const val PARAM_NAVIGATION_FLOW_TYPE = "navigation_flow_ty[e"

        /**
         * Only supported constructor path, because contentId, currentPage and isAboveVideo call
         * requireArguments and throw without a bundle.
         */
        fun newInstance(
                contentId: Long,
                currentPage: Int,
                navigationFlowType: JungleContentNavigationFlowType
        ): JungleAdditionalActionDialogFragment {

            return JungleAdditionalActionDialogFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putLong(PARAM_CONTENT_ID, contentId)
                            putInt(PARAM_CURRENT_PAGE, currentPage)
                            // Stored as Serializable and cast back in isAboveVideo, so the enum
                            // must stay serializable.
                            putSerializable(PARAM_NAVIGATION_FLOW_TYPE, navigationFlowType)
                        }
                    }
        }
    }

    @ProvidePresenter
    fun providePresenter(): JungleAdditionalActionPresenter {
        // Builds a new reader component on each call and takes the presenter from it; the app
        // component must already exist in ComponentManager.
        return DaggerJungleReaderComponent.builder()
                .appComponent(ComponentManager.getInstance().appComponent)
                .jungleReaderModule(JungleReaderModule())
                .build()
                .getAdditionalActionPresenter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated without a parent, because the dialog created by the base class becomes its
        // container through setContentView.
        val view = View.inflate(context, R.layout.neo_jungle_text_additional_action_bottom_sheet, null)
        binding = NeoJungleTextAdditionalActionBottomSheetBinding.bind(view)
        setBtnClickListener()
        binding.apply {
            btnJungleCheckKnowledge.setOnClickListener {
                context?.let {
                    // Opens word trainings with a fixed word set id; the click is ignored when the
                    // fragment has no context.
                    val directionToWord = WordTrainingsActivity.createIntentWithSelectedWordSet(it, 2L)
                    startActivity(directionToWord)
                }
            }
        }
        dialog.setContentView(view)
        return dialog
    }

    /**
     * Each resume installs a new flexbox manager and asks the presenter for fresh data, so the tag
     * list and button states are rebuilt whenever the sheet comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            recyclerJungleTagItem.run {
                // Centered rows that wrap, so tags of different widths flow onto as many lines as
                // they need.
                val flexBoxLayoutManager = FlexboxLayoutManager(this@JungleAdditionalActionDialogFragment.context)
                flexBoxLayoutManager.justifyContent = JustifyContent.CENTER
                flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
                layoutManager = flexBoxLayoutManager
            }
        }
        presenter.getBookAdditionalInfo(contentId, isAboveVideo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The loading dialog shown by showLoadingBookDialog reports back here, after which vote,
        // favorite and download state are fetched again.
        if (requestCode == LOADING_DIALOG_REQUEST_CODE) {
            presenter.getBookAdditionalInfo(contentId, isAboveVideo)
        }
    }

    private fun setBtnClickListener() {
        // Like and dislike send a fixed status; the presenter's reply reaches setUserVote and
        // setUsersVoteCount.
        binding.contentAction.apply {
            btnJungleLikeVideo.setOnClickListener {
                presenter.setUserVote(
                        ContentUserVoteStatus.CONTENT_USER_LIKE,
                        contentId
                )
            }
            btnJunglelDislikeLikeVideo.setOnClickListener {
                presenter.setUserVote(
                        ContentUserVoteStatus.CONTENT_USER_DISLIKE,
                        contentId
                )
            }
            btnJungleAddToFavoriteVideo.setOnClickListener { presenter.addMaterialToFavorite(contentId) }
        }

    }

    /**
     * Replaced with a new adapter on every fillItemTag call, never updated in place.
     */
    private var tagAdapter: ContentMetaInfoAdapter? = null
    override fun fillSimilarItem(model: List<JungleCollectionItem>) {
        // do nothing
    }

    override fun fillItemTag(listItems: List<MetaTagsDomain>) {
        // Инициализируем Adapter
        tagAdapter = ContentMetaInfoAdapter(listItems)
        binding.recyclerJungleTagItem.adapter = tagAdapter
        // Чтобы список обновился
        tagAdapter?.notifyDataSetChanged()
    }

    /**
     * Exactly one of like or dislike turns blue, or neither when not voted; the enum cases are all
     * covered, so the when needs no else branch.
     */
    override fun setUserVote(userVote: ContentUserVoteStatus) {
        binding.contentAction.apply {
            when (userVote) {
                ContentUserVoteStatus.CONTENT_USER_LIKE -> {
                    btnJungleLikeVideo.setImageResource(R.drawable.ic_ico_mat_like_blue)
                    btnJunglelDislikeLikeVideo.setImageResource(R.drawable.ic_ico_mat_dislike_grey)
                }
                ContentUserVoteStatus.CONTENT_USER_DISLIKE -> {
                    btnJungleLikeVideo.setImageResource(R.drawable.ic_ico_mat_like_grey)
                    btnJunglelDislikeLikeVideo.setImageResource(R.drawable.ic_ico_mat_dislike_blue)
                }
                ContentUserVoteStatus.CONTENT_USER_NOT_VOTED -> {
                    btnJungleLikeVideo.setImageResource(R.drawable.ic_ico_mat_like_grey)
                    btnJunglelDislikeLikeVideo.setImageResource(R.drawable.ic_ico_mat_dislike_grey)
                }
            }
        }

    }

    override fun setUserFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            binding.contentAction.btnJungleAddToFavoriteVideo.setImageResource(R.drawable.ic_ico_mat_fav_blue)
        } else binding.contentAction.btnJungleAddToFavoriteVideo.setImageResource(R.drawable.ic_ico_mat_fav_grey)
    }

    override fun setUsersVoteCount(countVote: Int) {
        binding.contentAction.txtJungleCountLikeVideo.text = countVote.toString()
    }

    /**
     * The load button changes how it handles input as well as its icon, so each branch must reset
     * both listeners.
     */
    override fun setDownloadState(downloadState: JungleBookAdditionalActionModel.DownloadState) {
        binding.contentAction.apply {
            when (downloadState) {
                JungleBookAdditionalActionModel.DownloadState.FULLY_DOWNLOADED -> {
                    btnJungleLoadVideo.visibility = View.VISIBLE
                    btnJungleLoadVideo.setImageResource(R.drawable.ic_ico_load_blue)
                    // A touch listener that returns true eats every event, so the click listener
                    // can never fire; clearing it as well keeps the button inert.
                    btnJungleLoadVideo.setOnTouchListener { _, _ -> true }
                    btnJungleLoadVideo.setOnClickListener(null)
                }
                JungleBookAdditionalActionModel.DownloadState.NOT_FULLY_DOWNLOADED -> {
                    btnJungleLoadVideo.visibility = View.VISIBLE
                    btnJungleLoadVideo.setImageResource(R.drawable.bg_load_selector)
                    // The click fires on ACTION_DOWN instead of on release, and every event is
                    // consumed, so the view's own press handling never runs.
                    btnJungleLoadVideo.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            v.performClick()
                        }
                        true
                    }
                    btnJungleLoadVideo.setOnClickListener {
                        this@JungleAdditionalActionDialogFragment.setLoadButtonToLoadedStateAndStartLoading()
                    }
                }
                JungleBookAdditionalActionModel.DownloadState.UNABLE_FOR_DOWNLOAD -> {
                    // GONE instead of INVISIBLE, so the row closes up around the missing button.
                    btnJungleLoadVideo.visibility = View.GONE
                }
            }
        }
    }

    override fun showSuccessLoadedBookResult() {
        ToastCompat.showToastIfContextExists(this, "Success load", Toast.LENGTH_LONG)
    }

    override fun showLoadIsNotAvailable() {
        // Hosted by the child fragment manager, so it lives and dies with this sheet.
        JungleNeedPremiumForLoadingDialogFragment.newInstance()
                .show(childFragmentManager, JungleNeedPremiumForLoadingDialogFragment::class.simpleName)
    }

    override fun showLoadingBookDialog() {
        // Shown in the enclosing fragment manager with this sheet as its target fragment, which is
        // how its result gets back to onActivityResult.
        val f = JungleLoadMaterialDialogFragment.newInstance(JungleLoadMaterialDialogFragment.LoadDialogType.LOAD_NEW)
        f.setTargetFragment(this, LOADING_DIALOG_REQUEST_CODE)
        f.show(requireFragmentManager(), JungleLoadMaterialDialogFragment::class.simpleName)
    }

    override fun showDownloadInstruction() {
        // Buttons stay disabled for the delay so that no vote or load starts while the instruction
        // is being prepared.
        setActionButtonsEnabled(false)
        binding.root.postDelayedSafe(SHOW_DOWNLOAD_INSTRUCTION_DELAY) {
            setActionButtonsEnabled(true)
            binding.contentAction.btnJungleLoadVideo.let {
                // Returns null when the load button is not visible in the dialog; in that case no
                // instruction is shown, but the buttons are enabled again anyway.
                val target = ImageWithGlobalPosition.createFromViewIfVisibleInDialog(it, this@JungleAdditionalActionDialogFragment, null)
                if (target != null) {
                    // Passes this sheet along; onTextDownloadInstructionCompleted is the public
                    // way back in once the instruction finishes.
                    provideReaderNavigator()?.showDownloadActionInstruction(target, this@JungleAdditionalActionDialogFragment)
                }
            }
        }
    }

    /**
     * Runs the same path as tapping the load button in the not-fully-downloaded state.
     */
    fun onTextDownloadInstructionCompleted() {
        setLoadButtonToLoadedStateAndStartLoading()
    }

    /**
     * Turns the icon blue right away, before the presenter checks whether the whole book from
     * currentPage can be loaded; the outcome then arrives through showLoadingBookDialog or
     * showLoadIsNotAvailable.
     */
    private fun setLoadButtonToLoadedStateAndStartLoading() {
        binding.contentAction.btnJungleLoadVideo.setImageResource(R.drawable.ic_ico_load_blue)
        presenter.checkIsLoadWholeBookPossible(contentId, currentPage)
    }

    private fun setActionButtonsEnabled(isEnabled: Boolean) {
        binding.contentAction.apply {
            btnJungleLikeVideo.isEnabled = isEnabled
            btnJunglelDislikeLikeVideo.isEnabled = isEnabled
            btnJungleAddToFavoriteVideo.isEnabled = isEnabled
            btnJungleLoadVideo.isEnabled = isEnabled
        }
    }

    /**
     * Reads 0 if the key is missing, because getLong falls back to its default.
     */
    private val contentId: Long
        get() = requireArguments().getLong(PARAM_CONTENT_ID)

    private val currentPage: Int
        get() = requireArguments().getInt(PARAM_CURRENT_PAGE)

    /**
     * True for VIDEO and READING_ABOVE_VIDEO, false only for READING; the cast throws if the
     * argument is missing or of another type.
     */
    private val isAboveVideo: Boolean
        get() = when (requireArguments().getSerializable(PARAM_NAVIGATION_FLOW_TYPE) as JungleContentNavigationFlowType) {
            JungleContentNavigationFlowType.READING -> false
            JungleContentNavigationFlowType.VIDEO -> true
            JungleContentNavigationFlowType.READING_ABOVE_VIDEO -> true
        }

    private fun provideReaderNavigator(): IJungleReaderNavigationView? {
        // Walk up the parent fragments, falling back to the activity
        var searchedParent: Fragment? = parentFragment
        // Stops at the nearest ancestor that is a Provider; if there is none, the loop ends with
        // null.
        while (searchedParent != null && searchedParent !is IJungleReaderNavigationView.Provider) {
            searchedParent = searchedParent.parentFragment
        }

        // Falls back to the activity when no parent fragment provides a navigator, and returns
        // null if the activity is not a Provider either.
        return ((searchedParent ?: activity) as? IJungleReaderNavigationView.Provider)?.jungleReaderNavigator
    }

}
