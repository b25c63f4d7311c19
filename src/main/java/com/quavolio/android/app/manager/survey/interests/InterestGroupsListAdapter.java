/*
 * Backs a tablet list of interest categories in which each row shows a category icon and its name
 * with a count of selected interests. Each group has two icon URLs: the light icon is used for the
 * normal state and the regular icon for checked, selected, pressed or activated rows. A freshly
 * inflated row loads only the icon that matches the ListView's checked state at that position. A
 * recycled row gets a StateListDrawable assembled from both icons as their asynchronous Picasso
 * loads complete. The ImageView's tag marks which bind a pending load belongs to, so late
 * callbacks from an earlier bind are ignored.
 */
package com.quavolio.android.app.manager.survey.interests;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class InterestGroupsListAdapter extends BaseAdapter {

    private Context context;
    private List<InterestsGroupModel> interestsGroupModelList;


    /**
     * Shares the caller's list rather than copying it, so changes to it appear on the next redraw.
     */
    public InterestGroupsListAdapter(Context context, List<InterestsGroupModel> items) {
        this.context = context;
        interestsGroupModelList = items;
    }


    @Override
    public int getCount() {
        return interestsGroupModelList.size();
    }

    @Override
    public InterestsGroupModel getItem(int position) {
        return interestsGroupModelList.get(position);
    }

    /**
     * The position doubles as the id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<InterestsGroupModel> getItems() {
        return interestsGroupModelList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Set only when the row is inflated in this call; reused views take the state-list branch
        // below.
        boolean firstViewLoad = false;
        ViewHolder holder;
        if (convertView == null) {
            firstViewLoad = true;
            convertView = LayoutInflater.from(context).inflate(R.layout.interests_survey_tablet_list_group_item, null);
            holder = new ViewHolder();
            holder.pic = (ImageView) convertView.findViewById(R.id.interests_group_item_pic);
            holder.name = (TextView) convertView.findViewById(R.id.interests_group_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // A new row gets a single icon; e.g. a checked position gets the regular icon and an
        // unchecked one the light icon. The row switches to the two-state drawable only when the
        // same view is bound again.
        if (firstViewLoad) {
            String imageUrl;
            // The parent must be a ListView, or this cast throws ClassCastException.
            if (((ListView) parent).isItemChecked(position)) {
                imageUrl = getItem(position).getIcon().getPng();
            } else {
                imageUrl = getItem(position).getLightIcon().getPng();
            }

            // For a null or empty URL nothing is loaded, and the view keeps whatever the layout
            // gave it.
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get().load( imageUrl ).into(holder.pic);
            }
        } else {
            // The light icon becomes the default image and the regular icon the image for the
            // selected, pressed and activated states.
            setStateListDrawableThroughPicasso( context, holder.pic,
                    getItem(position).getLightIcon().getPng(),
                    getItem(position).getIcon().getPng() );
        }

        String nameWithCount;
        if (getItem(position).getSelectedItemsCount() > 0) {
            nameWithCount = getItem(position).getName() +
                    " | " + getItem(position).getSelectedItemsCount();
        } else {
            nameWithCount = getItem(position).getName();
        }
        holder.name.setText(nameWithCount);

        return convertView;
    }

    /**
     * Combines two asynchronous loads into one StateListDrawable. A StateListDrawable uses the
     * first entry that matches in the order the entries were added, and WILD_CARD matches every
     * state, so the default entry must come after the three selected-type entries. The shared
     * arrays pendingDefault and selectedDone enforce that order whichever callback finishes first.
     */
    private void setStateListDrawableThroughPicasso( final Context context, final ImageView imageView,
                                                     final String defaultImageUrl, final String selectedImageUrl ) {
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // The image view holds both targets; once the row is bound again these callbacks do nothing.
        final Object[] loadTargets = new Object[2];
        imageView.setTag( loadTargets );
        // Holds the default drawable when it arrives before the selected load has finished.
        final Drawable[] pendingDefault = new Drawable[1];
        // Starts true when there is no selected URL, so the default goes straight into the state
        // list as the wildcard.
        final boolean[] selectedDone = { TextUtils.isEmpty( selectedImageUrl ) };
        Picasso picasso = Picasso.get();
        // A load still pending from the row's first bind would set the old position's icon.
        picasso.cancelRequest( imageView );
        // Cleared so that a group with no icon does not show the previous group's picture.
        imageView.setImageDrawable( null );

        Target target_selected = new Target() {
            @Override
            public void onBitmapLoaded( Bitmap bitmap, Picasso.LoadedFrom from ) {
                if (imageView.getTag() != loadTargets) {
                    return;
                }
                Drawable drawImage = new BitmapDrawable( context.getResources(), bitmap);
                // One bitmap serves all three states, so any of them shows the regular icon.
                stateListDrawable.addState( new int[]{android.R.attr.state_selected}, drawImage );
                stateListDrawable.addState( new int[]{android.R.attr.state_pressed}, drawImage );
                stateListDrawable.addState( new int[]{android.R.attr.state_activated}, drawImage );
                selectedDone[0] = true;
                // The default arrived earlier, so it is added now, after the selected states,
                // keeping the wildcard last.
                if (pendingDefault[0] != null) {
                    stateListDrawable.addState( StateSet.WILD_CARD, pendingDefault[0] );
                }
                imageView.setImageDrawable( stateListDrawable );
            }

            @Override
            public void onBitmapFailed( Exception e, Drawable errorDrawable ) {
                if (imageView.getTag() != loadTargets) {
                    return;
                }
                // A failed selected load still releases a default that is already waiting, which
                // then becomes the only entry; if the default is still loading, target_normal adds
                // it later because selectedDone is now true.
                selectedDone[0] = true;
                if (pendingDefault[0] != null) {
                    stateListDrawable.addState( StateSet.WILD_CARD, pendingDefault[0] );
                    imageView.setImageDrawable( stateListDrawable );
                }
            }

            @Override
            public void onPrepareLoad( Drawable placeHolderDrawable ) {

            }
        };
        // Picasso keeps only a weak reference to a Target, so this array entry is what keeps the
        // callback reachable until the load ends.
        loadTargets[0] = target_selected;
        if (!TextUtils.isEmpty(selectedImageUrl)) {
            picasso.load( selectedImageUrl ).into( target_selected );
        }

        Target target_normal = new Target() {
            @Override
            public void onBitmapLoaded( Bitmap bitmap, Picasso.LoadedFrom from ) {
                Drawable drawImage = new BitmapDrawable( context.getResources(), bitmap);
                if (imageView.getTag() != loadTargets) {
                    return;
                }
                // Example: the default finishes first, so it is shown alone and parked; when the
                // selected icon completes, it appends the parked image as the wildcard and swaps
                // in the state list.
                if (!selectedDone[0]) {
                    pendingDefault[0] = drawImage;
                    imageView.setImageDrawable( drawImage );
                    return;
                }
                // The selected side is finished (loaded, failed or absent), so the default goes in
                // last as the wildcard.
                stateListDrawable.addState( StateSet.WILD_CARD, drawImage );
                imageView.setImageDrawable( stateListDrawable );
            }

            // A failed default adds no wildcard, so in the normal state the view shows no icon.
            @Override
            public void onBitmapFailed( Exception e, Drawable errorDrawable ) {
            }

            @Override
            public void onPrepareLoad( Drawable placeHolderDrawable ) {

            }
        };
        loadTargets[1] = target_normal;
        if (!TextUtils.isEmpty(defaultImageUrl)) {
            picasso.load( defaultImageUrl ).into( target_normal );
        }
    }

    static class ViewHolder {
        public ImageView pic;
        public TextView name;
    }

}
