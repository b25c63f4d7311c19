/*
 * Shows one page of a text in a ViewPager2 by cutting it into screen-sized chunks, while a Moxy
 * presenter drives loading, translations and reader settings. When the presenter calls showPage,
 * the fragment waits for the pager to be laid out and measures the title and sentences with
 * off-screen views that are inflated once and cached. It then hands the resulting screens to the
 * adapter. When a swipe settles on a screen that belongs to a different page, the fragment asks
 * the presenter to load that page. Word and phrase taps reach the presenter only while
 * interactions are unlocked. Toolbar, menu, dialog and instruction actions go through a navigator
 * looked up in the parent fragments or the activity.
 */
package com.quavolio.modules.features.jungle_text.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.databinding.FragmentJungleBookBinding
import com.quavolio.android.widget.RichTextView
import com.quavolio.modules.core.core_ui.components.navigation.IOverlappingHandler
import com.quavolio.modules.core.core_ui.components.navigation.ISystemBackNavigationHandler
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.view.TranslateDialogInteractionsListener
import com.quavolio.modules.features.jungle_text.di.DaggerJungleReaderComponent
import com.quavolio.modules.features.jungle_text.di.JungleReaderModule
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage.TextPart
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter
import com.quavolio.modules.features.jungle_text.view.IJungleBookView
import com.quavolio.modules.features.jungle_text.view.IJungleReaderNavigationView
import com.quavolio.modules.features.jungle_text.view.calculateTotalTextLength
import com.quavolio.modules.features.jungle_text.view.findTextPartIndexByTextPosition
import com.quavolio.modules.features.jungle_text.view.getText
import com.quavolio.modules.features.jungle_text.view.JungleBookPagesAdapter
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.android.utils.DialogUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragmentWithCallbacks
import com.quavolio.modules.utils.delegate.viewbinding.emptyVbCallback
import com.quavolio.modules.utils.extensions.setScreenBrightness
import com.quavolio.modules.utils.extensions.replace
import com.quavolio.modules.utils.extensions.subListFromBeginTo
import com.quavolio.modules.utils.extensions.subListFromPositionToEnd
import com.quavolio.modules.utils.extensions.measureHeightWithTextAndTopAndBottomMargins
import com.quavolio.modules.utils.extensions.createStaticLayoutWithText
import com.quavolio.modules.utils.extensions.getStartMarginOrZero
import com.quavolio.modules.utils.extensions.getEndMarginOrZero
import com.quavolio.modules.utils.extensions.getTopMarginOrZero
import com.quavolio.modules.utils.extensions.getBottomMarginOrZero
import com.quavolio.modules.utils.extensions.layoutHeightWithTopAndBottomMargins

/**
 * Acts as the reader's page view, back handler, overlap listener and translate-dialog listener,
 * all of whose callbacks end up in the presenter or the navigator.
 */
