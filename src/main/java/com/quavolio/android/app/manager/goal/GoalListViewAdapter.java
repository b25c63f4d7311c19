/*
 * Adapts a list of goal view models to phone list rows or tablet grid cards, reusing row views
 * through a holder kept in each view's tag. The list is replaced as a whole through the setter,
 * which notifies observers; until it is set, the count is zero. Each getView binds the title and a
 * Picasso-loaded icon and syncs the parent's checked state with the model's default selection, so
 * the parent must be a GridView on tablets and a ListView otherwise.
 */
package com.quavolio.android.app.manager.goal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.content.model.goals.GoalItemViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoalListViewAdapter extends BaseAdapter {
    private Context context;
    private boolean isTablet;
    static class ViewHolder {
        public TextView name;
        public ImageView picture;
    }
    /**
     * Converted to pixels with the screen density, so a density of 2.0 gives 352 px.
     */
    private static final int CARD_VIEW_HEIGHT = 176;// dp

    public GoalListViewAdapter(Context context, boolean isTablet) {
        this.context = context;
        this.isTablet = isTablet;
    }

    @Override
    public int getCount() {
        return goalItemViewModelList != null ? goalItemViewModelList.size() : 0;
    }

    private List<? extends GoalItemViewModel> goalItemViewModelList;

    public void setGoalItemViewModelList(List<? extends GoalItemViewModel> goalItemViewModelList) {
        this.goalItemViewModelList = goalItemViewModelList;
        notifyDataSetChanged();
    }

    @Override
    public GoalItemViewModel getItem(int position) {
        return goalItemViewModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // Finds the child views once per inflated view and caches them, so recycled views skip
        // findViewById.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so on tablets the card height is set explicitly below.
            view = inflater.inflate(R.layout.goal_list_item, null);
            holder = new ViewHolder();
            holder.picture = (ImageView) view.findViewById(R.id.goal_list_item_pic);
            holder.name = (TextView) view.findViewById(R.id.goal_list_item_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (isTablet) {
            float scale = context.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (CARD_VIEW_HEIGHT * scale)));
        }

        // Tablets use the full icon and phones the light icon. An empty URL loads nothing and
        // clears the image view.
        String picUrl = isTablet ? getItem(position).getIcon().getPng() : getItem(position).getLightIcon().getPng();
        if (!TextUtils.isEmpty(picUrl)) {
            Picasso.get().load(picUrl).into(holder.picture);
        } else {
            // Cancels any earlier load aimed at this recycled view so it cannot later overwrite
            // the cleared image.
            Picasso.get().cancelRequest(holder.picture);
            holder.picture.setImageDrawable(null);
        }
        holder.name.setText(getItem(position).getTitle());
        // Re-applies the checked state on every bind, using the parent type that matches isTablet.
        if (isTablet) {
            ((GridView) parent).setItemChecked(position, getItem(position).isDefaultSelected());
        } else {
            ((ListView) parent).setItemChecked(position, getItem(position).isDefaultSelected());
        }
        return view;
    }
}
