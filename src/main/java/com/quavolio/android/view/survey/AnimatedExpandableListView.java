/*
 * Opens groups with a one-off fade of their children by marking the group on the adapter before
 * asking ExpandableListView to expand it. The expansion makes the list bind the group's children
 * through the adapter's final getChildView, which fades in each child of the marked group and
 * drops the mark at the last one.
 */
package com.quavolio.android.view.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Expandable list whose groups open and close on request from the owner's group-click listener.
 * Opening scrolls the group into view and fades its children in.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final int ANIMATION_DURATION = 300;

    /**
     * Set only through the overload below; an adapter given as a plain ExpandableListAdapter
     * leaves this null, and groups then open without fading.
     */
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(AnimatedExpandableListAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public boolean expandGroupWithAnimation(int groupPosition) {
        if (adapter != null) {
            adapter.animatedGroup = groupPosition;
        }
        return expandGroup(groupPosition, true);
    }

    public boolean collapseGroupWithAnimation(int groupPosition) {
        // Clears the mark only if it belongs to this group, so collapsing another group keeps a
        // pending fade.
        if (adapter != null && adapter.animatedGroup == groupPosition) {
            adapter.animatedGroup = -1;
        }
        return collapseGroup(groupPosition);
    }

    /**
     * Subclasses give their children through getRealChildView/getRealChildrenCount; the children
     * of a group opened with animation fade in once.
     */
    public abstract static class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * -1 means no group; there is one mark at a time, so a second animated expand replaces the
         * first.
         */
        private int animatedGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            if (groupPosition == animatedGroup) {
                Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                view.startAnimation(fadeIn);
                // Dropping the mark here keeps later rebinds, such as rows scrolling back into
                // view, from fading again.
                if (isLastChild) {
                    animatedGroup = -1;
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
