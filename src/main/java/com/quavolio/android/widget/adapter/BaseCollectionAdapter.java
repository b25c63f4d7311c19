/*
 * Loads collection rows from a content URI with a CursorLoader and shows each one as a card inside
 * a ContainerItem that holds mColumns cards per list row. The constructor starts the loader, keyed
 * by the URI's hash. onCreateLoader builds the query, and onLoadFinished stores the row count and
 * swaps in the cursor. getCount and bindView turn list rows into cursor rows. Each card keeps its
 * title and URL as view tags. When the device is online, the shared click listener reads those
 * tags to open JungleCollectionActivity; when offline, it shows a toast.
 */
package com.quavolio.android.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.androidquery.AQuery;
import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.app.activity.JungleCollectionActivity;
import com.quavolio.android.content.model.jungle.CollectionItemModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.widget.ContainerItem;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.NetworkUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

@Deprecated
public class BaseCollectionAdapter extends CursorAdapter implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * These indices follow the order of PROJECTION: "find_url" 1, "content_count" 2, "pic_url" 3,
     * "description" 4, "title" 5, so reordering PROJECTION without updating them makes cards read
     * the wrong columns.
     */
    private final static int CONTENT_COUNT = 2;
    private final static int FIND_URL = 1;
    private static final int PIC_URL = 3;
    private static final int DESCR = 4;
    private static final int TITLE = 5;
    private static final int _ID_CURSOR_COLUMN = 0;
    public String[] PROJECTION;
    /**
     * Holds the row count of the last loaded cursor; getCount divides this value by mColumns
     * instead of asking the cursor.
     */
    public int mCount;
    private Context mContext;
    private LayoutInflater mInflater;
    private float mColumnWidth;
    private Uri mBase;
    private String mSelection = null;
    private String[] mSelectionArgs = null;
    private String mSorting = null;
    private int mColumns;
    private int mLoaderId;
    private LoaderManager mManager;

    private LeoApi mApi;
    private AQuery mListAQuery;


    public BaseCollectionAdapter(FragmentActivity activity, LeoApi leoApi, LoaderManager loaderManager) {
        // The adapter starts with no cursor; rows appear only after the loader delivers one to
        // onLoadFinished.
        super(activity, null, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        this.PROJECTION = new String[]{"_id", "find_url", "content_count", "pic_url", "description", "title"};
        init(activity, leoApi, CollectionItemModel.BASE, loaderManager);
    }

    private void init(FragmentActivity activity, LeoApi leoApi, Uri uri, LoaderManager loaderManager) {
        mContext = activity;
        mApi = leoApi;
        mBase = uri;
        mManager = loaderManager;

        // The loader id comes from the URI, so an id this LoaderManager already knows reuses that
        // loader rather than creating a new one.
        mLoaderId = uri.hashCode();
        mListAQuery = new AQuery(activity);

        loaderManager.initLoader(mLoaderId, null, this);

        // One card per list row; getCount, newView and bindView all scale by this value.
        mColumns = 1;
        mInflater = LayoutInflater.from(mContext);
        this.mColumnWidth = getContext().getResources().getDimension(R.dimen.jungle_learning_item_width);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // Rounds up so a partly filled last row still counts: 7 items with 2 columns give
        // ceil(3.5) = 4 rows, and with 1 column the result equals mCount.
        return (int) Math.ceil(mCount / (double) mColumns);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Each list row is one container with mColumns card children; inflating with false leaves
        // attaching to the container.
        final ContainerItem view = new ContainerItem(context, mColumnWidth, mColumns);
        for (int x = 0; x < mColumns; x++) {
            view.append(mInflater.inflate(R.layout.view_card_jungle_collection, viewGroup, false));
        }

        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ContainerItem containerItem = (ContainerItem) view;
        // The cursor arrives at the list row's position, so it is scaled to the first item of that
        // row: list row 2 with 2 columns binds cursor rows 4 and 5.
        int position = cursor.getPosition() * mColumns;
        for (int i = 0; i < mColumns; i++) {
            View child = containerItem.get(i);
            cursor.moveToPosition(position + i);
            // Past the last item, the remaining slots of the final row are hidden; INVISIBLE
            // rather than GONE keeps the row's layout width.
            if (cursor.isAfterLast() == true) {
                initItemEmpty(child);
            } else {
                initItem(cursor, child, cursor.getPosition());
            }
        }
    }

    private void initItemEmpty(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    private void initItem(Cursor cursor, final View convertView, int position) {
        // Recycling points the shared AQuery at this card so the id() lookups below find this
        // card's views.
        AQuery aQuery = mListAQuery.recycle(convertView);
        convertView.setVisibility(View.VISIBLE);

        // The title and URL tags set here are what the click listener reads back to build its
        // intent.
        convertView.setOnClickListener(mOnThumbnailClick);
        convertView.setTag(R.id.title, cursor.getString(TITLE));
        convertView.setTag(R.id.url, cursor.getString(FIND_URL));

        aQuery.id(R.id.text_book_title).text(cursor.getString(TITLE));

        String picUrl = cursor.getString(PIC_URL);

        ((TextView) convertView.findViewById(R.id.text_book_title)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_primary));
        ((TextView) convertView.findViewById(R.id.text_contents_count)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_subtitle));

        // Because card views are reused, the text colours are first reset to the default colours;
        // a loaded image switches them to light accent colours, and a failed load sets the
        // defaults again.
        Picasso.get().load(picUrl).into(((ImageView) convertView.findViewById(R.id.img_thumbnail)), new Callback() {
            @Override
            public void onSuccess() {
                ((TextView) convertView.findViewById(R.id.text_book_title)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_accent_light));
                ((TextView) convertView.findViewById(R.id.text_contents_count)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_accent_light_transparent));
            }

            @Override
            public void onError(Exception e) {
                ((TextView) convertView.findViewById(R.id.text_book_title)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_primary));
                ((TextView) convertView.findViewById(R.id.text_contents_count)).setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.neo_text_subtitle));
            }
        });

        // The plural form is picked from the content count, and the same count is then formatted
        // into that string.
        String contents = Plurals.getQuantityString(mContext.getResources(),
                R.plurals.contents, cursor.getInt(CONTENT_COUNT));
        aQuery.id(R.id.text_contents_count).text(String.format(contents, cursor.getInt(CONTENT_COUNT)));
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Selection, arguments and sort are never set here, so they stay null and the loader
        // queries all rows of mBase.
        return new CursorLoader(mContext, mBase, PROJECTION, mSelection, mSelectionArgs, mSorting);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // A null cursor is ignored, so the adapter keeps showing its previous rows.
        if (cursor != null) {
            mCount = cursor.getCount();
            swapCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        // The adapter's cursor and mCount are left as they are; only the loader is abandoned.
        cursorLoader.abandon();
    }

    private View.OnClickListener mOnThumbnailClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When offline, the toast casts the card's context to Activity, so cards must be
            // inflated with an Activity context.
            if (NetworkUtils.isOnline(view.getContext())) {
                Intent intent = new Intent(view.getContext(), JungleCollectionActivity.class);
                intent.putExtra("com.quavolio.android.intent.extra.FIELD_TITLE", (String) view.getTag(R.id.title));
                intent.putExtra("com.quavolio.android.intent.extra.FIELD_COLLECTION_URL", (String) view.getTag(R.id.url));
                mContext.startActivity(intent);
            } else {
                ActivityUtils.showToast((Activity) view.getContext(), R.string.no_connection);
            }
        }
    };
}
