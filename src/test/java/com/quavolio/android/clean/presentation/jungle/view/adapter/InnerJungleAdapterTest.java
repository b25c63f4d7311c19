/*
 * Tests InnerJungleAdapter outside any activity: rows are created and bound by hand through bind,
 * against a FrameLayout parent whose context carries the AppCompat light theme. setUp counts
 * load-more callbacks in loadMoreCalls. The tests check the row order (a header, the items, then a
 * state row), that a card click reports its item and adapter position, that load-more fires once
 * for a set of rows, and that an empty page removes every row.
 */
package com.quavolio.android.clean.presentation.jungle.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quavolio.android.clean.models.JungleModel;
import com.quavolio.android.view.cards_recycler.CardsRecycler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InnerJungleAdapterTest {

    /**
     * JUnit builds a new test instance for each test, so this adapter, its items and loadMoreCalls
     * start fresh every time.
     */
    private final InnerJungleAdapter adapter = new InnerJungleAdapter();
    private FrameLayout parent;
    private int loadMoreCalls;

    @Before
    public void setUp() {
        parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        adapter.setLoadMoreListener(new InnerJungleAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreCalls++;
            }
        });
    }

    private static JungleModel.ContentItem.Item item(int id) {
        // Only the id, and the title built from it, vary; the remaining fields are fixed values
        // that no test inspects.
        return new JungleModel.ContentItem.Item(id, "Story " + id, null, "2020-01-01", 1, 8, 12, 0, 0);
    }

    /**
     * Does what RecyclerView does for one row: it creates a holder for the position's view type,
     * then binds it, without any layout or scrolling.
     */
    private RecyclerView.ViewHolder bind(int position) {
        final RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void itemsAreListedBetweenHeaderAndStateRowAndCardClicksReportTheItem() {
        final JungleModel.ContentItem.Item first = item(7);
        adapter.setItems(Arrays.asList(first, item(8)));
        final List<JungleModel.ContentItem.Item> clicked = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        adapter.setCardClickListener(new CardsRecycler.CardClickListener() {
            @Override
            public void onClick(JungleModel.ContentItem.Item clickedItem, int position) {
                clicked.add(clickedItem);
                positions.add(position);
            }
        });

        // Two items give four rows: the header at 0, the items at 1 and 2, and the state row at 3.
        assertEquals(4, adapter.getItemCount());
        assertEquals(RecyclerItem.ViewType.HEADER.getValue(), adapter.getItemViewType(0));
        assertEquals(RecyclerItem.ViewType.ITEM.getValue(), adapter.getItemViewType(1));
        assertEquals(RecyclerItem.ViewType.STATE.getValue(), adapter.getItemViewType(3));

        // Row 1 holds the list's item at index 0, yet the listener is expected to get adapter
        // position 1, not 0.
        bind(1).itemView.performClick();
        assertEquals(1, clicked.size());
        assertSame(first, clicked.get(0));
        assertEquals(Integer.valueOf(1), positions.get(0));
    }

    @Test
    public void newRowsRequestMoreOnceWhenANearEndRowIsBound() {
        adapter.setItems(Arrays.asList(item(1), item(2)));
        bind(0);
        bind(1);
        // Binding rows 0 and 1 of the two-item list produced exactly one load-more request.
        assertEquals(1, loadMoreCalls);

        // The same rows again leave the row count unchanged, so nothing more is requested.
        adapter.setItems(Arrays.asList(item(1), item(2)));
        // Row 2 is the last item row; binding it with the row count unchanged keeps the count at
        // 1.
        bind(2);
        assertEquals(1, loadMoreCalls);
    }

    @Test
    public void anEmptyPageGivesNoRowsAtAll() {
        adapter.setItems(Arrays.asList(item(1)));
        // Setting an empty list after a non-empty one drops even the header and state rows, so the
        // count is 0 rather than 2.
        adapter.setItems(new ArrayList<JungleModel.ContentItem.Item>());
        assertEquals(0, adapter.getItemCount());
    }
}
