/*
 * Shows the user's dictionary as a list loaded from the word content provider, with a search box,
 * multi-select editing and batch edits. On tablets the layout adds a search header and date
 * section headings; on phones the plain split list is used with no search field. A CursorLoader
 * reruns the query whenever the search text settles, and onLoadFinished passes the cursor to the
 * inner adapter. It also tells the host activity or parent dictionary fragment whether to show
 * content or the empty state, and schedules media preloading for the visible rows. The mode field
 * decides whether a row tap opens the word or toggles its selection, and the adapter's
 * checkedItems map holds the selection that the delete and training actions work on.
 */
package com.quavolio.android.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.AddWordActivity;
import com.quavolio.android.app.activity.DictionaryWordsActivity;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.RecentWordsChangedDispatcher;
import com.quavolio.android.content.merge.MergeWordsModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.neo.app.fragment.dashboard.NeoDictionaryFragment;
import com.quavolio.android.utils.DeviceUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.quavolio.android.view.DictionaryWordListItem;
import com.quavolio.android.view.WordListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DictionaryWordsFragment extends BaseWordListFragment implements
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Comes from the base fragment and runs every delayed task here: debounced reloads and media
     * preloading. onPause clears both tasks from it.
     */
    private final Handler handler = getHandler();

    // ui
    private ListView listView;
    private EditText searchEdit;
    /**
     * VIEW sends row taps to the host; MULTIPLE_SELECT toggles selection and makes the adapter
     * draw rows in edit mode.
     */
    private ListMode mode = ListMode.VIEW;
    private View searchHeader;
    private ImageView clearButton;
    private View notFoundLayout;
    private DictionaryWordsAdapter adapter;
    private Button addWordButton;

    // other
    private boolean hasRows;
    /**
     * Handed to the adapter as the ids to reselect once a cursor arrives; the adapter copies it,
     * so later changes to this list have no effect on it.
     */
    private ArrayList<Integer> selectedWordIds = new ArrayList<Integer>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The tablet check picks the layout, and the layout decides whether search views exist.
        // Every search field below stays null on phones, which is why later code checks for null.
        int layout = DeviceUtils.isTablet(getAppContext())
                ? R.layout.fmt_dictionary_words
                : R.layout.fmt_split_word_list;

        View root = inflater.inflate(layout, null);

        listView = (ListView) root.findViewById(android.R.id.list);

        if (layout == R.layout.fmt_dictionary_words) {
            // The header is hidden until a load shows there are rows or a search is active.
            searchHeader = inflater.inflate(R.layout.ui_dictionary_search_header, null);
            searchHeader.setVisibility(View.GONE);

            searchEdit = (EditText) searchHeader.findViewById(R.id.search);
            searchEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap on the field forces the soft keyboard toggle only while selecting; in
                    // view mode the tap is left to the EditText's normal handling.
                    if (mode == ListMode.MULTIPLE_SELECT) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
            });

            clearButton = (ImageView) searchHeader.findViewById(R.id.search_clear);

            notFoundLayout = searchHeader.findViewById(R.id.lay_word_not_found);
            addWordButton = (Button) searchHeader.findViewById(R.id.btn_add_word);

            listView.addHeaderView(searchHeader);
            listView.addFooterView(new View(getAppContext(), null, 0));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (searchHeader != null) {
            // The filter and watchers are attached here and detached in onPause, so text changes
            // while paused queue no reloads.
            searchEdit.setFilters(new InputFilter[]{leadingSpaceFilter});
            searchEdit.addTextChangedListener(searchTextWatcher);
            addWordButton.setOnClickListener(addWordClickListener);
        }

        // Destroying before initLoader forces a fresh query on every resume, so the current search
        // text goes back through onCreateLoader rather than reusing a cached result.
        getLoaderManager().destroyLoader(R.id.loader_dictionary_words);
        getLoaderManager().initLoader(R.id.loader_dictionary_words, null, this);

        if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clearing the text fires the text watcher, so the full list is reloaded after
                    // the debounce delay.
                    searchEdit.setText("");
                    searchEdit.requestFocus();
                    searchEdit.setSelection(0);
                    searchEdit.scrollTo(0, 0);
                }
            });
        }
    }

    @Override
    public void onPause() {

        if (clearButton != null) {
            clearButton.setOnClickListener(null);
        }

        // Cancels pending preload and reload tasks so neither runs against a paused fragment.
        handler.removeCallbacks(saveVisibleItemsRunnable);
        handler.removeCallbacks(reloadRunnable);

        if (searchHeader != null) {
            searchEdit.removeTextChangedListener(searchTextWatcher);
            addWordButton.setOnClickListener(null);
        }

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the select mode and the selected ids under these two keys.
        outState.putBoolean("clickModeSelect", mode == ListMode.MULTIPLE_SELECT);
        outState.putIntegerArrayList("clickModeItems", adapter.getSelectedIds());
    }

    public int getSelectedCount() {
        return adapter.getSelectedCount();
    }

    public void deleteSelectedWords() {
        // Works on a copy of the selected models, so the loop does not touch the adapter's map
        // while it runs.
        for (WordModel word : adapter.getSelectedModels()) {
            MergeWordsModel merge = new MergeWordsModel();
            merge.setWordId(word.getWordId());
            // Each word gets a merge record with the operation code, and the model is reset before
            // saveWord so the saved word carries the cleared state and the sync flag.
            merge.setOperation(2);

            word.resetTrainingState();
            word.cancelKnowState();
            word.setCreatedAt(0L);
            word.setMarkForSync(true);

            getSyncManager().saveWord(word).addMerge(merge);

            RecentWordsChangedDispatcher.getInstance(getAppContext()).dispatch(word.getWordId(), true);
        }
        // Runs the queued saves and merges once, after all selected words have been queued.
        getSyncManager().executePendingOperations();
    }

    /**
     * Установка состояния тренировки для списка слов
     */
    public void applyTrainingState(boolean completed) {
        for (WordModel word : adapter.getSelectedModels()) {
            MergeWordsModel merge = new MergeWordsModel();
            merge.setWordId(word.getWordId());
            // Queued the same way as deletion, but with its own operation code, and completes or
            // drops the training state depending on completed.
            merge.setOperation(1);

            if (completed) {
                word.completeTrainingState();
            } else {
                word.throwTrainingState();
            }
            word.setMarkForSync(true);
            getSyncManager().saveWord(word).addMerge(merge);
        }
        getSyncManager().executePendingOperations();
    }

    /**
     * Scrolls the list to the word at this cursor position (the header rows come first).
     */
    public void setSelection(int position) {
        // Example: with the search header present, cursor position 0 maps to list position 1; on
        // phones there is no header and the position passes through unchanged.
        listView.setSelection(position + listView.getHeaderViewsCount());
    }

    /**
     * A card changed the training state of the word at this cursor position; the rows are bound
     * again from the same cached word models, so the row shows the new state.
     */
    public void updateTrainingState(int position) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void enterSelectMode() {
        mode = ListMode.MULTIPLE_SELECT;
        // Takes the first visible row's index and pixel offset before setAdapter resets the
        // scroll. Setting the same adapter again rebuilds every row so edit mode shows at once,
        // and setSelectionFromTop puts the list back where it was.
        View v = listView.getChildAt(0);
        int index = listView.getFirstVisiblePosition();
        int top = (v == null) ? 0 : v.getTop();
        listView.setAdapter(adapter);
        listView.setSelectionFromTop(index, top);
    }

    private void keepScrollPosition() {
        View v = listView.getChildAt(0);
        int index = listView.getFirstVisiblePosition();
        int top = (v == null) ? 0 : v.getTop();
        listView.setSelectionFromTop(index, top);
    }

    public void exitSelectMode() {
        mode = ListMode.VIEW;
        if (adapter != null) {
            // clearSelection already calls notifyDataSetChanged to redraw the rows without
            // checkboxes; the scroll position is then applied again.
            adapter.clearSelection();
            keepScrollPosition();
        }
    }

    @Override
    protected AbsListView getListView() {
        return listView;
    }

    @Override
    protected BaseAdapter createAdapter() {
        // Tablets get the richer row layout, which bindView treats as a DictionaryWordListItem
        // with section headings.
        adapter = new DictionaryWordsAdapter(getAppContext(), selectedWordIds,
                DeviceUtils.isTablet(getAppContext()) ? R.layout.ui_dictionary_list_item
                        : R.layout.ui_split_word_list_item);

        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Re-queries only when the page becomes visible, the last load gave no rows, and the
        // fragment is resumed.
        if (isVisibleToUser && !hasRows && isResumed()) {
            getLoaderManager().restartLoader(R.id.loader_dictionary_words, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        String selection = null;
        if (searchEdit != null) {
            // The search is lowercased with the English locale and stripped of single quotes,
            // double quotes and backslashes before being written into the SQL text. For example,
            // typing Don't searches for dont.
            String search = searchEdit.getText().toString().toLowerCase(Locale.ENGLISH).replaceAll("['\"\\\\]", "");
            if (!TextUtils.isEmpty(search)) {
                // A prefix match on the word or its translation: values from 'cat' up to 'cat'
                // followed by U+FFFF, so cat and catalog match but bat does not.
                selection = String.format("((lower(word_value) >= '%1$s' AND lower(word_value) < '%1$s\uffff') OR (lower(translate_value) >= '%1$s' AND lower(translate_value) < '%1$s\uffff'))",
                        search);
            }
        }

        // No projection or sort order is given, so the provider's defaults apply.
        return new CursorLoader(getAppContext(), WordModel.USERDICT, null, selection, null, null);
    }

    public boolean isAdapterEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Focus is read before the swap so the search field can be focused again once the list has
        // been rebound.
        boolean wasFocused = searchEdit != null ? searchEdit.isFocused() : false;

        // moveToFirst returns false for an empty cursor, and the result is kept in hasRows for
        // setUserVisibleHint.
        hasRows = cursor.moveToFirst();
        adapter.swapCursor(cursor);
        listView.setVisibility(View.VISIBLE);

        if (cursor.getCount() == 0
                && NetworkUtils.isNetworkAvailable(getAppContext())) {

            // An empty result with the network available and no search text counts as an empty
            // dictionary. In that case the parent shows its empty state and the method returns
            // before the header views are updated.
            if (searchEdit == null || searchEdit.getText().length() == 0) {
                Fragment parent = getParentFragment();
                if (parent instanceof NeoDictionaryFragment) {
                    ((NeoDictionaryFragment) parent).showNoWords();
                    return;
                }
            }
        }

        if (hasRows) {
            FragmentActivity activity = getActivity();
            if (activity instanceof DictionaryWordsActivity) {
                ((DictionaryWordsActivity) activity).onListLoaded(2);
            } else {
                Fragment parent = getParentFragment();
                if (parent instanceof NeoDictionaryFragment) {
                    ((NeoDictionaryFragment) parent).showContent(2);
                }
            }

            // preload media of the visible items once the list is laid out
            handler.postDelayed(saveVisibleItemsRunnable, 100);
        }

        if (searchEdit != null) {
            boolean isSearchEmpty = TextUtils.isEmpty(searchEdit.getText());

            // Header hidden only with no rows and no search; the not-found panel shows only with
            // no rows and a search. Example: searching xyz with no matches shows the header and
            // the panel, and clearing the search with no words hides both.
            searchHeader.setVisibility(!hasRows && isSearchEmpty ? View.GONE : View.VISIBLE);
            notFoundLayout.setVisibility(hasRows || isSearchEmpty ? View.GONE : View.VISIBLE);

            if (wasFocused) {
                searchEdit.requestFocus();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the adapter's cursor before the loader is abandoned.
        adapter.swapCursor(null);
        loader.abandon();
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position,
                               long id) {
        FragmentActivity activity = getActivity();

        switch (mode) {
            case MULTIPLE_SELECT:
                // The header and footer views are not WordListItem rows, so this cast assumes the
                // click came from a word row.
                final WordListItem wordView = (WordListItem) view;

                if (!adapter.isSelected(wordView.getWordModel().getWordId())) {
                    adapter.selectWord(wordView.getWordModel().getWordId(), wordView.getWordModel());
                } else {
                    adapter.unselectWord(wordView.getWordModel().getWordId());
                }

                // The plural title uses the count both to pick the plural form and as the format
                // argument, for example 3 words selected.
                String title = getResources().getQuantityString(
                        R.plurals.dictionary_action_mode_select,
                        adapter.getSelectedCount(),
                        adapter.getSelectedCount());

                Fragment f = getParentFragment();
                if (getActionBarCompat() != null) {
                    if (adapter.getSelectedCount() > 0) {
                        getActionBarCompat().setTitle(title);
                        if (f instanceof NeoDictionaryFragment) {
                            ((NeoDictionaryFragment) f).setEditMenuVisible(true);
                        }
                    } else {
                        getActionBarCompat().setTitle("");
                        if (f instanceof NeoDictionaryFragment) {
                            ((NeoDictionaryFragment) f).setEditMenuVisible(false);
                        }
                    }
                }

                // With nothing selected, the title set to an empty string just above is replaced
                // by the dictionary title.
                if (getSelectedCount() < 1 && getActionBarCompat() != null) {
                    getActionBarCompat().setTitle(R.string.neo_label_dict_title_my_dict);
                }
                break;
            case VIEW:
                if (activity instanceof DictionaryWordsActivity) {
                    ((DictionaryWordsActivity) activity).onWordClick(view, position, id);
                } else {
                    f = getParentFragment();
                    if (f instanceof NeoDictionaryFragment) {
                        ((NeoDictionaryFragment) f).onWordClick(view, position, id);
                    }
                }
                break;
        }
    }

    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each scroll event cancels the pending preload, and a new one is posted only when
        // scrolling goes idle, so preloading runs once the list stops.
        handler.removeCallbacks(saveVisibleItemsRunnable);
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//all scrolls completed
            handler.post(saveVisibleItemsRunnable);
        }
    }

    private final View.OnClickListener addWordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == addWordButton) {
                Intent intent = new Intent(getActivity().getApplicationContext(),
                        AddWordActivity.class);

                // Any search text is passed as EXTRA_TEXT so the add screen can start with the
                // word that was not found.
                if (!TextUtils.isEmpty(searchEdit.getText())) {
                    intent.putExtra(Intent.EXTRA_TEXT, searchEdit.getText().toString());
                }

                getActivity().startActivityForResult(intent, 1);
            }
        }
    };

    // preloads sounds and pictures of the currently visible items
    private final Runnable saveVisibleItemsRunnable = new Runnable() {

        @Override
        public void run() {
            handler.removeCallbacks(this);
            AbsListView list = getListView();
            // Each word row adds two entries, its sound URL and its picture URL, so the capacity
            // is twice the child count.
            List<String> urls = new ArrayList<String>(list.getChildCount() * 2);
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                // Only word rows are used; the header and footer children fail the instanceof
                // check and are skipped.
                if (v instanceof DictionaryWordListItem) {
                    DictionaryWordListItem item = (DictionaryWordListItem) v;
                    // Each visible item also gets the loader and preloader it needs to show its
                    // media.
                    item.setImageLoader(getImageLoader());
                    item.setImagePreloader(getImagePreloader());

                    urls.add(item.getWordModel().getSoundUrl());
                    urls.add(item.getWordModel().getPicUrl());
                }
            }

            ImagePreloader preloader = getImagePreloader();
            if (preloader != null) {
                preloader.preload(urls);
            }
        }
    };

    private final Runnable reloadRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted from afterTextChanged; it reloads only when the search field exists.
            handler.removeCallbacks(this);
            if (searchEdit != null) {
                getLoaderManager().restartLoader(R.id.loader_dictionary_words, null,
                        DictionaryWordsFragment.this);
            }
        }
    };

    private final InputFilter leadingSpaceFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // Returning an empty string rejects the whole input when the field is empty and the
            // input starts with a space, and null accepts the input as it is. A space typed after
            // other text is allowed.
            if (dest.length() == 0 && source.toString().startsWith(" ")) {
                return "";
            }

            return null;
        }
    };

    private final TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // The clear button is shown only while the field holds text.
            if (clearButton != null) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE
                        : View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Debounces typing: every edit cancels the pending reload and posts a new one 500 ms
            // later. Typing cat quickly gives one query, not three.
            handler.removeCallbacks(reloadRunnable);
            handler.postDelayed(reloadRunnable, 500);
        }
    };

    private static enum ListMode {
        VIEW, MULTIPLE_SELECT
    }

    ;

    /**
     * Binds cursor rows to word views, keeps the selection as a map from word id to model, and
     * works out tablet section headings as rows are bound.
     */
    private class DictionaryWordsAdapter extends CursorAdapter {

        private final DAOManager wordCursorMapper;
        /**
         * Keys are word ids and values are the models captured when each word was selected. The
         * delete and training actions work on these models, not on the rows.
         */
        private HashMap<Integer, WordModel> checkedItems = new HashMap<Integer, WordModel>();
        private final int itemLayoutId;
        /**
         * Ids still waiting for a loaded cursor to contain them; each is removed once it is
         * matched.
         */
        private ArrayList<Integer> pendingIds;
        /**
         * Maps a row position to the heading first drawn there, so rebinding that row after
         * scrolling shows the same heading.
         */
        private final Map<Integer, String> sectionTitles = new HashMap<Integer, String>();
        /**
         * Turns the cursor's period column value into an uppercased heading label.
         */
        private final Map<String, String> periodLabels = new HashMap<String, String>();
        /**
         * Headings already placed for the current cursor, so each period gets a heading only on
         * the first row bound with it.
         */
        private final List<String> shownSections = new ArrayList<String>();
        private final boolean isTablet;

        public DictionaryWordsAdapter(Context context,
                                      ArrayList<Integer> pendingWordIds,
                                      int itemLayoutId) {
            // FLAG_REGISTER_CONTENT_OBSERVER makes the adapter requery when the cursor's content
            // changes.
            super(context, null, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

            wordCursorMapper = getDAOManager();
            this.pendingIds = new ArrayList<Integer>(pendingWordIds);
            this.itemLayoutId = itemLayoutId;

            periodLabels.put("hour_ago", context.getString(R.string.dictionary_hour_ago).toUpperCase());
            periodLabels.put("today", context.getString(R.string.dictionary_today).toUpperCase());
            periodLabels.put("yesterday", context.getString(R.string.dictionary_yesterday).toUpperCase());
            periodLabels.put("this_week", context.getString(R.string.dictionary_this_week).toUpperCase());
            periodLabels.put("two_weeks", context.getString(R.string.dictionary_two_weeks).toUpperCase());
            periodLabels.put("three_weeks", context.getString(R.string.dictionary_three_week).toUpperCase());
            periodLabels.put("this_month", context.getString(R.string.dictionary_this_month).toUpperCase());
            periodLabels.put("all_time", context.getString(R.string.dictionary_all_time).toUpperCase());

            isTablet = DeviceUtils.isTablet(context);
        }

        public void selectWord(int wordId, WordModel word) {
            checkedItems.put(wordId, word);
            notifyDataSetChanged();
        }

        public void unselectWord(int wordId) {
            checkedItems.remove(wordId);
            notifyDataSetChanged();
        }

        public ArrayList<Integer> getSelectedIds() {
            // Returns a copy of the ids, so callers cannot change the selection through it.
            return new ArrayList<Integer>(checkedItems.keySet());
        }

        public void clearSelection() {
            // Replaces the map instead of clearing it, so any set returned earlier by
            // getSelectedModels keeps its models.
            checkedItems = new HashMap<Integer, WordModel>();
            notifyDataSetChanged();
            if (getActionBarCompat() != null) {
                getActionBarCompat().setTitle("");
            }
        }

        public boolean isSelected(int wordId) {
            return checkedItems.containsKey(wordId);
        }

        public HashSet<WordModel> getSelectedModels() {
            return new HashSet<WordModel>(checkedItems.values());
        }

        public int getSelectedCount() {
            return checkedItems.size();
        }

        // marks the words whose ids are still pending as selected
        public void restorePendingSelections(Cursor cursor) {

            // nothing to restore
            if (pendingIds.size() == 0) {
                return;
            }

            // Walks the whole cursor, building a model for each row. When the loop ends the cursor
            // is left past the last row.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                WordModel word = wordCursorMapper.newWordModel(cursor);
                if (pendingIds.contains(word.getWordId())) {
                    checkedItems.put(word.getWordId(), word);
                    pendingIds.remove(Integer.valueOf(word.getWordId()));
                }

                cursor.moveToNext();
            }
        }

        @Override
        public Cursor swapCursor(Cursor newCursor) {
            // Section data is tied to row positions in the old cursor, so it is cleared before the
            // new cursor is used.
            sectionTitles.clear();
            shownSections.clear();

            restorePendingSelections(newCursor);
            return super.swapCursor(newCursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(itemLayoutId, null);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            int pos = cursor.getPosition();
            // The view id is set to the cursor position of the row it now shows.
            view.setId(pos);

            if (view instanceof WordListItem) {
                final WordListItem item = (WordListItem) view;
                item.setWordModel(wordCursorMapper.newWordModel(cursor));
                item.setImageLoader(getImageLoader());

                WordModel wordModel = item.getWordModel();

                if (wordModel != null) {
                    // A row is checked when its word id has an entry in the selection map.
                    item.setCheckedState(!(checkedItems.get(item.getWordModel().getWordId()) == null));
                }

                item.setEditMode(mode == ListMode.MULTIPLE_SELECT);

                if (isTablet) {//draw section for tablet mode

                    DictionaryWordListItem fancyItem = (DictionaryWordListItem) item;

                    // The last row gets the bottom card background and every other row the middle
                    // one, so the rows read as one card.
                    if (pos == getCount() - 1) {
                        fancyItem.setBackgroundResource(R.drawable.bg_plain_card_white_bottom);
                    } else {
                        fancyItem.setBackgroundResource(R.drawable.bg_plain_card_white_middle);
                    }

                    // Rows are reused, so the heading is hidden first and shown again only where
                    // this row needs it.
                    fancyItem.setSection(null, false);//hide section header by default

                    if (sectionTitles.containsKey(pos)) {
                        // The second argument is true only for the first row.
                        fancyItem.setSection(sectionTitles.get(pos), pos == 0);
                        shownSections.add(sectionTitles.get(pos));
                    } else {
                        // If the period value has no label, the title is null; it is still
                        // recorded once as a shown title.
                        String title = periodLabels.get(cursor.getString(cursor.getColumnIndex("period")));
                        if (!shownSections.contains(title)) {
                            fancyItem.setSection(title, pos == 0);
                            sectionTitles.put(pos, title);
                            shownSections.add(title);
                        }
                    }
                }
            }
        }

    }

}
