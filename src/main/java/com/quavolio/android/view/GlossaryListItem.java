/*
 * Binds a glossary row. setGlossaryModel writes the name, word count and progress, and shows the
 * cover from the BitmapCache or clears it. After registerContentObservers the row's observer names
 * the local file of its current model's picture URL; on a change it decodes that file, stores the
 * bitmap in the cache under the URL and shows it. registerBitmapCache must come before
 * setGlossaryModel, or no cached cover is looked up.
 */
package com.quavolio.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.FileManager;
import com.quavolio.android.content.model.GlossaryModel;
import com.quavolio.android.content.res.BitmapCache;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.utils.FileUtils;

/**
 * A row of the glossary list (ui_glossary_item): name, word count, known-words progress and the
 * cover picture, which is shown once the FileManager announces its file.
 */
public class GlossaryListItem extends LinearLayout {

    private GlossaryModel mGlossaryModel;
    private BitmapCache mBitmapCache;
    private FileManager mFileManager;

    /**
     * getObservedFile reads mGlossaryModel whenever it is called, so a reused row reports the file
     * of its newest glossary, and null when there is no model or the URL is empty.
     */
    private final FileManager.FileObserver mCoverObserver = new FileManager.FileObserver() {
        @Override
        public String getObservedFile() {
            String url = mGlossaryModel != null ? mGlossaryModel.getPicUrl() : null;
            return TextUtils.isEmpty(url) ? null : FileManager.resolvePath(getContext(), url);
        }

        @Override
        public void onChange(Observable<String> sender, String path) {
            showCover(path);
        }
    };

    public GlossaryListItem(Context context) {
        super(context);
    }

    public GlossaryListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlossaryListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GlossaryModel getGlossaryModel() {
        return mGlossaryModel;
    }

    public void setGlossaryModel(GlossaryModel model) {
        mGlossaryModel = model;
        ((TextView) findViewById(R.id.name)).setText(model.getName());
        ((TextView) findViewById(R.id.words_cnt)).setText(String.valueOf(model.getWordsCount()));
        ProgressBar progress = findViewById(R.id.progress_bar);
        progress.setMax(model.getWordsCount());
        // Max is the word count, and known words are capped at it: 30 known of 25 words shows 25
        // of 25, a full bar.
        progress.setProgress(Math.min(model.getKnownCount(), model.getWordsCount()));
        ImageView cover = findViewById(R.id.glossary_cover);
        Bitmap cached = mBitmapCache != null && model.getPicUrl() != null ? mBitmapCache.get(model.getPicUrl()) : null;
        // A cache miss sets null, clearing the cover so a reused row does not keep the previous
        // glossary's picture until its own file is announced.
        cover.setImageBitmap(cached);
    }

    public void registerBitmapCache(BitmapCache cache) {
        mBitmapCache = cache;
    }

    /** Registers this row once per FileManager; the manager keeps each observer a single time. */
    public void registerContentObservers(FileManager fileManager) {
        // The same manager again is ignored; a different one replaces the field and gets the
        // observer registered as well.
        if (fileManager != null && fileManager != mFileManager) {
            mFileManager = fileManager;
            fileManager.registerObserver(mCoverObserver);
        }
    }

    private void showCover(String path) {
        ImageView cover = findViewById(R.id.glossary_cover);
        // Before the first layout the row has no width yet; the picture is then decoded whole.
        Bitmap bitmap = cover.getWidth() > 0
                ? FileUtils.decodeSampledBitmapFromFile(path, cover.getWidth(), cover.getWidth())
                : BitmapFactory.decodeFile(path);
        // decodeFile and the sampled decode give null for a missing or unreadable file; the cover
        // and the cache are then left as they were.
        if (bitmap == null) {
            return;
        }
        // Stored under the picture URL, the key that setGlossaryModel reads back from the cache.
        if (mBitmapCache != null && mGlossaryModel != null && mGlossaryModel.getPicUrl() != null) {
            mBitmapCache.put(mGlossaryModel.getPicUrl(), bitmap);
        }
        cover.setImageBitmap(bitmap);
    }
}
