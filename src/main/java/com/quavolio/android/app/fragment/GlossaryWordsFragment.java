/*
 * Shows the words of one glossary and plays a word's sound when it is tapped. A CursorLoader,
 * keyed by the glossary id taken from the host activity's intent extras, feeds WordListAdapter,
 * which binds each row into a WordItemView and gives it a view id from its position map. After
 * each load, and each time scrolling stops, updateRunnable runs on the shared handler over the
 * visible rows: it re-attaches the click listener and media loader and preloads their sound and
 * picture URLs. Row clicks go to GlossaryWordsActivity, and onPause cancels any pending refresh.
 */
package com.quavolio.android.app.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.GlossaryWordsActivity;
import com.quavolio.android.app.manager.DAOManager;
import com.quavolio.android.app.manager.SoundPlayer;
import com.quavolio.android.helpers.PositionUtils;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.utils.DeviceUtils;
import com.quavolio.android.view.DictionaryWordListItem;
import com.quavolio.android.view.WordItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlossaryWordsFragment extends BaseWordListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The same handler posts and cancels updateRunnable from onLoadFinished, onScrollStateChanged
     * and onPause.
     */
    private final Handler handler = getHandler();
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // Removes any other queued copies, so several posts made close together still lead to
            // a single pass.
            handler.removeCallbacks(this);
            if (isResumed()) {
                final AbsListView listView = getListView();
                // The capacity is two per child because each word row adds a sound URL and a
                // picture URL.
                final List<String> urls = new ArrayList<String>(listView.getChildCount() * 2);
                for (int i = 0; i < listView.getChildCount(); i++) {
                    final View view = listView.getChildAt(i);
                    // Child views that are not DictionaryWordListItem are skipped and add no URLs.
                    if (view instanceof DictionaryWordListItem) {
                        final DictionaryWordListItem wordView = (DictionaryWordListItem) view;
                        wordView.setItemListener(getItemListener());
                        wordView.setMediaLoader(getImagePreloader());
                        urls.add(wordView.getWordModel().getSoundUrl());
                        urls.add(wordView.getWordModel().getPicUrl());
                    }
                }
                getImagePreloader().preload(urls);
            }
        }
    };
    private ListView listView;

    /**
     * A tap on a word's play button (or on a card) plays the word's sound and marks its view as
     * playing until the sound ends.
     */
    private final View.OnClickListener itemListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View view = v;
            // Climbs from the tapped view through its parents to the enclosing WordItemView, so a
            // tap on a nested child such as the play button resolves to its row. When a parent is
            // not a View, the walk ends with null.
            while (view != null && !(view instanceof WordItemView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view == null || ((WordItemView) view).getWordModel() == null) {
                return;
            }
            final WordItemView item = (WordItemView) view;
            // The playback listener is replaced on every tap, so only the most recently tapped
            // item gets the playing and idle updates.
            getSoundPlayer().setPlaybackListener(new SoundPlayer.SoundPlaybackListener() {
                @Override
                public void onPlaybackProgress(int position) {
                    item.showSoundPlaying();
                }

                @Override
                public void onPlaybackComplete() {
                    item.showSoundIdle();
                }
            });
            getSoundPlayer().play(item.getWordModel().getSoundUrl());
        }
    };

    private View.OnClickListener getItemListener() {
        return itemListener;
    }
    private CursorAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(DeviceUtils.isTablet(getFragmentContext()) ? R.layout.fmt_split_word_list : R.layout.fmt_dictionary_words, null);
        listView = (ListView) view.findViewById(android.R.id.list);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader args are the activity's intent extras, and onCreateLoader reads the glossary
        // id from them.
        getLoaderManager().initLoader(R.id.loader_glossary_words, getActivity().getIntent().getExtras(), this);
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(updateRunnable);
        super.onPause();
    }

    @Override
    protected AbsListView getListView() {
        return listView;
    }

    @Override
    protected BaseAdapter createAdapter() {
        listAdapter = new WordListAdapter(getFragmentContext(), R.layout.ui_split_word_list_item);
        return listAdapter;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id is bound to the "?" placeholder as a string. A missing extra gives id 0.
        final CursorLoader loader = new CursorLoader(getFragmentContext(), GlossaryWordsModel.BASE, null,
                "glossary_id=?",
                new String[]{Integer.toString(args.getInt("GlossaryWordsActivity_GLOSSARY_ID", 0))}, null);

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // This calls the overridden swapCursor, which rebuilds the position-to-id map before the
        // adapter switches cursors.
        listAdapter.swapCursor(cursor);
        if (getActivity() instanceof GlossaryWordsActivity) {
            ((GlossaryWordsActivity) getActivity()).setState(2);
        }
        // The 100 ms delay lets the list lay out the new rows before the runnable walks its
        // children.
        handler.postDelayed(updateRunnable, 100);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // A null cursor also empties positionIds.
        listAdapter.swapCursor(null);
        loader.reset();
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes view.getId(), which is the id bindView set from positionIds rather than the list
        // position.
        if (getActivity() instanceof GlossaryWordsActivity) {
            ((GlossaryWordsActivity) getActivity()).onWordClick(view, view.getId(), id);
        }
    }

    @Override
    protected void onScrollStateChanged(AbsListView view, int scrollState) {
        handler.removeCallbacks(updateRunnable);
        // Pending refreshes are cancelled while scrolling, and one runs as soon as the list comes
        // to rest.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            handler.post(updateRunnable);
        }
    }

    private class WordListAdapter extends CursorAdapter {
        /**
         * Maps each cursor position to a view id, skipping any id PositionUtils reports as
         * reserved.
         */
        private final Map<Integer, Integer> positionIds = new HashMap<Integer, Integer>();
        private final int layoutId;

        public WordListAdapter(Context context, int layoutRes) {
            // The adapter starts with no cursor. FLAG_REGISTER_CONTENT_OBSERVER makes it watch the
            // cursor for content changes.
            super(context, null, FLAG_REGISTER_CONTENT_OBSERVER);
            layoutId = layoutRes;
        }

        @Override
        public Cursor swapCursor(Cursor newCursor) {
            positionIds.clear();
            // For an empty cursor moveToFirst is false, so the map stays empty.
            if (newCursor != null && newCursor.moveToFirst()) {
                int id = -1;
                // Ids count up from 0, and a reserved id is passed over once. For example, if only
                // 1 is reserved, positions 0, 1 and 2 get ids 0, 2 and 3.
                for (int i = 0, count = newCursor.getCount(); i < count; i++) {
                    ++id;
                    if (PositionUtils.isReservedId(id)) {
                        ++id;
                    }
                    positionIds.put(i, id);
                }
            }
            return super.swapCursor(newCursor);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(context).inflate(layoutId, null);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            final DAOManager manager = getDAOManager();
            // Without a DAOManager the recycled view keeps its previous id and word model.
            if (manager != null) {
                final int position = cursor.getPosition();
                // Unboxing relies on swapCursor having filled the map for every position of the
                // current cursor.
                view.setId(positionIds.get(position));
                if (view instanceof WordItemView) {
                    WordItemView wordItemView = (WordItemView) view;
                    wordItemView.setWordModel(manager.newWordModel(cursor));
                    wordItemView.setItemListener(getItemListener());
                }
            }
        }
    }

}
