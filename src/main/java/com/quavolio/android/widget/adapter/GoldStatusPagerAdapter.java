/*
 * Supplies a fixed set of five promotional card pages to a fragment pager. getItem builds a new
 * PromoCardFragment for each position from one drawable and two string resources. The gold flag
 * passed to the constructor changes only the two texts of the first card.
 */
package com.quavolio.android.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.payment.PromoCardFragment;

public class GoldStatusPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Has to match the cases in getItem: with the value 5, positions 0 to 4 each map to a card.
     */
    private static final int FRAGMENTS_COUNT = 5;

    /**
     * Set only in the constructor, so it stays the same for the adapter's whole life.
     */
    private boolean isGold;

    public GoldStatusPagerAdapter(FragmentManager fm, boolean isGold) {
        super(fm);

        this.isGold = isGold;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        switch (position) {
            case 0:
                // When isGold is true, both texts of card 0 switch to their _gold variants. The
                // image stays img_promo_1 either way.
                fragment = PromoCardFragment.createInstance(
                        R.drawable.img_promo_1,
                        isGold ? R.string.payment_promo_primary_text_1_gold : R.string.payment_promo_primary_text_1,
                        isGold ? R.string.payment_promo_secondary_text_1_gold : R.string.payment_promo_secondary_text_1);
                break;
            case 1:
                fragment = PromoCardFragment.createInstance(
                        R.drawable.img_promo_2,
                        R.string.payment_promo_primary_text_2,
                        R.string.payment_promo_secondary_text_2);
                break;
            case 2:
                fragment = PromoCardFragment.createInstance(
                        R.drawable.img_promo_3,
                        R.string.payment_promo_primary_text_3,
                        R.string.payment_promo_secondary_text_3);
                break;
            case 3:
                fragment = PromoCardFragment.createInstance(
                        R.drawable.img_promo_4,
                        R.string.payment_promo_primary_text_4,
                        R.string.payment_promo_secondary_text_4);
                break;
            case 4:
                fragment = PromoCardFragment.createInstance(
                        R.drawable.img_promo_5,
                        R.string.payment_promo_primary_text_5,
                        R.string.payment_promo_secondary_text_5);
                break;
            // Positions outside 0 to 4 get an empty Fragment here instead of throwing an
            // exception.
            default:
                fragment = new Fragment();
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return FRAGMENTS_COUNT;
    }
}
