/*
 * Feeds an animated expandable list in which each group row shows an interest category with its
 * icon, name and selected count, and each child row shows one interest with a checkbox image. The
 * adapter reads the caller's own list of group models, so selection lives in the InterestModel
 * objects themselves. Tapping a child flips that model's selected flag in place and updates the
 * row's checkbox. When a listener has been set, the tap also reports the interest id and its new
 * state. Rows are recycled through view holders kept in each view's tag, so every bind rewrites
 * text, selection and click handling for the current position.
 */
package com.quavolio.android.app.manager.survey.interests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.survey.interests.InterestModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.view.survey.AnimatedExpandableListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AnimatedInterestsSurveyListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context context;
    private List<InterestsGroupModel> interestsGroupModelList;
    private OnInterestCheck onInterestCheck;

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to the groups or
     * their models show up on the next redraw.
     */
    public AnimatedInterestsSurveyListAdapter( Context context, List<InterestsGroupModel> items ) {
        this.context = context;
        interestsGroupModelList = items;
    }

    /**
     * Optional; while it is null, taps still toggle selection but nothing is notified.
     */
    public void setOnInterestCheck( OnInterestCheck onInterestCheck ) {
        this.onInterestCheck = onInterestCheck;
    }

    /**
     * The click listener is replaced on every bind, so a recycled row always toggles the interest
     * at its current group and child positions rather than one it showed before.
     */
    @Override
    public View getRealChildView( final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent ) {
        ChildViewHolder holder;
        if ( convertView == null ) {
            convertView = LayoutInflater.from( context ).inflate( R.layout.interests_survey_list_phone_child_item, null );
            holder = new ChildViewHolder();
            holder.childLayout = (LinearLayout) convertView.findViewById( R.id.interests_child_layout );
            holder.checkBox = (ImageView) convertView.findViewById( R.id.interests_child_item_checkbox );
            holder.name = (TextView) convertView.findViewById( R.id.interests_child_item_name );
            convertView.setTag( holder );
        } else {
            holder = (ChildViewHolder)convertView.getTag();
        }
        holder.name.setText( getChild( groupPosition, childPosition ).getName() );
        holder.checkBox.setSelected( getChild( groupPosition, childPosition ).isSelected() );

        holder.childLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // The model is flipped first and the image view's selected state then mirrors it;
                // e.g. tapping an unselected interest makes it selected and passes its id with
                // true to the listener.
                getChild( groupPosition, childPosition ).setSelected( ! getChild( groupPosition, childPosition ).isSelected() );
                holder.checkBox.setSelected( getChild( groupPosition, childPosition ).isSelected() );

                if ( onInterestCheck != null ) {
                    onInterestCheck.onChecked( getChild( groupPosition, childPosition ).getId(),
                            getChild( groupPosition, childPosition ).isSelected() );
                }
            }
        } );

        return convertView;
    }

    /**
     * A groupPosition outside the list makes List.get throw IndexOutOfBoundsException, and the
     * same holds for getGroup and getChild.
     */
    @Override
    public int getRealChildrenCount( int groupPosition ) {
        return interestsGroupModelList.get( groupPosition ).getInterestModelList().size();
    }

    @Override
    public int getGroupCount() {
        return interestsGroupModelList.size();
    }

    @Override
    public InterestsGroupModel getGroup( int groupPosition ) {
        return interestsGroupModelList.get( groupPosition );
    }

    /**
     * Returns the same list the adapter reads, so selections made by child taps can be read back
     * from it.
     */
    public List<InterestsGroupModel> getGroupItems() {
        return interestsGroupModelList;
    }

    @Override
    public InterestModel getChild( int groupPosition, int childPosition ) {
        return interestsGroupModelList.get( groupPosition ).getInterestModelList().get( childPosition );
    }

    /**
     * Every group and child reports id 0, and hasStableIds returning false tells the list not to
     * rely on these ids.
     */
    @Override
    public long getGroupId( int groupPosition ) {
        return 0;
    }

    @Override
    public long getChildId( int groupPosition, int childPosition ) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable( int groupPosition, int childPosition ) {
        return true;
    }

    @Override
    public View getGroupView( int groupPosition, boolean isExpanded, View convertView, ViewGroup parent ) {
        GroupViewHolder holder;
        if ( convertView == null ) {
            convertView = LayoutInflater.from( context ).inflate( R.layout.interests_survey_phone_list_group_item, null );
            holder = new GroupViewHolder();
            holder.pic = (ImageView) convertView.findViewById( R.id.interests_group_item_pic );
            holder.name = (TextView) convertView.findViewById( R.id.interests_group_item_name );
            holder.indicator = (ImageView) convertView.findViewById( R.id.interests_group_item_indicator );
            convertView.setTag( holder );
        } else {
            holder = (GroupViewHolder)convertView.getTag();
        }
        // The load is skipped for a null or empty URL and the image is cleared; a non-empty one
        // is loaded asynchronously into the row's image view.
        String imageUrl = getGroup( groupPosition ).getLightIcon().getPng();
        if ( imageUrl != null && ! imageUrl.isEmpty() ) {
            Picasso.get().load( imageUrl ).into( holder.pic );
        } else {
            Picasso.get().cancelRequest( holder.pic );
            holder.pic.setImageDrawable( null );
        }
        String nameWithCount;
        // A group with selections shows its count after a bar, e.g. "Sports" with 3 selected
        // interests becomes "Sports | 3", while with 0 only the name is shown.
        if ( getGroup( groupPosition ).getSelectedItemsCount() > 0 ) {
            nameWithCount = getGroup( groupPosition ).getName() +
                    " | " + getGroup( groupPosition ).getSelectedItemsCount();
        } else {
            nameWithCount = getGroup( groupPosition ).getName();
        }
        holder.name.setText( nameWithCount );
        // Both branches set the background and the indicator, because a recycled view may still
        // carry the look of a group in the other state.
        if ( isExpanded ) {
            convertView.setBackgroundResource( R.color.survey_interest_list_group_item_selected );
            holder.indicator.setImageDrawable( context.getResources().getDrawable( R.drawable.interests_list_group_indic_expand ) );
        } else {
            convertView.setBackgroundResource( R.color.survey_bg );
            holder.indicator.setImageDrawable( context.getResources().getDrawable( R.drawable.interests_list_group_indic_collapse ) );
        }
        return convertView;
    }

    /**
     * Caches the group row's widgets once at inflation so that a rebind does not search the layout
     * again.
     */
    static class GroupViewHolder {
        public ImageView pic;
        public TextView name;
        public ImageView indicator;
    }

    /**
     * Caches the child row's widgets; the click target is the whole row layout, not the checkbox
     * image.
     */
    static class ChildViewHolder {
        public LinearLayout childLayout;
        public ImageView checkBox;
        public TextView name;
    }

}
