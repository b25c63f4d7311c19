/*
 * Spinner adapter over a list of level names that shows a level icon beside each name, with one
 * layout for the closed spinner and another for the drop-down rows. The icon is picked from the
 * item index, so the array must list the levels in beginner, intermediate, advanced order.
 */
package com.quavolio.android.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;

public class CoursesLevelStyledSpinnerAdapter extends ArrayAdapter<CharSequence> {

    /**
     * Builds the adapter from a string-array resource, reading it with getTextArray so any styled
     * text is kept.
     */
    public static ArrayAdapter<CharSequence> createFromResource(Context context, int textArrayResId){
        CharSequence[] strings = context.getResources().getTextArray(textArrayResId);
        return new CoursesLevelStyledSpinnerAdapter(context, strings);
    }

    public CoursesLevelStyledSpinnerAdapter(Context context, CharSequence[] strings) {
        super(context, R.layout.v_spinner_item, android.R.id.title, strings);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Inflates the drop-down layout only when no recycled view is given; with a null root, no
        // parent layout params are applied at inflation.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.v_spinner_dropdown_level, null, true);
        }

        TextView tv = (TextView)v.findViewById(android.R.id.title);
        if (tv != null) {
            tv.setText(getItem(position));
        }

        ImageView iconIV = (ImageView) v.findViewById(R.id.cover);
        if (iconIV != null) {
            iconIV.setVisibility(View.VISIBLE);
            // Index plus one gives a 1-based level: index 1 maps to 2 (intermediate) and index 2
            // maps to 3 (advanced).
            iconIV.setImageResource(getImage(position + 1));
        }

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.v_spinner_item_level, null, true);
        }

        TextView tv = (TextView) v.findViewById(android.R.id.title);
        String string = getItem(position).toString();
        if (tv != null) {
            tv.setText(string);
        }

        ImageView iconIV = (ImageView) v.findViewById(R.id.cover);
        if (iconIV != null) {
            iconIV.setVisibility(View.VISIBLE);
            iconIV.setImageResource(getImage(position + 1));
        }

        return v;
    }


    /**
     * Levels 2 and 3 get their own icons; 1 and any other value fall back to the beginner icon.
     */
    private int getImage(final int position){
        switch (position) {
            case 2:
                return R.drawable.ic_intermediate_dropdown;
            case 3:
                return R.drawable.ic_advanced_dropdown;
            default:
                return R.drawable.ic_beginer_dropdown;
        }
    }

}