class JungleBookFragment : MvpAppCompatFragment(), IJungleBookView,
    ISystemBackNavigationHandler, IOverlappingHandler, TranslateDialogInteractionsListener {

    /**
     * Filled in by the generated presenters binder, which creates the instance through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: JungleReaderPresenter

    /**
     * Builds a new Dagger reader component on top of the shared app component and takes the
     * presenter from it.
     */
    @ProvidePresenter
    fun providePresenter(): JungleReaderPresenter = DaggerJungleReaderComponent.builder()
        .appComponent(ComponentManager.getInstance().appComponent)
        .jungleReaderModule(JungleReaderModule())
        .build()
        .getPresenter()

    /**
     * Binds to the view already inflated in onCreateView rather than inflating again, and uses an
     * empty callback.
     */
    private val binding by viewBindingFragmentWithCallbacks(
        { FragmentJungleBookBinding.bind(it.requireView()) },
        emptyVbCallback()
    )
    /**
     * Created with the fragment rather than with its view; the listener only forwards the current
     * page's taps to the presenter.
     */
    private val adapter = JungleBookPagesAdapter(object : JungleBookPagesAdapter.OnCurrentPageInteractionListener {
        override fun onWordClick(
            sentenceId: Long,
            wordId: Long,
            wordPositionInSentence: Int,
            isTitle: Boolean
        ) {
            // Taps are dropped while the lock is on; note that the presenter takes isTitle as its
            // first argument.
            if (!translateClicksAndScrollingLocked) {
                presenter.onWordClick(isTitle, sentenceId, wordId, wordPositionInSentence)
            }
        }

        override fun onPhraseClick(
            sentenceId: Long,
            phraseId: Long,
            firstWordPositionInSentence: Int,
            isTitle: Boolean
        ) {
            if (!translateClicksAndScrollingLocked) {
                presenter.onPhraseClick(isTitle, sentenceId, phraseId, firstWordPositionInSentence)
            }
        }

        // Unlike word and phrase taps, this is not gated by the lock.
        override fun onRememberAllClick() {
            presenter.onRememberAllClick()
        }
    })

    /**
     * Position in the page list of the last page bound to the pager; it stays null until the first
     * showPage, and readers fall back to 0.
     */
    private var currentLoadedPagePosition: Int? = null
    /**
     * True means taps are ignored and swiping is disabled; it is changed only through
     * setTranslateClicksAndScrollingLocked.
     */
    private var translateClicksAndScrollingLocked = false
    /**
     * Remembered so that onResume and onOverlapRemoved can restore the toolbar title without
     * asking the presenter.
     */
    private var title = ""
    /**
     * Off-screen views used only for measuring; they are created lazily by getPageMeasureViews and
     * dropped in onDestroyView.
     */
    private var pageMeasureViews: JungleBookPageMeasureViews? = null
    /**
     * Turned off while another screen overlaps this one, so this fragment stops writing the
     * toolbar state.
     */
    private var canControlToolbar = true

    /**
     * Keeps the flag and the pager's user input in step; it touches the binding, so it may run
     * only while the view exists.
     */
    private fun setTranslateClicksAndScrollingLocked(value: Boolean) {
        translateClicksAndScrollingLocked = value
        binding.viewPagerBookPages.setUserInputEnabled(!value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_jungle_book, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPagerBookPages.adapter = adapter
        // Only a fresh start asks the presenter to load the content, so recreation does not
        // trigger a second load.
        if (savedInstanceState == null) {
            presenter.onFirstlyCreated(contentId, isAboveAnotherContent)
        }
        // Reacts only once scrolling settles and the adapter holds a page, so intermediate
        // positions during a swipe are ignored.
        binding.viewPagerBookPages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && adapter.isPageLoaded()) {
                    // When the item is one of the loaded page's screens, only the part label
                    // changes; for example, part index 2 of 5 parts shows as 3 of 5.
                    if (adapter.isCurrentPagePartPosition(binding.viewPagerBookPages.currentItem)) {
                        binding.textPartNumber.text =
                            requireContext().getString(
                                R.string.neo_jungle_text_part_template,
                                adapter.getPartPositionInPartsListByGlobalPosition(
                                    binding.viewPagerBookPages.currentItem
                                )!! + 1, // отображаем порядковый номер частей, поэтому +1
                                adapter.splittedPageSentencesByParts?.size ?: 0
                            )
                    } else {
                        // Otherwise the item stands for another page, and the presenter is asked
                        // only if its page position differs from the loaded one.
                        if (adapter.getPagePositionByGlobalPosition(binding.viewPagerBookPages.currentItem) != adapter.page!!.positionInPageList) {
                            presenter.onPageSelected(adapter.getPagePositionByGlobalPosition(binding.viewPagerBookPages.currentItem))
                        }
                    }
                }
            }
        })
    }

    /**
     * Restores the title and icon each time the fragment comes back, unless something overlaps it.
     */
    override fun onResume() {
        if (canControlToolbar) {
            provideReaderNavigator()?.setToolbarState(
                IJungleReaderNavigationView.ToolbarState.Shown(
                    title,
                    resolveCurrentToolbarIconRes()
                )
            )
        }
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actions_fmt_jungle_book, menu)
    }

    /**
     * Listeners are attached every time the menu is prepared, and only then is the presenter told
     * that the toolbar exists.
     */
    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        menu.findItem(R.id.btnTextStyle).setOnMenuItemClickListener {
            provideReaderNavigator()?.showTextSettingsDialog()
            true
        }
        menu.findItem(R.id.btnSettings).setOnMenuItemClickListener {
            // Falls back to page position 0 when no page has been shown yet.
            provideReaderNavigator()?.showAdditionalAction(
                contentId,
                currentLoadedPagePosition ?: 0
            )
            true
        }
        presenter.toolBarCreated()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when the translate instruction launched by showInstructionsScreen returns OK;
        // the next hint points at the on-screen image of the settings button.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TRANSLATE_INSTRUCTION) {
            presenter.onInstructionCompleted()
            provideReaderNavigator()?.showTextSettingsInstruction(
                activity?.findViewById<View>(R.id.btnSettings)
                    ?.let {
                        ImageWithGlobalPosition.createFromViewIfVisible(
                            it,
                            requireActivity()
                        )
                    }!!
            )
        }
    }

   /**
    * Only forwards the cancel; no view state changes here.
    */
   override fun onTranslateDialogInteractionsCanceled() {
       presenter.onTranslateDialogCancelled()


   }

    /**
     * Besides telling the presenter, reports RESULT_OK with an empty intent to the target
     * fragment, if one is set.
     */
    override fun onTranslateAdded() {
        presenter.onTranslateAdded()
        targetFragment?.onActivityResult(
            targetRequestCode,
            AppCompatActivity.RESULT_OK,
            Intent()
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the pager in the layout, so its measured size stays
     * available to the posted work in showPage.
     */
    override fun showProgress() {
        binding.apply {
            progress.visibility = View.VISIBLE
            viewPagerBookPages.visibility = View.INVISIBLE
            textPageCount.visibility = View.INVISIBLE
            textPartNumber.visibility = View.INVISIBLE
        }
    }

    /**
     * Updates the toolbar at once, then splits and binds the page after layout; the part label and
     * pager position depend on the page's reading start position.
     */
    override fun showPage(page: JungleBookPage) {
        this.title = page.title
        if (canControlToolbar) {
            provideReaderNavigator()?.setToolbarState(
                IJungleReaderNavigationView.ToolbarState.Shown(
                    this.title,
                    resolveCurrentToolbarIconRes()
                )
            )
        }
        // Posting defers the work until pending layout has run, so measuredHeight and
        // measuredWidth are set; isAdded skips it if the fragment has left in the meantime.
        binding.viewPagerBookPages.post {
            if (isAdded) {
                val screens = with(binding.viewPagerBookPages) {
                    splitByScreens(
                        this.measuredHeight,
                        this.measuredWidth,
                        this@JungleBookFragment.adapter.textSizeRes,
                        this@JungleBookFragment.adapter.fontsStyle,
                        page.parsedTitle.orEmpty(),
                        page.parsedSentences
                    )
                }
                binding.textPageCount.text = requireContext().getString(
                    R.string.page_count_from_total_format,
                    page.pageId,
                    page.pagesCount
                )
                // Read before setCurrentPage replaces the adapter data, so the
                // CURRENT_READING_POSITION case can keep the reader where it was; the part index
                // is null when the item is not one of the old page's screens.
                val currentItem = binding.viewPagerBookPages.currentItem
                val currentPartPositionInPartsListBeforeBindingNewPage =
                    adapter.getPartPositionInPartsListByGlobalPosition(currentItem)
                adapter.setCurrentPage(page, screens)
                // For example, for a page at list position 10 split into 4 screens, PAGE_START
                // goes to item 10 labelled 1 of 4, and PAGE_END goes to item 13 labelled 4 of 4.
                when (page.readingStartPosition) {
                    JungleBookPage.ReadingStartPosition.PAGE_START -> {
                        binding.textPartNumber.text = requireContext().getString(
                            R.string.neo_jungle_text_part_template,
                            1,
                            screens.size
                        )
                        // positionInPageList serves as the pager index of the page's first screen;
                        // the jump is made without smooth scrolling.
                        binding.viewPagerBookPages.setCurrentItem(page.positionInPageList, false)
                    }
                    JungleBookPage.ReadingStartPosition.PAGE_END -> {
                        binding.textPartNumber.text = requireContext().getString(
                            R.string.neo_jungle_text_part_template,
                            screens.size,
                            screens.size
                        )
                        binding.viewPagerBookPages.setCurrentItem(
                            page.positionInPageList + screens.size - 1, // т.к. textParts это списки с разбивкой текста на части, один текст (JungleBookPage)
                            // заменяется на несколько
                            false
                        )
                    }
                    JungleBookPage.ReadingStartPosition.CURRENT_READING_POSITION_OR_PAGE_START -> {
                        if (currentPartPositionInPartsListBeforeBindingNewPage != null) {
                            binding.textPartNumber.text = requireContext().getString(
                                R.string.neo_jungle_text_part_template,
                                currentPartPositionInPartsListBeforeBindingNewPage + 1,
                                screens.size
                            )
                            // Both calls in this branch use the one-argument setCurrentItem, which
                            // scrolls smoothly, unlike the PAGE_START and PAGE_END jumps.
                            binding.viewPagerBookPages.setCurrentItem(currentItem)
                        } else {
                            binding.textPartNumber.text = requireContext().getString(
                                R.string.neo_jungle_text_part_template,
                                1,
                                screens.size
                            )
                            binding.viewPagerBookPages.setCurrentItem(page.positionInPageList)
                        }
                    }
                }
                // Recorded only after the pager has moved, and the content is revealed last so a
                // half-bound page is not shown.
                currentLoadedPagePosition = page.positionInPageList
                binding.apply {
                    progress.visibility = View.GONE
                    viewPagerBookPages.visibility = View.VISIBLE
                    textPageCount.visibility = View.VISIBLE
                    textPartNumber.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With setAfterNextPageUpdate, the change is posted behind runnables already queued on the
     * pager, such as the one posted by showPage.
     */
    override fun setEnabledPageInteractions(
        isEnabled: Boolean,
        setAfterNextPageUpdate: Boolean
    ) {
        if (setAfterNextPageUpdate) {
            // The lock is the inverse of isEnabled.
            binding.viewPagerBookPages.post { setTranslateClicksAndScrollingLocked(!isEnabled) }
        } else {
            setTranslateClicksAndScrollingLocked(!isEnabled)
        }
    }

    override fun showSelectedTranslate() {
        provideReaderNavigator()?.showTranslateDialog(this)
    }

    /**
     * Writes the LEARNED status into the activity result before the finish screen opens.
     */
    override fun showFinishScreen() {
        setMaterialStatus(LearningMaterialStatus.LEARNED)
        provideReaderNavigator()?.showFinishScreen()
    }

    /**
     * Colors and sizes for the counters and background apply at once; the adapter gets the new
     * text parameters, brightness follows the highlight percent, and the page is split again only
     * if the text size changed.
     */
    override fun showTextSettings(settings: JungleTextSettings) {
        binding.apply {
            textPageCount.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    settings.backgroundAndTextColorCombination.pageNumberTextColorRes,
                    null
                )
            )
            textPageCount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(settings.textSize.pageNumberTextSizeRes)
                    .toFloat()
            )
            textPartNumber.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    settings.backgroundAndTextColorCombination.pageNumberTextColorRes,
                    null
                )
            )
            textPartNumber.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(settings.textSize.pageNumberTextSizeRes)
                    .toFloat()
            )
            constraintRoot.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    settings.backgroundAndTextColorCombination.backgroundColorRes,
                    null
                )
            )
        }
        // Captured before the adapter is overwritten, so the old and new sizes can be compared
        // below.
        val oldTextSizeRes = adapter.textSizeRes
        adapter.setTextAndBackgroundParams(
            settings.textSize.sizeRes,
            settings.backgroundAndTextColorCombination.textColorRes,
            settings.backgroundAndTextColorCombination.backgroundColorRes,
            settings.fontsStyle.fontsStyleRes
        )
        activity?.let { currentActivity -> setScreenBrightness(currentActivity, settings.highlightPercent.toFloat()) }
        // Compares resolved pixel sizes, so two resources with the same dimension cause no
        // re-split; it also requires the pager to be visible, which showPage sets after binding a
        // page.
        if (resources.getDimensionPixelSize(oldTextSizeRes) != resources.getDimensionPixelSize(settings.textSize.sizeRes) && binding.viewPagerBookPages.visibility == View.VISIBLE) {
            binding.viewPagerBookPages.post {
                // There is nothing to re-split until a page has been bound.
                val page = adapter.page ?: return@post
                val screens = splitByScreens(
                    binding.viewPagerBookPages.measuredHeight,
                    binding.viewPagerBookPages.measuredWidth,
                    adapter.textSizeRes,
                    adapter.fontsStyle,
                    page.parsedTitle.orEmpty(),
                    page.parsedSentences
                )
                binding.textPageCount.text = requireContext().getString(
                    R.string.page_count_from_total_format,
                    page.pageId,
                    page.pagesCount
                )
                // New screens replace the old ones for the same page object, using the measuring
                // views with the new size and font.
                adapter.setCurrentPage(page, screens)
                // при изменении настроек сбрасываем позицию ридера в начало страницы
                binding.textPartNumber.text = requireContext().getString(
                    R.string.neo_jungle_text_part_template,
                    1,
                    screens.size
                )
                // Jumps without smooth scrolling and records the page position as showPage does.
                binding.viewPagerBookPages.setCurrentItem(page.positionInPageList, false)
                currentLoadedPagePosition = page.positionInPageList
            }
        }
    }

    /**
     * Uses the ALERT_DIALOG_ERROR_SERVICE id and the training-cancel dialog theme.
     */
    override fun showUnknownErrorAndFinish() {
        DialogUtils.showSimpleOkAlertDialog(
            requireActivity(),
            R.string.service_unavailable,
            true,
            ALERT_DIALOG_ERROR_SERVICE,
            R.style.Theme_QuavoLio_AlertDialog_CancelTraining
        )
    }

    /**
     * Confirming the no-network dialog closes the whole reader through the navigator.
     */
    override fun showNetworkErrorAndFinish() {
        DialogUtils.showTrainingNoNetworkDialog(requireActivity(), R.style.Theme_QuavoLio_AlertDialog_CancelTraining) {
            provideReaderNavigator()?.closeReader()
        }
    }

    /**
     * The result returns to onActivityResult with REQUEST_CODE_TRANSLATE_INSTRUCTION.
     */
    override fun showInstructionsScreen() {
        provideReaderNavigator()?.showTranslateInstruction(this, REQUEST_CODE_TRANSLATE_INSTRUCTION)
    }

    /**
     * Always consumes back by closing the whole reader, whatever screen of the page is shown.
     */
    override fun onBackPressed(): Boolean {
        provideReaderNavigator()?.closeReader()
        return true
    }

    override fun onOverlapped() {
        canControlToolbar = false
    }

    /**
     * Re-enables toolbar control, invalidates the menu so onPrepareOptionsMenu rebinds the
     * actions, and reapplies the remembered title.
     */
    override fun onOverlapRemoved() {
        canControlToolbar = true
        activity?.invalidateOptionsMenu()
        provideReaderNavigator()?.setToolbarState(
            IJungleReaderNavigationView.ToolbarState.Shown(
                this.title,
                resolveCurrentToolbarIconRes()
            )
        )
    }

    /**
     * Marks the material as LEARNING in the activity result.
     */
    override fun setResultForChangeMaterialStatusLearning() {
        setMaterialStatus(LearningMaterialStatus.LEARNING)
    }

    override fun updateToolbarWithTextSettings(@ColorRes backgroundColorRes: Int, @ColorRes textColorRes: Int) {
        provideReaderNavigator()?.updateToolbarWithTextSettings(backgroundColorRes, textColorRes)
    }

    /**
     * Drops the cached measuring views with the view, and resets the toolbar colors to
     * R.color.text_white and R.color.palette_color_black before super runs.
     */
    override fun onDestroyView() {
        pageMeasureViews = null
        updateToolbarWithTextSettings(R.color.text_white, R.color.palette_color_black)
        super.onDestroyView()
    }

    /**
     * Reopens the additional action with the same arguments as the settings menu item.
     */
    fun onAdditionalActionInstructionCompleted() {
        provideReaderNavigator()?.showAdditionalAction(contentId, currentLoadedPagePosition ?: 0)
    }

    /**
     * Returns the first Provider among the parent fragments, else the activity if it is one; a
     * null result means every caller's ?. call is skipped.
     */
    private fun provideReaderNavigator(): IJungleReaderNavigationView? {
        // ищем провайдера среди родительских фрагментов, затем в активити
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is IJungleReaderNavigationView.Provider) {
            parent = parent.parentFragment
        }
        return ((parent as? IJungleReaderNavigationView.Provider)
            ?: (activity as? IJungleReaderNavigationView.Provider))?.jungleReaderNavigator
    }

    /**
     * A close icon is shown when the reader sits above other content, and a back arrow otherwise.
     */
    @DrawableRes
    private fun resolveCurrentToolbarIconRes(): Int {
        return if (isAboveAnotherContent) {
            R.drawable.ic_close_black_24dp
        } else {
            R.drawable.ic_arrow_back_black_24dp
        }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, which newInstance always sets.
     */
    private val contentId: Long
        get() = requireArguments().getLong(PARAM_CONTENT_ID)

    private val isAboveAnotherContent: Boolean
        get() = requireArguments().getBoolean(PARAM_ABOVE_ANOTHER_CONTENT)

    /**
     * Cuts the page into screens greedily: the header is measured only on the first screen; each
     * screen first reserves room for the button; whole remaining text goes in if it fits;
     * otherwise the cut falls on a text part boundary, and a leading sentence too long for one
     * screen is split at the character that fits.
     */
    private fun splitByScreens(
        measuredScreenHeight: Int,
        measuredScreenWidth: Int,
        textSizeRes: Int,
        fontsStyle: String,
        headerParts: List<TextPart>,
        contentParts: List<TextPart>
    ): List<List<TextPart>> {
        // Returns the character offset at the end of the last content line that fits. For example,
        // a 1000px pager with a 120px header and an 80px button area leaves 930 - 120 - 80 = 730px
        // for content lines.
        fun measureContentPartsAndFindLastVisibleSymbolNum(
            measuredHeight: Int,
            measuredWidth: Int,
            textSizeRes: Int,
            fontsStyle: String,
            headerParts: List<TextPart>,
            contentParts: List<TextPart>,
            measureWithRememeberButtonPadding: Boolean,
            additionalTextBottomSpacePercent: Double,
        ): Int {
            // Destructures the cached measuring views through the data class components.
            val (textHeader, textContent, buttonIRememberAll) = getPageMeasureViews()
            // Uses the same pixel size and typeface the adapter renders with, so the measured
            // lines match the visible ones.
            textHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textSizeRes).toFloat())
            textContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(textSizeRes).toFloat())
            textHeader.setTypeFaceByName(fontsStyle)
            textContent.setTypeFaceByName(fontsStyle)
            // Each width excludes that view's own start and end margins, giving the width at which
            // text actually wraps.
            val headerWidth = measuredWidth - textHeader.getStartMarginOrZero() - textHeader.getEndMarginOrZero()
            val contentWidth = measuredWidth - textContent.getStartMarginOrZero() - textContent.getEndMarginOrZero()
            var remainingHeightForContent = (measuredHeight * (1 - additionalTextBottomSpacePercent)).toInt()
            // The header's measured height, including its margins, is taken off only when there
            // are header parts.
            if (
                headerParts.isNotEmpty()
            ) {
                textHeader.visibility = View.VISIBLE
                remainingHeightForContent -= textHeader.measureHeightWithTextAndTopAndBottomMargins(
                    text = headerParts.getText(),
                    width = headerWidth,
                    textAlignment = Layout.Alignment.ALIGN_NORMAL
                )
                // Either the button's full laid-out height with margins is reserved below the
                // text, or only the content view's own vertical margins.
                if (measureWithRememeberButtonPadding) {
                    remainingHeightForContent -= buttonIRememberAll.layoutHeightWithTopAndBottomMargins()
                } else {
                    remainingHeightForContent -= textContent.getTopMarginOrZero() + textContent.getBottomMarginOrZero()
                }
            } else {
                textHeader.visibility = View.GONE
                if (measureWithRememeberButtonPadding) {
                    remainingHeightForContent -= buttonIRememberAll.layoutHeightWithTopAndBottomMargins()
                } else {
                    remainingHeightForContent -= textContent.getTopMarginOrZero() + textContent.getBottomMarginOrZero()

                }
            }
            val contentStaticLayout = textContent.createStaticLayoutWithText(
                contentParts.getText(),
                contentWidth,
                Layout.Alignment.ALIGN_NORMAL
            )
            // Scans from the last line upward; the strict comparison rejects a line whose bottom
            // lands exactly on the budget.
            for (i in contentStaticLayout.lineCount - 1 downTo 0) {
                if (contentStaticLayout.getLineBottom(i) < remainingHeightForContent) {
                    // The line's end offset equals the number of characters shown up to and
                    // including that line.
                    return contentStaticLayout.getLineEnd(i)
                }
            }
            // No line fits, so no characters are visible.
            return 0
        }

        // Every iteration below appends exactly one screen and shrinks the remaining parts.
        val resultScreens = ArrayList<List<TextPart>>()
        var prevRemainingParts: List<TextPart> = contentParts
        do {
            // The header is passed only while no screen has been built yet, so later screens get
            // the full height.
            val visibleSymbolsNum = measureContentPartsAndFindLastVisibleSymbolNum(
                measuredScreenHeight,
                measuredScreenWidth,
                textSizeRes,
                fontsStyle,
                if (resultScreens.isEmpty()) headerParts else listOf(),
                prevRemainingParts,
                measureWithRememeberButtonPadding = true,
                PAGE_BOTTOM_SPACE_PERCENT
            )
            // Matching the total length means every remaining character fits with the button area
            // reserved.
            if (visibleSymbolsNum == calculateTotalTextLength(
                    prevRemainingParts
                )
            ) {
                // если текст вошёл в экран целиком, то добавляем все части
                resultScreens.add(prevRemainingParts)
                prevRemainingParts = listOf()
            } else {
                // The second measurement drops the button area and keeps only the content margins.
                val visibleSymbolsNumWithoutRemeberButtonPadding =
                    measureContentPartsAndFindLastVisibleSymbolNum(
                        measuredScreenHeight,
                        measuredScreenWidth,
                        textSizeRes,
                        fontsStyle,
                        if (resultScreens.isEmpty()) headerParts else listOf(),
                        prevRemainingParts,
                        measureWithRememeberButtonPadding = false,
                        PAGE_BOTTOM_SPACE_PERCENT
                    )
                val validVisibleSymbolsNum =
                    if (visibleSymbolsNumWithoutRemeberButtonPadding == calculateTotalTextLength(
                            prevRemainingParts
                        )
                    ) {
                        // если текст вошёл бы в экран целиком, если убрать отступ кнопки, то не используем её, а используем этот отступ для текста
                        visibleSymbolsNumWithoutRemeberButtonPadding
                    } else {
                        visibleSymbolsNum
                    }
                // Converts the visible character count into the index of the first part that does
                // not fully fit.
                val firstIndexExclusively = findTextPartIndexByTextPosition(
                    prevRemainingParts,
                    validVisibleSymbolsNum
                )
                // The sentence's first piece fills this screen alone, and the rest replaces it at
                // the head of the remaining list, so the next iteration continues from that piece.
                if (firstIndexExclusively == 0 && prevRemainingParts[0] is TextPart.Sentence) { // если не влез даже один предложение на страницу, то разрезаем его
                    val splittedSentence =
                        (prevRemainingParts[0] as TextPart.Sentence).splitByTextPosition(
                            validVisibleSymbolsNum
                        )
                    resultScreens.add(listOf(splittedSentence[0]))
                    prevRemainingParts = prevRemainingParts.replace(
                        0, // т.к. берём всегда первый элемент
                        splittedSentence[1]
                    )
                } else { // иначе добавляем все, что влезло
                    // The parts before the cut form this screen, and the next iteration measures
                    // from the cut onward.
                    resultScreens.add(prevRemainingParts.subListFromBeginTo(firstIndexExclusively))
                    prevRemainingParts =
                        prevRemainingParts.subListFromPositionToEnd(firstIndexExclusively)
                }
            }
        } while (prevRemainingParts.isNotEmpty())
        // Screens come back in reading order, and the first one alone carries the header.
        return resultScreens
    }


    // мементное создание вью, только при первых вызовах measureContentPartsAndFindLastVisibleSymbolNum
    private fun getPageMeasureViews() = pageMeasureViews ?: LayoutInflater.from(requireContext())
        .inflate(R.layout.v_jungle_book_page_item, null, false)
        .let {
            // Views are looked up by id in the page item layout; apply stores the holder so later
            // calls reuse the same views.
            JungleBookPageMeasureViews(
                textHeader = it.findViewById(R.id.textHeader),
                textContent = it.findViewById(R.id.textContent),
                buttonIRememberAll = it.findViewById(R.id.buttonIRememberAll)
            )
        }
        .apply { pageMeasureViews = this }

    /**
     * Puts the content id, or -1 when it is missing, and the status into the activity's own intent
     * and sets RESULT_OK, so the latest call decides the reported status.
     */
    private fun setMaterialStatus(materialStatus: LearningMaterialStatus) {
        activity?.let {
            it.intent.putExtra("result_content_id", arguments?.getLong(PARAM_CONTENT_ID, -1L) ?: -1L)
            it.intent.putExtra("result_material_status", materialStatus)
            it.setResult(Activity.RESULT_OK, it.intent)
        }
    }


    /**
     * Groups the three views the measurement needs so they can be cached and destructured
     * together.
     */
    private data class JungleBookPageMeasureViews(
        val textHeader: RichTextView,
        val textContent: RichTextView,
        val buttonIRememberAll: View   // учитывает padding под кнопку
    )

    companion object {
        /**
         * Matched in onActivityResult to recognize the translate instruction's result.
         */
        private const val REQUEST_CODE_TRANSLATE_INSTRUCTION = 2


        /**
         * Argument keys written by newInstance and read by the contentId and isAboveAnotherContent
         * getters and by setMaterialStatus.
         */
        private const val PARAM_CONTENT_ID = "param_content_id"
        private const val PARAM_ABOVE_ANOTHER_CONTENT = "param_above_another_content"

        /**
         * Dialog id passed with the service error alert.
         */
        private const val ALERT_DIALOG_ERROR_SERVICE = 1

        // задаёт минимальный отступ внизу страницы до конца текста = 0.07 от высоты страницы (работает и в случае НЕ учёта кнопки, и в случае учёта; т.е. например: если страница
        // 1000 px, то текст заполнит 930px, кнопка пролезет или в оставшиеся 70px, или в выделенный заранее отступ под кнопку
        private const val PAGE_BOTTOM_SPACE_PERCENT = 0.07

        /**
         * Puts the content id and overlap flag into the arguments that the fragment's getters
         * require; aboveAnotherContent defaults to false.
         */
        @JvmStatic
        fun newInstance(
            contentId: Long,
            aboveAnotherContent: Boolean = false
        ): JungleBookFragment = JungleBookFragment().apply {
            this.arguments = Bundle().apply {
                putLong(PARAM_CONTENT_ID, contentId)
                putBoolean(PARAM_ABOVE_ANOTHER_CONTENT, aboveAnotherContent)
            }
        }
    }

}
