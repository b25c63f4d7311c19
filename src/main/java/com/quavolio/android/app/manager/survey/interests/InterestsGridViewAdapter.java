/*
 * Shows a flat grid of interests as labelled checkboxes, with the list supplied later through
 * setListItems. Checking a box writes the new state into its InterestModel and, when a listener is
 * set, forwards the interest id and state to OnInterestCheck.
 */
package com.quavolio.android.app.manager.survey.interests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quavolio.android.R;
import com.quavolio.android.content.model.survey.interests.InterestModel;

import java.util.List;

public class InterestsGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<InterestModel> interestModelList;
    private OnInterestCheck onInterestCheck;

    /**
     * There is no list yet, and getCount reports 0 until setListItems is called.
     */
    public InterestsGridViewAdapter( Context context ) {
        this.context = context;
    }

    /**
     * Accepts null, which gives 0 items, and asks the grid to redraw with the new list.
     */
    public void setListItems( List<InterestModel> items ) {
        interestModelList = items;
        notifyDataSetChanged();
    }

    public void setOnInterestCheck( OnInterestCheck onInterestCheck ) {
        this.onInterestCheck = onInterestCheck;
    }

    @Override
    public int getCount() {
        return interestModelList != null ? interestModelList.size() : 0;
    }

    @Override
    public InterestModel getItem( int position ) {
        return interestModelList.get( position );
    }

    @Override
    public long getItemId( int position ) {
        return 0;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder;
        if ( convertView == null ) {
            convertView = LayoutInflater.from( context ).inflate( R.layout.interests_survey_tablet_grid_view_item, null );
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById( R.id.interests_grid_view_checkbox );
            // The padding is applied only at inflation, because running it on every bind would add
            // the extra space to a recycled view again each time.
            setLeftPaddingForCheckBoxHardcoded( holder.checkBox );
            convertView.setTag( holder );
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // The listener is attached before setChecked and tied to this position. If a recycled
        // box's state differs, setChecked fires it with this item's own value, which is written
        // back and reported to onInterestCheck.
        holder.checkBox.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
                getItem( position ).setSelected( isChecked );
                if ( onInterestCheck != null ) {
                    onInterestCheck.onChecked( getItem( position ).getId(), getItem( position ).isSelected() );
                }
            }
        } );

        holder.checkBox.setChecked( getItem( position ).isSelected() );
        holder.checkBox.setText( getItem( position ).getName() );

        return convertView;
    }

    static class ViewHolder {
        public CheckBox checkBox;
    }

    private void setLeftPaddingForCheckBoxHardcoded( CheckBox checkBox ) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates; e.g. at density 2.0 this adds 32 px, and at density 1.33 it adds 21
        // px.
        int padding_16_in_px = (int)(16 * scale);   // hardcoded extra left padding, 16dp
        checkBox.setPadding( checkBox.getPaddingLeft() + padding_16_in_px, checkBox.getPaddingTop(),
                checkBox.getPaddingRight(), checkBox.getPaddingBottom() );
    }

}
