/*
 * Shows a paged list of learning-material cards for one category taken from the fragment
 * arguments, with a search bar, a list of matching titles and a complexity-level panel, both
 * toggled from the options menu. User input (typing, submitting, tapping a title, a level button
 * or a card) goes to the presenter, which answers through the view methods here to fill or clear
 * the adapters and switch empty, error and hint layouts. Paging depends on the `loading` flag: the
 * scroll listener clears it when it asks for the next page, and only the presenter's
 * setLoadingMode sets it again. Opening a card starts a video or reader activity through result
 * launchers, and the id and status they return update that card. Whether the menu's filter and
 * search items are visible lives in one property, whose setter also updates the menu items and
 * which is saved and restored across recreation.
 */
package com.quavolio.modules.features.jungle.presentation.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.android.R
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.android.databinding.FmtJungleFilterSearchBinding
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.android.view.cards_recycler.CardsRecycler
import com.quavolio.modules.core.core_ui.components.view.LockableScrollingRecyclerView
import com.quavolio.modules.core.global_constants.Screen
import com.quavolio.modules.features.jungle.di.DaggerJungleCollectionTypeComponent
import com.quavolio.modules.features.jungle.di.JungleCollectionCategoryModule
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryLoaded
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter
import com.quavolio.modules.features.jungle.presentation.view.JungleSearchListItemView
import com.quavolio.modules.features.jungle.presentation.view.JungleTitleClickListener
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle.presentation.view.adapter.CardAction
import com.quavolio.modules.features.jungle.presentation.view.adapter.JungleContentItemsAdapter
import com.quavolio.modules.features.jungle.presentation.view.adapter.JungleSimpleListAdapter
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.modules.features.jungle_text.view.fragment.JungleLoadMaterialDialogFragment
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity
import com.quavolio.modules.features.leo_guide.presentation.ImageWithGlobalPosition
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideViewSettings
import com.quavolio.modules.features.rate.presentation.IRatePopupManager
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter
import com.quavolio.android.utils.ConfigUtils
import com.quavolio.modules.utils.LeoGuideUtils
import com.quavolio.modules.utils.StatisticsUtils
import com.quavolio.modules.utils.delegate.viewbinding.viewBindingFragment
import com.quavolio.modules.utils.extensions.hideKeyboard
import com.quavolio.modules.utils.extensions.postDelayedSafe
import com.quavolio.modules.utils.extensions.showKeyboardForAvailableFocusView

/**
 * Serves as the presenter's view, as the card click receiver for the content adapter, and as the
 * title click receiver passed to JungleSimpleListAdapter.
 */
