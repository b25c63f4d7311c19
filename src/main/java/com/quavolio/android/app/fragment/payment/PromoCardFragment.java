/*
 * Shows one promo card: an image and two rich-text lines whose resource ids travel in the fragment
 * arguments. createInstance packs the three ids into a Bundle and attaches it to a new fragment.
 * onCreateView reads them back and applies them to the inflated layout.
 */
package com.quavolio.android.app.fragment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavolio.android.R;
import com.quavolio.android.app.fragment.AbsLeoFragment;
import com.quavolio.android.widget.RichTextView;

public class PromoCardFragment extends AbsLeoFragment {

    private static final String BUNDLE_IMAGE_RES_ID = "BUNDLE_IMAGE_RES_ID";
    private static final String BUNDLE_PRIMARY_TEXT_RES_ID = "BUNDLE_PRIMARY_TEXT_RES_ID";
    private static final String BUNDLE_SECONDARY_TEXT_RES_ID = "BUNDLE_SECONDARY_TEXT_RES_ID";

    /**
     * The ids go into arguments rather than fields so they come back when the framework re-creates
     * the fragment through the no-argument constructor.
     */
    public static PromoCardFragment createInstance(int imgResId, int primaryTextId, int secondaryTextId) {
        Bundle bundle = new Bundle(3);
        bundle.putInt(BUNDLE_IMAGE_RES_ID, imgResId);
        bundle.putInt(BUNDLE_PRIMARY_TEXT_RES_ID, primaryTextId);
        bundle.putInt(BUNDLE_SECONDARY_TEXT_RES_ID, secondaryTextId);
        PromoCardFragment f = new PromoCardFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * The framework needs a public empty constructor to re-instantiate the fragment, so all state
     * must come from the arguments.
     */
    public PromoCardFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the layout's root element are not
        // resolved against the container.
        final View rootView = inflater.inflate(R.layout.fmt_gold_promo_card, null);

        final Bundle arguments = getArguments();
        // Without arguments the layout keeps whatever image and text it defines itself. If a key
        // is absent, getInt returns 0, and that 0 is passed on as a resource id.
        if (arguments != null) {
            final ImageView promoImage = (ImageView) rootView.findViewById(R.id.promo_image);
            promoImage.setImageResource(arguments.getInt(BUNDLE_IMAGE_RES_ID));

            final RichTextView textPrimary = (RichTextView) rootView.findViewById(R.id.text_primary);
            textPrimary.setText(arguments.getInt(BUNDLE_PRIMARY_TEXT_RES_ID));

            final RichTextView textSecondary = (RichTextView) rootView.findViewById(R.id.text_secondary);
            textSecondary.setText(arguments.getInt(BUNDLE_SECONDARY_TEXT_RES_ID));
        }

        return rootView;
    }
}
