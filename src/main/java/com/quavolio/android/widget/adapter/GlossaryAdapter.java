/*
 * Feeds a spinner whose first three positions are fixed word filters and whose later positions map
 * onto cursor rows shifted by three. getItem, getItemId and bindView all go through moveTo, which
 * turns the position into a row and moves the shared cursor there, so the cursor is read right
 * after each move. A cover is taken from the bitmap cache, or else decoded down-sampled from its
 * local file and cached. If the file does not exist yet, a preload is requested and the
 * placeholder is drawn, and a later bind decodes the file once it is there.
 */
package com.quavolio.android.widget.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.app.manager.ImagePreloader;
import com.quavolio.android.app.manager.TrainingsManager;
import com.quavolio.android.content.res.BitmapCache;

import java.io.File;
import java.util.Collections;

/**
 * Entries of the training glossary spinner: first the three word filters (my dictionary, recent,
 * almost learned), then one row per glossary of the cursor. The item id is the filter mode or the
 * glossary id, as TrainingsManager takes it. A glossary cover is decoded at imageSize from the file
 * the preloader downloaded and kept in the bitmap cache; until then a placeholder shows.
 */
public class GlossaryAdapter extends BaseAdapter {

    /**
     * Index i here and in FILTER_NAMES describes the same filter, and the length of this array is
     * the offset of the first cursor row.
     */
    private static final int[] FILTER_IDS = {
            TrainingsManager.FILTER_MY_DICTIONARY,
            TrainingsManager.FILTER_RECENT,
            TrainingsManager.FILTER_ALMOST_LEARNED
    };

    private static final int[] FILTER_NAMES = {
            R.string.training_filter_my_dictionary,
            R.string.training_filter_recent,
            R.string.training_filter_almost_learned
    };

    private final Context context;
    private final String idColumn;
    private final String nameColumn;
    private final String picColumn;
    private final ImagePreloader imagePreloader;
    private final BitmapCache bitmapCache;
    private final int imageSize;
    /**
     * setCursor does not close the cursor it replaces, and while this one is null or closed the
     * glossary rows read as empty.
     */
    private Cursor cursor;

    public GlossaryAdapter(Context context, String idColumn, String nameColumn, String picColumn,
                           ImagePreloader imagePreloader, BitmapCache bitmapCache, int imageSize) {
        this.context = context;
        this.idColumn = idColumn;
        this.nameColumn = nameColumn;
        this.picColumn = picColumn;
        this.imagePreloader = imagePreloader;
        this.bitmapCache = bitmapCache;
        this.imageSize = imageSize;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With a null cursor the spinner still lists the three filters, and 5 glossary rows give 8
        // entries.
        return FILTER_IDS.length + (cursor != null ? cursor.getCount() : 0);
    }

    @Override
    public String getItem(int position) {
        if (position < FILTER_IDS.length) {
            return context.getString(FILTER_NAMES[position]);
        }
        // Null when the cursor is missing or closed, or when the row is out of range.
        return moveTo(position) ? cursor.getString(cursor.getColumnIndex(nameColumn)) : null;
    }

    @Override
    public long getItemId(int position) {
        if (position < FILTER_IDS.length) {
            return FILTER_IDS[position];
        }
        // 0 stands for a glossary row that can't be reached.
        return moveTo(position) ? cursor.getInt(cursor.getColumnIndex(idColumn)) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, R.layout.v_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, R.layout.v_spinner_dropdown);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layoutResId) {
        // The item and the drop-down layouts differ, so a view is reused only for its own layout.
        View view = convertView;
        if (view == null || !Integer.valueOf(layoutResId).equals(view.getTag())) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            // The tag set here is the value the reuse check above compares against.
            view.setTag(layoutResId);
        }
        ((TextView) view.findViewById(android.R.id.title)).setText(getItem(position));

        ImageView cover = (ImageView) view.findViewById(R.id.glossary_cover);
        // The filters have no cover; a glossary shows its picture at imageSize.
        if (position < FILTER_IDS.length || !moveTo(position)) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            // The layout must give the cover layout params, and setting both sides to imageSize
            // makes every cover a square of that size.
            ViewGroup.LayoutParams lp = cover.getLayoutParams();
            lp.width = imageSize;
            lp.height = imageSize;
            cover.setLayoutParams(lp);
            // moveTo in the condition above left the cursor on this row, so the picture column
            // belongs to the same glossary as the title.
            final Bitmap bitmap = loadCover(cursor.getString(cursor.getColumnIndex(picColumn)));
            if (bitmap != null) {
                cover.setImageBitmap(bitmap);
            } else {
                // Shown both for glossaries without a picture and while the file is still missing
                // or can't be decoded.
                cover.setImageResource(R.drawable.img_jc_no_image);
            }
        }
        return view;
    }

    private Bitmap loadCover(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The cache is optional, and without it every bind decodes the file again.
        Bitmap bitmap = bitmapCache != null ? bitmapCache.get(url) : null;
        if (bitmap == null) {
            final File file = new File(FileManager.resolvePath(context, url));
            if (file.exists()) {
                bitmap = decode(file.getAbsolutePath());
                if (bitmap != null && bitmapCache != null) {
                    bitmapCache.put(url, bitmap);
                }
            } else if (imagePreloader != null) {
                // Only a missing file starts a preload. A file that exists but fails to decode
                // returns null and is not cached, so it is tried again on the next bind.
                imagePreloader.preload(Collections.singletonList(url));
            }
        }
        return bitmap;
    }

    /** Decodes the picture scaled down by powers of two while both sides stay at least imageSize. */
    private Bitmap decode(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For example, a 1000 x 800 picture with imageSize 150 passes at 500 x 400 and at 250 x
        // 200 but fails at 125, so sampleSize ends at 4. With imageSize 0 or less there is no
        // scaling.
        while (imageSize > 0 && options.outWidth / (sampleSize * 2) >= imageSize
                && options.outHeight / (sampleSize * 2) >= imageSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // This second pass decodes the pixels at the chosen sample size, about 250 x 200 in the
        // example above.
        return BitmapFactory.decodeFile(path, options);
    }

    private boolean moveTo(int position) {
        // Subtracts the filter count, so spinner position 3 is cursor row 0.
        return cursor != null && !cursor.isClosed() && cursor.moveToPosition(position - FILTER_IDS.length);
    }
}