class JungleItemsWithSearchFragment : MvpAppCompatFragment(),
    JungleSearchListItemView,
    CardsRecycler.CardClickListener,
    JungleTitleClickListener {

    /**
     * View binding for the inflated layout; only use it between onViewCreated and the view's
     * destruction.
     */
    private val vb: FmtJungleFilterSearchBinding by viewBindingFragment()

    /**
     * Fetched from the app component the first time launchRateFlow runs, not when the fragment is
     * created.
     */
    private val ratePopupManager: IRatePopupManager by lazy { ComponentManager.getInstance().appComponent.provideRatePopupManager() }

    /**
     * Assigned by the presenter binder, which builds the instance through providePresenter below.
     */
    @InjectPresenter
    lateinit var presenter: JungleSearchFilterPresenter

    /**
     * Scroll metrics for paging; they are written and read only inside the scroll listener.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * True means the next page may be requested. The scroll listener sets it to false when it
     * sends a request, and only setLoadingMode turns it back on.
     */
    private var loading = true
    /**
     * Both adapters are created in onViewCreated, so a view callback that arrives before that
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: JungleContentItemsAdapter
    lateinit var searchTittleAdapted: JungleSimpleListAdapter
    /**
     * Menu items are looked up in onCreateOptionsMenu and stay null until then, which is why every
     * use goes through ?.
     */
    var search: MenuItem? = null
    var filter: MenuItem? = null
    private var filterAndSearchOptionsIsVisible: Boolean = true
        /**
         * If the menu does not exist yet, only the field is stored, and onCreateOptionsMenu
         * applies it later.
         */
        private set(value) {
            filter?.isVisible = value
            search?.isVisible = value
            field = value
        }
    var closeButton: ImageView? = null

    /**
     * Registered in onViewCreated and null before that, so a launch attempted earlier does
     * nothing.
     */
    var neoJungleReaderActivityLauncher: ActivityResultLauncher<Intent>? = null
    var neoJungleVideoContentActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Builds a new Dagger component on each call; the binder calls this whenever the library needs
     * a presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): JungleSearchFilterPresenter {
        return DaggerJungleCollectionTypeComponent.builder()
            .appComponent(ComponentManager.getInstance().appComponent)
            .jungleCollectionCategoryModule(JungleCollectionCategoryModule())
            .build()
            .provideJungleSearchPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fmt_jungle_filter_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the saved visibility before setHasOptionsMenu, so that a menu created
        // afterwards starts from the restored value.
        restoreOptionsMenuSettingsState(savedInstanceState)
        setHasOptionsMenu(true)
        // If the arguments ask for the collection name, the title stays blank until the presenter
        // supplies it through setTitle. Otherwise it is the argument title, or the category's own
        // title resource.
        if (shouldFindCollectionName()) {
            setTitle("")
            presenter.getCategoryTitle()
        } else {
            setTitle(getJungleCategoryTitle() ?: getString(getJungleMenuType().title))
        }

        // Runs only on the first creation, so the initial search and the analytics event are not
        // repeated after recreation.
        if (savedInstanceState == null) {
            presenter.searchItemsOnFirstScreenShow(getJungleMenuType())
            sendScreenShowedAnalyticsEvent()
        }

        // The card action depends on the category kind: downloaded items get a delete action and
        // network items get an add action that changes learning status.
        val type = getJungleMenuType()
        adapter = JungleContentItemsAdapter(
            cardClickListener = this,
            onCardImageDrawnListener = { _, position ->
                if (position == ITEM_POS_FOR_LEO_GUIDE) {
                    presenter.checkLeoGuideNeedForJungle()
                }
            },
            action = when (type) {
                is JungleMenuCategoryLoaded -> {
                    CardAction.Delete(
                        onDeleteClick = { itemId ->
                            presenter.onDeleteLoadedItemClick(
                                itemId = itemId,
                                jungleType = type,
                                previousSearch = getPreviousSearchOrNull(),
                                previousComplexityFilter = DEFAULT_COMPLEXITY_FILTER
                            )
                        }
                    )
                }

                is JungleMenuCategoryNetwork -> {
                    CardAction.Add(
                        onAddClick = { itemId, learningStatus ->
                            presenter.changeLearningStatus(itemId, learningStatus)
                        }
                    )
                }
            }
        )
        searchTittleAdapted = JungleSimpleListAdapter(this)
        initRecyclerWithResultItems(adapter)
        // Turns the search container blue when the field gains focus; losing focus leaves it
        // unchanged here.
        vb.containerJungleSearchView.searchFindWordsSearchField.setOnFocusChangeListener { _, hasFocus ->
            changeSearchViewBtnActiveState(hasFocus)
        }
        // The search field, title list, filter buttons, close and payment buttons are wired up in
        // this order, after the adapters exist.
        updateSearchBarStatus()
        setSearchTitleRecycler()
        setFilterComplexityClickListener()
        setBtnClickListener()
        setCloseBtnClickListener()
        setPaymentBtnClickListener()
        // Both launchers are registered here, before the fragment reaches STARTED, as the Activity
        // Result API requires.
        initialVideoLauncher()
        initialReaderLauncher()
    }

    private fun sendScreenShowedAnalyticsEvent() {
        // Logs only for the collections category, with the collection id as text; that id is 0
        // when the arguments hold none.
        if (getJungleMenuType() is JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS) {
            StatisticsUtils.logEvent(context, "jungle_screen_collection_screen_showed", "type_of_collection", getJungleCollectionId().toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the menu visibility so restoreOptionsMenuSettingsState can apply it after
        // recreation.
        outState.putBoolean(FILTER_AND_SEARCH_IS_VISIBLE, filterAndSearchOptionsIsVisible)
    }

    private fun setBtnClickListener() {
        vb.layoutJungleNoDataFound.btnJungleClearSearch.setOnClickListener { clearSearch() }
    }

    private fun setCloseBtnClickListener() {
        // Looks up SearchView's own close button by its appcompat id and replaces its click
        // handling with clearSearch, which empties the query and removes focus.
        closeButton = vb.containerJungleSearchView.searchFindWordsSearchField.findViewById(androidx.appcompat.R.id.search_close_btn)
        closeButton?.setOnClickListener {
            clearSearch()
        }
    }

    private fun setPaymentBtnClickListener() {
        // Opens the paywall with the material-download source; if the fragment is detached and
        // context is null, the tap does nothing.
        with(vb.layoutLoadedNonPremiumItemsHint) {
            buttonPayment.setOnClickListener {
                context?.let {
                    startActivity(
                        PaymentActivity.createIntentWithSourcePaywallAndPremiumType(
                            it,
                            NeoAnalyticsConst.PaywallAndPremiumEvent.SourcePaywallAndPremium.MATERIAL_DOWNLOAD.type
                        )
                    )
                }
            }
        }
    }

    // Requests the next page once the list is scrolled down to its end
    private fun setRecyclerViewBehavior(layoutManager: RecyclerView.LayoutManager?) {
        vb.recyclerCollectionItemsFilterList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. Example: with 5 children on screen, first
                // visible position 15 and 20 items, 5 + 15 >= 20, so the next page is requested.
                if (dy > 0) {
                    visibleItemCount = layoutManager?.childCount ?: 0
                    totalItemCount = layoutManager?.itemCount ?: 0
                    // GridLayoutManager is a subclass of LinearLayoutManager, so the first branch
                    // handles the tablet grid as well. Any other manager leaves pastVisibleItems
                    // unchanged.
                    when (layoutManager) {
                        is LinearLayoutManager -> {
                            pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        }

                        is GridLayoutManager -> {
                            pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        }
                    }

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request, so further scroll events do not ask for
                            // the same page again until the presenter calls setLoadingMode(true).
                            loading = false
                            presenter.loadAdditionalItems(getJungleMenuType())
                        }
                    }
                }
            }
        })
    }

    private fun restoreOptionsMenuSettingsState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // If the key is missing, the options default to visible.
            filterAndSearchOptionsIsVisible = it.getBoolean(FILTER_AND_SEARCH_IS_VISIBLE, true)
        }
    }

    private fun setSearchTitleRecycler() {
        vb.recyclerJungleSearchTitlesResult.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.recyclerJungleSearchTitlesResult.adapter = searchTittleAdapted
    }

    private fun updateSearchBarStatus() {
        // Keeps the SearchView expanded instead of collapsed to an icon.
        vb.containerJungleSearchView.searchFindWordsSearchField.setIconifiedByDefault(false)
        setSearchViewTextListener()
        // With focus the field turns blue and the keyboard opens; without focus it turns grey and
        // the keyboard closes.
        vb.containerJungleSearchView.searchFindWordsSearchField.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vb.containerJungleSearchView.searchFindWordsSearchField.setBackgroundResource(R.drawable.v_searchbar_blue)
                requireActivity().showKeyboardForAvailableFocusView()
            } else {
                vb.containerJungleSearchView.searchFindWordsSearchField.setBackgroundResource(R.drawable.v_searchbar_grey)
                requireActivity().hideKeyboard()
            }
        }
    }

    private fun setSearchViewTextListener() {
        vb.containerJungleSearchView.searchFindWordsSearchField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting runs a full search on the typed text with no complexity, then drops focus
            // and hides the keyboard. A null query does nothing, and returning true marks the
            // event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    presenter.searchItems(category = getJungleMenuType(), filter = it, complexity = null)
                    vb.containerJungleSearchView.searchFindWordsSearchField.clearFocus()
                    requireActivity().hideKeyboard()
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Called on every edit, including the programmatic setQuery calls in clearSearch.
                newText?.let {
                    sendRequestIfSearchNotEmpty(newText)
                }
                return true
            }
        })
    }

    private fun sendRequestIfSearchNotEmpty(newText: String) {
        // With the threshold at 1, "a" sends nothing, "ab" runs searchItemsByName, and "" reloads
        // the whole category at ALL_LEVEL.
        when {
            newText.length > CONST_MIN_LETTERS_FOR_SEARCH ->
                presenter.searchItemsByName(category = getJungleMenuType(), filter = newText)
            newText.isEmpty() ->
                presenter.searchItems(
                    category = getJungleMenuType(),
                    filter = null,
                    complexity = DEFAULT_COMPLEXITY_FILTER
                )
        }
    }

    private fun initRecyclerWithResultItems(adapter: JungleContentItemsAdapter) {
        // Tablets get a two-column grid and phones get a single vertical column; the scroll
        // listener is then attached with whichever manager was chosen.
        if (ConfigUtils.isTablet(context)) {
            vb.recyclerCollectionItemsFilterList.layoutManager =
                GridLayoutManager(context, GRID_LAYOUT_COLUMN_COUNT, GridLayoutManager.VERTICAL, false)
        } else {
            vb.recyclerCollectionItemsFilterList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        vb.recyclerCollectionItemsFilterList.adapter = adapter
        setRecyclerViewBehavior(vb.recyclerCollectionItemsFilterList.layoutManager)
    }

    override fun setVisibilityResultItemsList(isVisible: Boolean) {
        setVisibilityForView(isVisible, vb.recyclerCollectionItemsFilterList)
    }

    /**
     * Applies the stored visibility to the new items. If the arguments ask to open search and the
     * options are visible, the search item is checked and the search panel is opened.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actions_jungle_filters, menu)
        filter = menu.findItem(R.id.btnJungleFilterJSet)
        search = menu.findItem(R.id.btnJungleSearchSet)
        filter?.isVisible = filterAndSearchOptionsIsVisible
        search?.isVisible = filterAndSearchOptionsIsVisible

        arguments?.let {
            if (it.getBoolean(SHOULD_OPEN_SEARCH, false) && filterAndSearchOptionsIsVisible) {
                search?.isChecked = true
                showSearchView(true)
            }
        }
    }

    /**
     * Each menu item toggles its own checked state and opens or closes its panel; the method
     * returns true for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btnJungleFilterJSet -> {
                val checked = !item.isChecked
                item.isChecked = checked
                showComplexityView(checked)
            }
            R.id.btnJungleSearchSet -> {
                val checked = !item.isChecked
                item.isChecked = checked
                showSearchView(checked)
            }
        }

        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            val recycler = view?.findViewById<LockableScrollingRecyclerView>(R.id.recyclerCollectionItemsFilterList)
            recycler?.setScrollingEnabled(true)
        }
    }

    /**
     * Assumes the host is NeoJungleMaterialActivity; any other host would throw
     * ClassCastException.
     */
    override fun setTitle(title: String) {
        (activity as NeoJungleMaterialActivity).setTitleWithIcon(title, R.drawable.ic_arrow_back_black_24dp)
    }

    /**
     * Replaces the card list, shows the premium hint only when the flag is set, and shows the menu
     * options again.
     */
    override fun showItems(items: JungleModel.ContentItem, withHintForLoadedNonPremiumItems: Boolean) {
        adapter.updateModel(items)
        withHintForLoadedNonPremiumItems.run {
            setVisibilityForView(this, vb.layoutLoadedNonPremiumItemsHint.root)
        }
        filterAndSearchOptionsIsVisible = true
    }

    /**
     * Appends a page to the existing cards instead of replacing them.
     */
    override fun loadAdditionalItemsItems(items: JungleModel.ContentItem) {
        adapter.loadAdditionalItems(items)
        filterAndSearchOptionsIsVisible = true
    }

    /**
     * Always unchecks the filter item first. Opening reloads the category with an empty filter at
     * ALL_LEVEL, highlights the search icon, shows the search bar in place of the level panel and
     * focuses it. Closing hides the bar and clears the query.
     */
    private fun showSearchView(shouldShow: Boolean) {
        filter?.isChecked = false
        when (shouldShow) {
            true -> {
                presenter.searchItems(category = getJungleMenuType(), filter = "", complexity = DEFAULT_COMPLEXITY_FILTER)
                search?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_search_blue
                )
                filter?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter_black
                )
                vb.containerJungleSearchView.containerJungleSearchView.visibility = View.VISIBLE
                vb.wordsetFilterComplexity.wordsetFilterComplexity.visibility = View.GONE
                vb.containerJungleSearchView.searchFindWordsSearchField.requestFocus()
                setMarginTopRecyclerCollectionItemsFilterList(R.dimen.jungle_recycler_collection_items_filter_list_margin_top_with_search)
            }

            false -> {
                search?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_search_grey
                )
                vb.containerJungleSearchView.containerJungleSearchView.visibility = View.GONE
                // If the query was non-empty, clearing it triggers onQueryTextChange(""), which
                // reloads the full list.
                clearSearch()
                setMarginTopRecyclerCollectionItemsFilterList(R.dimen.jungle_recycler_collection_items_filter_list_margin_top)
            }
        }
    }

    /**
     * Unchecks the search item and reloads the category with an empty filter at ALL_LEVEL, whether
     * the panel is being opened or closed.
     */
    private fun showComplexityView(shouldShow: Boolean) {
        search?.isChecked = false
        presenter.searchItems(category = getJungleMenuType(), filter = "", complexity = DEFAULT_COMPLEXITY_FILTER)
        when (shouldShow) {
            true -> {
                filter?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter_blue
                )
                search?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_search_grey
                )
                // Opening the level panel hides the search bar, so only one of the two panels is
                // shown at a time.
                vb.containerJungleSearchView.containerJungleSearchView.visibility = View.GONE
                vb.wordsetFilterComplexity.wordsetFilterComplexity.visibility = View.VISIBLE
                setMarginTopRecyclerCollectionItemsFilterList(R.dimen.jungle_recycler_collection_items_filter_list_margin_top_with_filter)
            }

            false -> {
                filter?.icon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_filter_black
                )
                vb.wordsetFilterComplexity.wordsetFilterComplexity.visibility = View.GONE
                setMarginTopRecyclerCollectionItemsFilterList(R.dimen.jungle_recycler_collection_items_filter_list_margin_top)
            }
        }
    }


    /**
     * Only the level is shown; the search argument is not used here.
     */
    override fun setSelectedFilter(search: String?, level: JungleComplexityFilter?) {
        setFilterByLevel(level)
    }

    override fun showNetworkErrorAfterSearch(
        category: JungleMenuCategory,
        search: String?,
        filter: JungleComplexityFilter?
    ) {
        // Retry repeats the search with the same category, text and level that failed.
        showNetworkErrorWithAction {
            presenter.searchItems(category, search, filter)
        }
    }

    override fun showNetworkErrorAfterSearchByName() {
        // Retry reads the search field when the button is clicked, so it uses whatever text is
        // there at that moment.
        showNetworkErrorWithAction {
            presenter.searchItemsByName(getJungleMenuType(), vb.containerJungleSearchView.searchFindWordsSearchField.query.toString())
        }
    }

    /**
     * Each call replaces the button's listener, so only the latest action runs. The error view is
     * hidden before the action starts.
     */
    private fun showNetworkErrorWithAction(action: () -> Unit) = with(vb.errorViewSearchItems) {
        visibility = View.VISIBLE
        setOnButtonClickListener {
            visibility = View.GONE
            action()
        }
    }

    /**
     * Nothing happens if the fragment is detached or the launcher is not registered yet.
     */
    override fun openSelectedMaterial(id: Long) {
        context?.let {
            neoJungleVideoContentActivityLauncher?.launch(NeoJungleVideoContentActivity.getIntent(it, id))
        }
    }

    override fun openSelectedReadMaterial(id: Long) {
        context?.let {
            neoJungleReaderActivityLauncher?.launch(NeoJungleReaderActivity.createIntent(it, id))
        }
    }

    override fun showNeedReloadSelectedMaterial() {
        // Shown in the child fragment manager, with the dialog class's simple name as its tag.
        JungleLoadMaterialDialogFragment.newInstance(JungleLoadMaterialDialogFragment.LoadDialogType.RELOAD_AFTER_UPDATE).show(
            childFragmentManager,
            JungleLoadMaterialDialogFragment::class.simpleName
        )
    }

    override fun showFoundTitle(values: List<String>) {
        vb.recyclerJungleSearchTitlesResult.visibility = View.VISIBLE
        searchTittleAdapted.updateAdapter(values)
    }

    override fun setVisibilityForTitleResultSearch(isVisible: Boolean) {
        setVisibilityForView(isVisible, vb.recyclerJungleSearchTitlesResult)
    }

    /**
     * Clears both adapters and the premium hint. While the no-downloads layout is shown, the
     * filter and search options are hidden.
     */
    override fun showEmptyLoadedDescription(isVisible: Boolean) {
        adapter.clearItems()
        searchTittleAdapted.clearList()
        setVisibilityForView(false, vb.layoutLoadedNonPremiumItemsHint.root)
        setVisibilityForView(isVisible, vb.layoutJungleNoLoadedItems.root)
        filterAndSearchOptionsIsVisible = !isVisible
    }

    /**
     * Unlike the empty-downloads state, the options stay visible so the user can change the query.
     */
    override fun showEmptySearchResult(isVisible: Boolean) {
        adapter.clearItems()
        searchTittleAdapted.clearList()
        setVisibilityForView(false, vb.layoutLoadedNonPremiumItemsHint.root)
        setVisibilityForView(isVisible, vb.layoutJungleNoDataFound.root)
        filterAndSearchOptionsIsVisible = true
    }

    override fun updateLearningStatus(itemId: Long, learningStatus: LearningMaterialStatus) {
        adapter.updatedItemLearningStatus(itemId, learningStatus)
    }

    override fun updateLastSearchResult(items: String) {
        // Detaches the listener while the text is set, so restoring the previous query does not
        // start a new search through onQueryTextChange.
        vb.containerJungleSearchView.searchFindWordsSearchField.setOnQueryTextListener(null)
        vb.containerJungleSearchView.searchFindWordsSearchField.setQuery(items, false)
        setSearchViewTextListener()
    }

    override fun setLoadingMode(isLoadingAvailable: Boolean) {
        loading = isLoadingAvailable
    }

    /**
     * Locks scrolling, then after SHOW_LEO_GUIDE_DELAY_MS shows the guide over the first card.
     * Each early exit (list hidden or empty, no holder at that position, image not visible enough)
     * unlocks scrolling; when the guide is shown, scrolling stays locked here.
     */
    override fun showLeoGuideForItem() {
        val recyclerView = vb.recyclerCollectionItemsFilterList
        recyclerView.setScrollingEnabled(false)
        recyclerView.postDelayedSafe(SHOW_LEO_GUIDE_DELAY_MS) {
            if (recyclerView.visibility != View.VISIBLE
                || vb.recyclerCollectionItemsFilterList.childCount <= 0
            ) {
                recyclerView.setScrollingEnabled(true)

                return@postDelayedSafe
            }

            // Returns null when that adapter position is not laid out at the moment.
            val holder = recyclerView.findViewHolderForAdapterPosition(ITEM_POS_FOR_LEO_GUIDE)
                ?: return@postDelayedSafe recyclerView.setScrollingEnabled(true)

            val globalPos = ImageWithGlobalPosition.createFromViewIfVisible(
                holder.itemView, requireActivity(), visibleImageHeightPercentage = 0.02f
            ) ?: return@postDelayedSafe recyclerView.setScrollingEnabled(true)

            val leoSettings = LeoGuideViewSettings.JungleVideoByTheme(globalPos)
            StatisticsUtils.logEvent(recyclerView.context, NeoAnalyticsConst.LeoGuide.createLeoGuideStepNumShown(leoSettings.stepNum))
            LeoGuideFragment.createNewWithReplaceInActivityRoot(
                requireActivity(),
                leoSettings,
                this@JungleItemsWithSearchFragment
            )
        }
    }

    override fun launchRateFlow() {
        ratePopupManager.launchRateFlow(childFragmentManager, Screen.JUNGLE)
    }

    /**
     * Maps false to GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun setVisibilityForView(eventVisible: Boolean, view: View) {
        when (eventVisible) {
            true -> {
                view.visibility = View.VISIBLE
            }

            false -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Highlights the button and icon that match the level. ALL_LEVEL has no icon and also colours
     * the All text.
     */
    private fun setFilterByLevel(value: JungleComplexityFilter?) {
        when (value) {
            JungleComplexityFilter.ZERO_LEVEL -> {
                vb.wordsetFilterComplexity.apply {
                    updateSelectedStateForComplexity(
                        btnJungleFilterZero,
                        imgJungleLevelZero,
                        JungleComplexityFilter.ZERO_LEVEL
                    )
                }
            }

            JungleComplexityFilter.ELEMENTARY_LEVEL -> {
                vb.wordsetFilterComplexity.apply {
                    updateSelectedStateForComplexity(
                        btnJungleFilterStart,
                        imgJungleLevelBeginner,
                        JungleComplexityFilter.ELEMENTARY_LEVEL
                    )
                }
            }

            JungleComplexityFilter.INTERMEDIATE_LEVEL -> {
                vb.wordsetFilterComplexity.apply {
                    updateSelectedStateForComplexity(
                        btnJungleFilterIntermediate,
                        imgJungleLevelIntermediate,
                        JungleComplexityFilter.INTERMEDIATE_LEVEL
                    )
                }
            }

            JungleComplexityFilter.ADVANCED -> {
                vb.wordsetFilterComplexity.apply {
                    updateSelectedStateForComplexity(
                        btnJungleFilterAdvanced,
                        imgJungleLevelAdvanced,
                        JungleComplexityFilter.ADVANCED
                    )
                }
            }

            null, JungleComplexityFilter.ALL_LEVEL -> {
                vb.wordsetFilterComplexity.apply {
                    value?.let {
                        updateSelectedStateForComplexity(
                            btnJungleFilterStatusAll,
                            null,
                            it
                        )
                    }
                }

                vb.wordsetFilterComplexity.apply {
                    btnJungleFilterStatusAll.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.palette_color_azul
                        )
                    )
                }
            }
        }
    }

    /**
     * Greys the All text, deselects every child of the filter panel and greys all four level
     * icons, then selects selectedView and gives levelBtn the level's selected resource. For All,
     * levelBtn is null, so no icon is changed.
     */
    private fun updateSelectedStateForComplexity(
        selectedView: View,
        levelBtn: View?,
        complexity: JungleComplexityFilter,
    ) {
        vb.wordsetFilterComplexity.apply {
            btnJungleFilterStatusAll.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.recreate_text_color_charcoal_grey
                )
            )
        }
        vb.wordsetFilterComplexity.also { bind ->
            (0 until bind.root.childCount).forEach {
                bind.root.getChildAt(it).isSelected = false
                bind.imgJungleLevelZero.setBackgroundResource(R.drawable.ic_filter_ico_lvl_zero_grey)
                bind.imgJungleLevelBeginner.setBackgroundResource(R.drawable.ic_icon_jungle_filter_beginner_grey)
                bind.imgJungleLevelIntermediate.setBackgroundResource(R.drawable.ic_icon_jungle_filter_intermediate_grey)
                bind.imgJungleLevelAdvanced.setBackgroundResource(R.drawable.ic_icon_jungle_filter_advanced_grey)
            }
        }
        selectedView.isSelected = true
        levelBtn?.setBackgroundResource(complexity.resourceIdSelected)
    }

    /**
     * Each level button reloads the category with no text filter at that level.
     */
    private fun setFilterComplexityClickListener() {
        vb.wordsetFilterComplexity.apply {
            btnJungleFilterStatusAll.setOnClickListener {
                presenter.searchItems(category = getJungleMenuType(), filter = null, complexity = JungleComplexityFilter.ALL_LEVEL)
            }
            btnJungleFilterZero.setOnClickListener {
                presenter.searchItems(category = getJungleMenuType(), filter = null, complexity = JungleComplexityFilter.ZERO_LEVEL)
            }
            btnJungleFilterStart.setOnClickListener {
                presenter.searchItems(
                    category = getJungleMenuType(),
                    filter = null,
                    complexity = JungleComplexityFilter.ELEMENTARY_LEVEL
                )
            }
            btnJungleFilterIntermediate.setOnClickListener {
                presenter.searchItems(
                    category = getJungleMenuType(),
                    filter = null,
                    complexity = JungleComplexityFilter.INTERMEDIATE_LEVEL
                )
            }
            btnJungleFilterAdvanced.setOnClickListener {
                presenter.searchItems(
                    category = getJungleMenuType(),
                    filter = null,
                    complexity = JungleComplexityFilter.ADVANCED
                )
            }
        }
    }

    private fun changeSearchViewBtnActiveState(isFocused: Boolean) {
        if (isFocused)
            vb.containerJungleSearchView.containerJungleSearchView.setBackgroundResource(R.drawable.v_searchbar_blue)
    }

    /**
     * The top margin changes only on tablets, and only when the list sits in a ConstraintLayout;
     * phones keep their margin. requestLayout applies the change.
     */
    private fun setMarginTopRecyclerCollectionItemsFilterList(@DimenRes resourceId: Int) {
        val marginFromTopSearchBarView = this.resources.getDimensionPixelSize(resourceId)
        if (ConfigUtils.isTablet(context)) {
            val params = vb.recyclerCollectionItemsFilterList.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topMargin = marginFromTopSearchBarView
                vb.recyclerCollectionItemsFilterList.requestLayout()
            }
        }
    }

    /**
     * Tapping a suggested title runs a full search on that title with no complexity.
     */
    override fun selectedTitleClickListener(title: String) {
        presenter.searchItems(category = getJungleMenuType(), filter = title, complexity = null)
    }

    /**
     * Returns the raw query text, or null only when it is empty; a query of just spaces is
     * returned unchanged.
     */
    private fun getPreviousSearchOrNull() =
        vb.containerJungleSearchView.searchFindWordsSearchField.query.toString().run {
            if (length > 0) {
                this
            } else {
                null
            }
        }

    /**
     * Throws if the arguments are missing or hold no JungleMenuCategory, so the fragment must be
     * created through newInstance.
     */
    private fun getJungleMenuType(): JungleMenuCategory = requireNotNull(arguments).getSerializable(TAG_COLLECTION_CATEGORY) as JungleMenuCategory

    private fun getJungleCategoryTitle(): String? = arguments?.getSerializable(TAG_CATEGORY_TITLE) as String?

    private fun getJungleCollectionId(): Long = arguments?.getLong(TAG_COLLECTION_ID) ?: 0L

    /**
     * Defaults to false when there are no arguments or the key is absent.
     */
    private fun shouldFindCollectionName(): Boolean = arguments?.getBoolean(SHOULD_FIND_COLLECTION_NAME, false) ?: false

    private fun initialReaderLauncher() {
        // A result counts only with RESULT_OK and non-null data; the presenter is told first, then
        // the matching card's status is updated.
        neoJungleReaderActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                presenter.onMaterialReturn()
                it.data?.apply { updateLearningStatusOnResult(this) }
            }
        }
    }

    private fun initialVideoLauncher() {
        // Handles video results exactly as the reader launcher handles reader results.
        neoJungleVideoContentActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                presenter.onMaterialReturn()
                it.data?.apply { updateLearningStatusOnResult(this) }
            }
        }
    }

    private fun updateLearningStatusOnResult(intent: Intent) {
        // ERROR_RESULT_VALUE (-1) marks a missing id. For example, an intent without
        // RESULT_CONTENT_ID yields -1, so nothing is updated.
        val jungleContentItemId = intent.getLongExtra(RESULT_CONTENT_ID, ERROR_RESULT_VALUE)
        val newStatus = intent.getSerializableExtra(RESULT_LEARNING_MATERIAL_STATUS)
        // Also requires the status extra to really be a LearningMaterialStatus; anything else is
        // ignored.
        if (jungleContentItemId != ERROR_RESULT_VALUE && newStatus is LearningMaterialStatus) {
            updateLearningStatus(jungleContentItemId, newStatus)
        }
    }

    /**
     * Setting "" with submit false still fires onQueryTextChange when the text changes, which
     * reloads the whole category.
     */
    private fun clearSearch() {
        vb.containerJungleSearchView.apply {
            searchFindWordsSearchField.setQuery("", false)
            searchFindWordsSearchField.clearFocus()
        }
    }

    override fun onClick(item: JungleModel.ContentItem.Item, position: Int) {
        // Tapping the guide's card closes the current guide and moves on to the next step, if one
        // exists, before the material opens.
        if (position == ITEM_POS_FOR_LEO_GUIDE) {
            activity?.let {
                LeoGuideUtils.findCurrentGuideAndCloseWithSetNextStepIfExists(it)
            }
        }

        // Downloaded and network items are opened through different presenter paths.
        when (getJungleMenuType()) {
            is JungleMenuCategoryLoaded -> {
                presenter.openSelectedLoadedItem(item)
            }

            is JungleMenuCategoryNetwork -> {
                presenter.openSelectedItem(item)
            }
        }
    }


    companion object {
        const val SHOW_LEO_GUIDE_DELAY_MS = 1000L
        const val GRID_LAYOUT_COLUMN_COUNT = 2
        const val CONST_MIN_LETTERS_FOR_SEARCH = 1
        /**
         * Adapter position of the card whose image draw starts the guide check and whose tap
         * advances the guide.
         */
        const val ITEM_POS_FOR_LEO_GUIDE = 0
        const val ERROR_RESULT_VALUE = -1L

        /**
         * Saved-state key for filterAndSearchOptionsIsVisible.
         */
        private const val FILTER_AND_SEARCH_IS_VISIBLE = "filter_and_search_is_visible"

        /**
         * Argument keys written by newInstance and read by the private getters above.
         */
        const val TAG_COLLECTION_CATEGORY = "collection_category_tag"
        const val TAG_CATEGORY_TITLE = "category_title_tag"
        const val TAG_COLLECTION_ID = "collection_id"
        const val SHOULD_FIND_COLLECTION_NAME = "should_find_collection_name"
        const val SHOULD_OPEN_SEARCH = "should_open_search"

        /**
         * Result extras read from the reader and video activities in updateLearningStatusOnResult.
         */
        const val RESULT_CONTENT_ID = "result_content_id"
        const val RESULT_LEARNING_MATERIAL_STATUS = "result_material_status"

        private val DEFAULT_COMPLEXITY_FILTER = JungleComplexityFilter.ALL_LEVEL

        /**
         * The category and both flags are always stored; the title and the collection id only when
         * non-null. The id goes in as a boxed Long and is read back with getLong, which gives 0
         * when it is absent.
         */
        fun newInstance(
            categoryType: JungleMenuCategory,
            categoryTitle: String? = null,
            shouldFindCollectionName: Boolean = false,
            shouldOpenSearch: Boolean = false,
            collectionId: Long? = null
        ): JungleItemsWithSearchFragment {
            return JungleItemsWithSearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TAG_COLLECTION_CATEGORY, categoryType)
                    categoryTitle?.let {
                        putSerializable(TAG_CATEGORY_TITLE, categoryTitle)
                    }
                    putBoolean(SHOULD_FIND_COLLECTION_NAME, shouldFindCollectionName)
                    putBoolean(SHOULD_OPEN_SEARCH, shouldOpenSearch)
                    collectionId?.let {
                        putSerializable(TAG_COLLECTION_ID, collectionId)
                    }
                }
            }
        }
    }
}
