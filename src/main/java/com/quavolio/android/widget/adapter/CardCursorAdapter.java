package com.quavolio.android.widget.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of a card gallery built from the rows of a cursor: one card per row, made by
 * {@link #newView} and filled by {@link #bindView}.
 */
public abstract class CardCursorAdapter extends PagerAdapter {

    private Cursor cursor;

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    /**
     * Called when a card leaves the gallery; returns whether the card was released.
     */
    public boolean unbindView(View view, Context context, Cursor cursor) {
        return true;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Shows the rows of the new cursor and closes the old one.
     */
    public Cursor changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        if (old != null && old != newCursor) {
            old.close();
        }
        return newCursor;
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        cursor.moveToPosition(position);
        View view = newView(container.getContext(), cursor, container);
        bindView(view, container.getContext(), cursor);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        unbindView(view, container.getContext(), cursor);
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // cards are rebuilt from the current cursor after every change
        return POSITION_NONE;
    }
}
