package com.quavolio.android.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.WordItemView;

/**
 * Base of the word card screens: puts the subclass's adapter into its gallery and reports the
 * card that gets selected. Each card view carries its card position as its id.
 */
public abstract class CardGalleryFragment extends BaseFragment {

    protected abstract CardGallery getGallery();

    protected abstract PagerAdapter createAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CardGallery gallery = getGallery();
        gallery.setAdapter(createAdapter());
        gallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onCardSelected(position);
            }
        });
    }

    /**
     * Called when the card at this position becomes the current one.
     */
    protected void onCardSelected(int position) {
    }

    /**
     * The card view shown for this position, or null when it is not laid out.
     */
    protected View getCardView(int position) {
        CardGallery gallery = getGallery();
        for (int i = 0; i < gallery.getViewCount(); i++) {
            View view = gallery.getViewAt(i);
            if (view.getId() == position) {
                return view;
            }
        }
        return null;
    }

    /**
     * The word view of the current card, or null when the current card is no word card or is
     * not laid out.
     */
    protected WordItemView getCurrentWordView() {
        View view = getCardView(getGallery().getCurrentItem());
        return view instanceof WordItemView ? (WordItemView) view : null;
    }

    public void selectCard(int position, boolean smooth) {
        getGallery().scrollToCard(position, smooth);
    }

    /**
     * Reports the current card again, e.g. after the cards were reloaded.
     */
    protected void refreshCurrentCard() {
        CardGallery gallery = getGallery();
        if (gallery.getAdapter() != null && gallery.getAdapter().getCount() > 0) {
            onCardSelected(gallery.getCurrentItem());
        }
    }
}
