/*
 * Shows a text content item as swipeable pages. Its chapters are loaded either from JSON files
 * saved on the device or chunk by chunk from the API, then each chapter is cut into screen-sized
 * pages by laying the text out against a hidden EditText. Loading runs as a chain. onResume posts
 * startContentLoading, which starts either LoadFromCacheOperation or a request chain. Both end in
 * BreakIntoPagesOperation, which publishes the pages and then runs LoadUnlearnedChapterOperation
 * to pick the chapter to open from stored progress. Local broadcasts, registered in onResume and
 * removed in onPause, drive the rest: opening a translation dialog for a word, counting added
 * words, and marking a page learned. The mCurrentChapter field is shared and is also written by
 * the pager adapter whenever it builds a page.
 */
package com.quavolio.android.app.fragment;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.quavolio.android.R;
import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.PageCallback;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogLaunchMode;
import com.quavolio.android.content.ContentNotFoundException;
import com.quavolio.android.content.model.GlossaryWordsModel;
import com.quavolio.android.content.model.WordSetModel;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.PageModel;
import com.quavolio.android.content.model.jungle.ProgressStorageModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.view.ChapterIndicatorView;
import com.quavolio.android.view.LeoPreLoader;
import com.quavolio.android.widget.ReaderBottomBar;
import com.quavolio.android.widget.factory.StaticLayoutFactory;
import com.quavolio.android.utils.FileUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.android.utils.ShowCaseUtils;
import com.quavolio.modules.utils.StatisticsUtils;
import com.quavolio.modules.utils.extensions.FragmentExtensionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class JungleReaderFragment extends AbsLeoFragment {

    /**
     * Passed through PagesAdapter.getBackSpansInTime to every tracked page fragment on ACTION_UP,
     * after their spans were cleared during ACTION_MOVE.
     */
    private static final int BACK_SPANS_DELAY = 500;

    /**
     * Same action string that mPageLearnedReceiver is registered for in onResume.
     */
    public static final String PAGE_LEARNED_ACTION_NAME = "com.quavolio.android.intent.PAGE_LEARNED";

    /**
     * Keeps one page on each side of the current one alive, so the adapter builds neighbours ahead
     * of a swipe.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 1;

    /**
     * Delay before startContentLoading runs once loadContent posts it to the root view.
     */
    private static final int LOADING_DELAY_MILLIS = 100;

    /**
     * Placed between the content title and the first chapter's text before the HTML is parsed.
     */
    private static final String NEW_LINE_TWICE = "<br><br>";

    /**
     * Same value as the literal glossary_id 1 written by createTemporaryWordSet and
     * addWordToTemporaryWordSet.
     */
    public static final int TEMPORARY_GLOSSARY_ID = 1;

    /**
     * True from registerSyncReceiver until onStop or SyncFinishedReceiver unregisters the
     * receiver. Checking it keeps the sync receiver from being registered twice.
     */
    private final AtomicBoolean waitingForSync;
    private BroadcastReceiver syncBroadcastReceiver;

    private ReaderBottomBar mReaderBottomBar;
    private View mHelpView;
    private ViewPager mPager;
    private View mPlusOne;

    /**
     * Static map from chapter index to the number of words added while reading it, so it is shared
     * by every instance. onCreateView clears it, and getWordsCount reads it.
     */
    private static Map<Integer, Integer> mChaptersWordsAdded = new HashMap<>();

    /**
     * Text offsets of the word whose translation was last opened, stored as x = start and y = end.
     */
    private Point mLastSelectedWordCoords;
    /**
     * For each pager position, the offset pairs of words added there. getItem hands them to a
     * rebuilt page fragment so its highlights come back.
     */
    private Map<Integer, List<Point>> mWordsAddedCoordsCache = new HashMap<>();

    private List<PageModel> mChapters;
    private ContentModel mContent;

    /**
     * Pager index of the first page of each chapter, filled by BreakIntoPagesOperation and read by
     * changeChapter.
     */
    private int[] mChapterSeeks;

    /**
     * Matches a whole optional minus sign, digits and an optional decimal part after "." or ",".
     * For example "-3,5" matches and "3." does not.
     */
    private static final Pattern NUMERIC_PATTERN = Pattern.compile("-?\\d+((\\.|,)\\d+)?");
    private LeoPreLoader mProgress;
    private View mRoot;
    /**
     * Set while a server request chain is running, so startContentLoading does not start a second
     * chain.
     */
    private boolean mLoadingFromServer = false;
    /**
     * Set in onPageSelected when the selected position equals mLastChapterIndex, which getItem
     * records for pages of the final chapter.
     */
    private boolean mLastChapterNow = false;
    private int mLastChapterIndex = -1;

    /**
     * Chapter index written by initFirstUnlearnedChapter and by every PagesAdapter.getItem call.
     * It therefore follows the page built most recently, which can be an offscreen neighbour.
     */
    private int mCurrentChapter = 0;

    /**
     * Hidden view used only for measurement: its width, height, paint and text size decide where
     * pages break.
     */
    private EditText mTextView;

    /**
     * Built on a background thread by BreakIntoPagesOperation. updatePager copies it into
     * mTextPages on the main thread, so the adapter only reads a finished list.
     */
    private List<TextPage> mCachedTextPages = new ArrayList<>();
    private List<TextPage> mTextPages = new ArrayList<>();
    private boolean mLoadingFromCache = false;
    /**
     * Becomes true only at the end of LoadUnlearnedChapterOperation. Until then each onResume
     * starts loading again.
     */
    private boolean mContentLoaded = false;

    /**
     * These three task fields are read and replaced only inside synchronized(this), both in their
     * starter methods and in onStop.
     */
    LoadFromCacheOperation mLoadFromCacheOperation;
    BreakIntoPagesOperation mBreakIntoPagesOperation;
    LoadUnlearnedChapterOperation mLoadUnlearnedChapterOperation;

    /**
     * Lets the translation receiver skip words that are plain numbers.
     */
    public static boolean isNumeric(final String str) {
        return NUMERIC_PATTERN.matcher(str).matches();
    }

    /**
     * On JUNGLE_SHOW_TRANSLATIONS with a non-empty, non-numeric word, it adds a translate dialog
     * over lay_frame through the child fragment manager, with a back stack entry. It then
     * remembers the word's offsets for cacheWordCoords.
     */
    final BroadcastReceiver mShowTranslationsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String word = intent.getStringExtra("com.quavolio.android.intent.WORD");
            if (!TextUtils.isEmpty(word)) {
                if (!isNumeric(word)) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.lay_frame, TranslateDialogFragment.Companion.getInstance(word, false, TranslateDialogLaunchMode.JUNGLE_MODE))
                            .addToBackStack(null)
                            .commit();

                    // Missing extras default to 0, which gives the offset pair (0, 0).
                    int wordsStart = intent.getIntExtra("SelectedWordStart", 0);
                    int wordsEnd = intent.getIntExtra("SelectedWordEnd", 0);
                    mLastSelectedWordCoords = new Point(wordsStart, wordsEnd);
                }
            }
        }
    };

    /**
     * When a word is selected, it hides the first help hint, marks that hint as seen, and tries to
     * inflate the follow-up hint about choosing a translation.
     */
    BroadcastReceiver mJungleBookWordSelected = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.quavolio.android.intent.JUNGLE_WORD_SELECTED")) {

                hideHelpViewIfPossible();

                ShowCaseUtils.saveHelpCaseHappened(getActivity(), "com.quavolio.android.preferences.HELP_JUNGLE_BOOK");

                mHelpView = ShowCaseUtils.tryInflateHelpView(mRoot, "com.quavolio.android.preferences.HELP_JUNGLE_BOOK_WORD_SELECTED",
                        R.id.ui_help_item_stub_choose_translation, R.id.help_item_view_choose_translation);
            }
        }
    };

    /**
     * Handles a learned page in order: mark the chapter, refresh the percentage, queue the page
     * for sync, save progress, then force a sync and wait for its merge broadcast.
     */
    BroadcastReceiver mPageLearnedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            // Runs before calculateProgressPercent so the new percentage already counts this
            // chapter.
            setUserLearnedForPage();

            mReaderBottomBar.setProgressPercent(calculateProgressPercent());

            // The page number defaults to 1 when the extra is missing.
            int page = intent.getIntExtra("com.quavolio.android.intent.PAGE", 1);
            JungleUtils.addReadPageToSync(context, mContent.getContentId(), page);

            saveUserProgress(context, page);

            getSyncManager().executePendingOperations();

            // registerSyncReceiver returns early while a receiver is already waiting, so repeated
            // page events do not stack receivers.
            SyncService.startServiceForceSync(getApplicationContext());
            registerSyncReceiver();
        }
    };

    /**
     * For each added word it bumps the static per-chapter count, links the word to the temporary
     * word set, bolds it on the live pages, shows the "+1" view and caches its offsets.
     */
    private BroadcastReceiver mWordAddedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            // The count is keyed by mCurrentChapter as last set by getItem or
            // initFirstUnlearnedChapter.
            Integer count = mChaptersWordsAdded.get(mCurrentChapter);

            // getInt returns 0 for a missing key when extras exist. wordId is null only when there
            // are no extras at all, and then no glossary row is inserted.
            Integer wordId = intent.getExtras() != null ? intent.getExtras().getInt("com.quavolio.android.intent.WORD_ID") : null;

            // The first word for a chapter stores 1; later words add one to the stored count.
            if (count == null) {
                mChaptersWordsAdded.put(mCurrentChapter, 1);
            } else {
                count++;
                mChaptersWordsAdded.put(mCurrentChapter, count);
            }

            addWordToTemporaryWordSet(wordId);

            hideHelpViewIfPossible();

            ShowCaseUtils.saveHelpCaseHappened(getActivity(), "com.quavolio.android.preferences.HELP_JUNGLE_BOOK_WORD_SELECTED");

            ((PagesAdapter)mPager.getAdapter()).makeLastSelectedWordBold();
            mPlusOne.setVisibility(View.VISIBLE);

            cacheWordCoords();
        }
    };

    /**
     * Here mCurrentChapter is read as one-based: 3 with five chapters marks index 2, and 0 marks
     * nothing. When the final chapter is on screen, the last chapter is marked as well.
     */
    private void setUserLearnedForPage() {
        if (mCurrentChapter > 0 && mCurrentChapter <= mChapters.size()) {
            mChapters.get(mCurrentChapter - 1).setIsUserLearned(true);
        }

        if (mLastChapterNow && mChapters.size() > 0) {
            mChapters.get(mChapters.size() - 1).setIsUserLearned(true);
        }
    }

    /**
     * Inserts a word set row with _id 0 and glossary_id 1 each time the view is created. Added
     * words are then linked to that glossary.
     */
    private void createTemporaryWordSet() {

        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", 0);
        contentValues.put("glossary_id", 1);
        contentValues.put("name", getString(R.string.jungle_added_words));
        contentValues.put("known_count", 0);
        contentValues.put("words_cnt", 1);
        contentValues.put("is_word_set", 1);

        getContentResolver().insert(WordSetModel.BASE, contentValues);
    }

    /**
     * Stores the last selected word's offsets under the current pager position. Point.equals
     * compares x and y, so the same word is stored only once per page.
     */
    private void cacheWordCoords() {

        if (mLastSelectedWordCoords != null) {
            int currentItem = mPager.getCurrentItem();
            if (!mWordsAddedCoordsCache.containsKey(currentItem)) {
                mWordsAddedCoordsCache.put(currentItem, new ArrayList<Point>());
            }

            List<Point> coordsForPage = mWordsAddedCoordsCache.get(currentItem);
            if (!coordsForPage.contains(mLastSelectedWordCoords)) {
                coordsForPage.add(mLastSelectedWordCoords);
            }
        }
    }

    /**
     * Inserts a glossary-words row linking the word to glossary 1. A null id inserts nothing.
     */
    private void addWordToTemporaryWordSet(Integer wordId) {

        if (wordId != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("word_id", wordId);
            contentValues.put("glossary_id", 1);

            getContentResolver().insert(GlossaryWordsModel.BASE, contentValues);
        }
    }

    /**
     * Writes the page as this content's progress row, then sets it on the model and stores the
     * model's learned page as pages_learned through JungleUtils.updateModel.
     */
    private void saveUserProgress(final Context context, int page) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", mContent.getContentId());
        contentValues.put("progress", page);

        context.getContentResolver().bulkInsert(ProgressStorageModel.BASE,
                new ContentValues[]{contentValues});

        mContent.setLearnedPage(page);

        ContentValues cv = new ContentValues();
        cv.put("pages_learned", mContent.getLearnedPage());
        JungleUtils.updateModel(context.getContentResolver(), mContent.getContentId(), cv);
    }

    /**
     * Acts only when a hint is visible: it hides the hint and records the general reader hint as
     * seen.
     */
    private void hideHelpViewIfPossible() {

        if (mHelpView != null && mHelpView.getVisibility() == View.VISIBLE) {
            mHelpView.setVisibility(View.INVISIBLE);
            ShowCaseUtils.saveHelpCaseHappened(getActivity(), "com.quavolio.android.preferences.HELP_JUNGLE_BOOK");
        }
    }

    /**
     * Numbers each text slice from 1 with the slice count as its total; for example, three slices
     * become pages 1/3, 2/3 and 3/3. These numbers feed the bottom bar and the last_page flag.
     */
    private static List<TextPage> textToPages(List<CharSequence> chapters, PageModel pageModel) {
        List<TextPage> result = new ArrayList<>();
        for (int i = 0; i < chapters.size(); i++) {
            String text = chapters.get(i).toString();
            result.add(new TextPage(pageModel, text, i + 1, chapters.size()));
        }
        return result;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Takes the content model from the activity's intent. If there is none, the activity is
        // finished and no views are touched.
        super.onActivityCreated(savedInstanceState);

        mContent = (ContentModel) getActivity().getIntent().getSerializableExtra("com.quavolio.android.intent.extra.content_model");

        if (mContent == null) {
            getActivity().finish();
            return;
        }

        if (getActionBarCompat() != null) {
            getActionBarCompat().setTitle(mContent.getTitle());
        }
        // The bar stays hidden until LoadUnlearnedChapterOperation shows it.
        mReaderBottomBar.setVisibility(View.INVISIBLE);
        mReaderBottomBar.initTranslations(mPlusOne);
    }

    /**
     * Runs startContentLoading on the main thread after LOADING_DELAY_MILLIS. A RuntimeException
     * is printed and swallowed, which leaves mContentLoaded false so the next onResume tries
     * again.
     */
    private void loadContent() {
        mRoot.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    startContentLoading();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
            }

        }, LOADING_DELAY_MILLIS);
    }

    private void startContentLoading() {

        // The post is delayed, so the fragment may already be detached when it runs; in that case
        // nothing happens.
        if (isAdded()) {
            // Fully saved content loads from files. Otherwise a server chain starts from chunk 0,
            // unless one is already running.
            if (FileUtils.isContentFullyLoaded(getActivity(), mContent)) {
                mLoadingFromCache = true;
                // Synchronized with onStop, which cancels and clears this field.
                synchronized (this) {
                    if ((mLoadFromCacheOperation == null) || (mLoadFromCacheOperation.isCancelled()) || (mLoadFromCacheOperation.getStatus() == AsyncTask.Status.FINISHED)) {
                        mLoadFromCacheOperation = new LoadFromCacheOperation();
                        mLoadFromCacheOperation.execute();
                    }
                }
                StatisticsUtils.logEvent(getActivity(), "Jungle Offline: Content Opened", "content_id", String.valueOf(mContent.getContentId()));
            } else if (!mLoadingFromServer) {
                mLoadingFromCache = false;
                doGetTextPagesRequest(0);
            }

            // Both views are hidden on every path, including when a server chain is already
            // running. LoadUnlearnedChapterOperation makes them visible again.
            mPager.setVisibility(View.INVISIBLE);
            mReaderBottomBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fmt_jungle_reader, container, false);

        mTextView = (EditText) root.findViewById(R.id.webview_processing_stub);
        mTextView.setBackgroundColor(Color.TRANSPARENT);

        // Each view creation inserts the temporary word set and resets the static per-chapter
        // counts.
        createTemporaryWordSet();
        mChaptersWordsAdded.clear();

        mProgress = (LeoPreLoader) root.findViewById(R.id.progress);

        mPager = (ViewPager) root.findViewById(R.id.pager);
        mPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        mPager.setAdapter(new PagesAdapter(getChildFragmentManager()));

        mPager.setOnPageChangeListener(mOnPageChangedListener);
        // A drag clears spans on the tracked pages, and lifting the finger asks them to restore
        // spans after BACK_SPANS_DELAY. Returning false lets the ViewPager still handle the swipe.
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    ((PagesAdapter)mPager.getAdapter()).clearSpans();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((PagesAdapter)mPager.getAdapter()).getBackSpansInTime(BACK_SPANS_DELAY);
                }
                return false;
            }
        });

        mPlusOne = root.findViewById(R.id.plus_one);

        mReaderBottomBar = (ReaderBottomBar) root.findViewById(R.id.reader_bottom_bar);
        mReaderBottomBar.setNotificationLayer((FrameLayout) root.findViewById(R.id.lay_frame));
        mReaderBottomBar.hideChaptersSeekBar();
        // The indicator reports a one-based chapter number, which changeChapter converts to a
        // pager index.
        mReaderBottomBar.setOnChapterChangeListener(new ChapterIndicatorView.OnChapterChangeListener() {
            @Override
            public void onChapterChanged(int number) {
                changeChapter(number);
            }
        });

        mRoot = root;

        return root;
    }

    /**
     * Takes a one-based chapter number. With seeks {0, 4, 9}, chapter 3 jumps to item 9, while
     * chapter 1 and any number out of range go to item 0. Chapter 1 always starts at item 0, so
     * the fallback still lands on it.
     */
    private void changeChapter(int chapterNumber) {
        if (chapterNumber - 1 > 0 && chapterNumber - 1 < mChapterSeeks.length) {
            mPager.setCurrentItem(mChapterSeeks[chapterNumber - 1]);
        } else {
            mPager.setCurrentItem(0);
        }
    }

    /**
     * Each learned chapter adds 1/size, and the float total is truncated to a whole percent. For
     * example, 2 learned out of 4 gives 50, and 1 out of 3 gives 33.
     */
    private int calculateProgressPercent() {
        float total = 0;
        if (mChapters != null && mChapters.size() != 0) {
            float totalPercent = (1.0F / mChapters.size());
            for (PageModel pageModel : mChapters) {
                if (pageModel.getIsUserLearned()) {
                    total += totalPercent;
                }
            }
        }

        return (int) (total * 100);
    }

    /**
     * Runs on a background thread and sets mCurrentChapter as a zero-based index, which
     * onPostExecute opens through changeChapter(mCurrentChapter + 1). With a progress row, the
     * larger of (first unlearned - 1) and the stored page wins: stored 2 and first unlearned 5
     * give 4, while stored 6 and first unlearned 3 give 6. A result at or past the chapter count
     * resets to 0. Otherwise every earlier chapter is marked learned. With no progress row, the
     * first unlearned chapter is used directly.
     */
    private void initFirstUnlearnedChapter() {
        int currentPageFromProgress = 0;
        Cursor progress = getContentResolver().query(ProgressStorageModel.BASE, new String[] {"progress"}, "_id=" + mContent.getContentId(), null, null);
        int firstUnlearnedChapter = 0;
        if (progress != null) {

            if (progress.getCount() > 0) {
                progress.moveToFirst();
                currentPageFromProgress = progress.getInt(progress.getColumnIndex("progress"));
                firstUnlearnedChapter = getFirstUnlearnedChapter(mContent, mChapters);

                if (firstUnlearnedChapter > currentPageFromProgress) {
                    mCurrentChapter = firstUnlearnedChapter - 1;
                } else {
                    mCurrentChapter = currentPageFromProgress;
                }

                if (mCurrentChapter >= mChapters.size()) {
                    mCurrentChapter = 0;
                } else {
                    modifyChapters(mCurrentChapter, mChapters);
                }

            } else {
                firstUnlearnedChapter = getFirstUnlearnedChapter(mContent, mChapters);
                mCurrentChapter = firstUnlearnedChapter;
            }

            progress.close();
        }
    }

    /**
     * Returns the index of the first unlearned chapter. If that index is below the content's
     * learned page, it marks chapters before that index and returns the learned page instead:
     * flags [T, F, F] with learned page 2 return 2. When every chapter is learned, it returns 0.
     */
    private int getFirstUnlearnedChapter(final ContentModel content, List<PageModel> chapters) {
        for (int i = 0; i < chapters.size(); i++) {
            if (!chapters.get(i).getIsUserLearned()) {
                if (i < content.getLearnedPage()) {
                    modifyChapters(i, mChapters);
                    return content.getLearnedPage();
                } else {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Marks indices 0 through currentChapter - 1 as learned and queues each newly marked page
     * number for sync. Chapters that were already learned are not queued again.
     */
    private void modifyChapters(final int currentChapter, final List<PageModel> chapters) {
        for (int i = 0; i < chapters.size(); i++) {
            PageModel page = chapters.get(i);
            if (i > currentChapter - 1) {
                break;
            }
            if (!page.getIsUserLearned()) {
                page.setIsUserLearned(true);
                JungleUtils.addReadPageToSync(getApplicationContext(), mContent.getContentId(), page.getPageNumber());
            }
        }
    }

    /**
     * After every selection it refreshes the bottom bar and records whether the page belongs to
     * the final chapter.
     */
    private ViewPager.OnPageChangeListener mOnPageChangedListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateBottomBar();
            mReaderBottomBar.switchToPages();
            mLastChapterNow = (position == mLastChapterIndex);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * A new task starts only when none exists, the last one was cancelled, or it has finished, so
     * overlapping calls do not split the chapters twice.
     */
    private void runBreakIntoPagesOperation() {

        synchronized (this) {
            if (mBreakIntoPagesOperation == null ||
                    mBreakIntoPagesOperation.isCancelled() ||
                    mBreakIntoPagesOperation.getStatus() == AsyncTask.Status.FINISHED) {
                mBreakIntoPagesOperation = new BreakIntoPagesOperation();
                mBreakIntoPagesOperation.execute(mChapters);
            }
        }

    }

    /**
     * Uses the same guard as runBreakIntoPagesOperation.
     */
    private void runLoadUnlearnedChapterOperation() {

        synchronized (this) {
            if (mLoadUnlearnedChapterOperation == null ||
                    mLoadUnlearnedChapterOperation.isCancelled() ||
                    mLoadUnlearnedChapterOperation.getStatus() == AsyncTask.Status.FINISHED) {
                mLoadUnlearnedChapterOperation = new LoadUnlearnedChapterOperation();
                mLoadUnlearnedChapterOperation.execute();
            }
        }
    }

    /**
     * Moves the progress query off the main thread, then opens the chosen chapter, shows the pager
     * and bar, hides the preloader, tries the first help hint, shows the percentage and marks the
     * content as loaded.
     */
    private class LoadUnlearnedChapterOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            initFirstUnlearnedChapter();
            return "Ok";
        }

        @Override
        protected void onPostExecute(String s) {
            mReaderBottomBar.allowChaptersSeek();
            changeChapter(mCurrentChapter + 1);
            mPager.setVisibility(View.VISIBLE);
            mReaderBottomBar.setVisibility(View.VISIBLE);

            mProgress.setVisibility(View.GONE);

            mHelpView = ShowCaseUtils.tryInflateHelpView(mRoot, "com.quavolio.android.preferences.HELP_JUNGLE_BOOK");
            mReaderBottomBar.setProgressPercent(calculateProgressPercent());

            mContentLoaded = true;
        }
    }

    /**
     * Turns every chapter into text pages and fills mChapterSeeks with each chapter's first pager
     * index.
     */
    private class BreakIntoPagesOperation extends AsyncTask<List<PageModel>, Void, String> {

        @Override
        protected String doInBackground(List<PageModel>... params) {
            List<PageModel> pageModels = params[0];
            int pageCount = 0;
            mCachedTextPages.clear();
            // One seek slot per chapter, reallocated on every run.
            mChapterSeeks = new int[pageModels.size()];
            for (PageModel pageModel : pageModels) {
                mChapterSeeks[pageModels.indexOf(pageModel)] = (pageCount);
                String pageModelText = pageModel.getText();
                // Only the chapter at index 0 gets the title and two line breaks in front before
                // HTML parsing.
                Spanned spanned = Html.fromHtml(mChapters.indexOf(pageModel) == 0 ? mContent.getTitle() + NEW_LINE_TWICE + pageModelText : pageModelText);
                List<CharSequence> sequences = breakIntoPages(spanned);
                // append an empty trailing page to a chapter when its last page is long or single
                if (sequences.size() > 1) {
                    int firstPageLength = sequences.get(0).length();
                    int lastPageLength = sequences.get(sequences.size() - 1).length();
                    String[] lastPageSplit = sequences.get(sequences.size() - 1).toString().split("\n");
                    // For example, with a 1000-character first page, a 700-character last page
                    // exceeds 600 and gets an empty page after it, as does a 400-character last
                    // page with five lines. A one-page chapter always gets an empty second page,
                    // and an empty list gets none.
                    if ((lastPageLength > firstPageLength * 0.6F) || (lastPageSplit.length > 3)) {
                        sequences.add("");
                    }
                } else if (sequences.size() == 1) {
                    sequences.add("");
                }
                mCachedTextPages.addAll(textToPages(sequences, pageModel));
                // The count includes any added empty page, so with chapters of 3 and 4 pages the
                // seeks are 0 and 3.
                pageCount += sequences.size();
            }
            return "Ok";
        }

        @Override
        protected void onPostExecute(String s) {
            // Publishes the pages before LoadUnlearnedChapterOperation jumps to a chapter, so the
            // jump target exists in the adapter.
            updatePager();
            updateBottomBar();
            runLoadUnlearnedChapterOperation();
        }

    }

    @Override
    public void onCreateActionBar(ActionBar ab) {
        super.onCreateActionBar(ab);

        // Shows the up arrow in the action bar.
        ab.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Removes the content everywhere through JungleUtils, then shows a popup saying the content
     * was removed. An IllegalStateException during this is only logged.
     */
    private void process404Error() {
        try {
            JungleUtils.removeFromEverywhere(getApplicationContext(), mContent);
            new PopupFragment.Builder() {
                @Override
                public PopupFragment build() {
                    return new ContentRemovedPopup(this);
                }
            }
                    .setMessage(getString(R.string.content_removed_by_user))
                    .build().show(getActivity().getSupportFragmentManager(), PopupFragment.class.getName());
        } catch (final IllegalStateException e) {
            Logger.error("Illegal state in ContentRemovedPopup");
        }
    }

    /**
     * Does nothing until the current item exists in mTextPages. The chapter number shown is the
     * page's model index plus one.
     */
    private void updateBottomBar() {

        if (mPager.getCurrentItem() < mTextPages.size()) {

            TextPage page = mTextPages.get(mPager.getCurrentItem());

            int chapterNumber = mChapters.indexOf(page.mModel) + 1;
            mReaderBottomBar.setChapter(chapterNumber);
            mReaderBottomBar.setChapterSecondaryProgress(chapterNumber);
            mReaderBottomBar.setPage(page.mPositionInChapter, page.mTotalPagesInChapter);
            mReaderBottomBar.setChaptersCount(mChapters.size());
        }
    }

    /**
     * Swaps the finished page list into the list the adapter reads and redraws the pager. An
     * IllegalStateException is logged instead of thrown.
     */
    private void updatePager() {
        try {
            mTextPages.clear();
            mTextPages.addAll(mCachedTextPages);
            mPager.getAdapter().notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * One screen of text, the chapter model it came from, and its one-based position among that
     * chapter's pages.
     */
    private static class TextPage {

        PageModel mModel;
        int mPositionInChapter;
        int mTotalPagesInChapter;

        String mPageContent;

        private TextPage(PageModel model, String pageContent, int positionInChapter, int totalPagesInChapter) {
            mModel = model;
            mPageContent = pageContent;
            mPositionInChapter = positionInChapter;
            mTotalPagesInChapter = totalPagesInChapter;
        }
    }

    public JungleReaderFragment() {
        waitingForSync = new AtomicBoolean(false);
    }

    /**
     * Cancels and clears all three tasks so the next start creates new ones. If loading is cut
     * short, mContentLoaded stays false and onResume starts it again. A pending sync receiver is
     * also removed here.
     */
    @Override
    public void onStop() {
        synchronized (this) {
            if (mLoadFromCacheOperation != null) {
                mLoadFromCacheOperation.cancel(true);
                mLoadFromCacheOperation = null;
            }
            if (mBreakIntoPagesOperation != null) {
                mBreakIntoPagesOperation.cancel(true);
                mBreakIntoPagesOperation = null;
            }
            if (mLoadUnlearnedChapterOperation != null) {
                mLoadUnlearnedChapterOperation.cancel(true);
                mLoadUnlearnedChapterOperation = null;
            }
        }

        super.onStop();

        if (waitingForSync.get()) {
            waitingForSync.set(false);
            FragmentExtensionsKt.getActivityLocalBroadcastManager(this)
                    .unregisterReceiver(syncBroadcastReceiver);
        }
    }

    /**
     * Removes the four receivers registered in onResume, so broadcasts are handled only while the
     * fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mJungleBookWordSelected);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mPageLearnedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mShowTranslationsReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mWordAddedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mJungleBookWordSelected, new IntentFilter("com.quavolio.android.intent.JUNGLE_WORD_SELECTED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mPageLearnedReceiver, new IntentFilter("com.quavolio.android.intent.PAGE_LEARNED"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mShowTranslationsReceiver, new IntentFilter("com.quavolio.android.intent.JUNGLE_SHOW_TRANSLATIONS"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mWordAddedReceiver, new IntentFilter("WORD_ADDED"));
        // Loading starts from onResume only until one full load has completed.
        if (!mContentLoaded) //content is not loaded yet
            loadContent();
        StatisticsUtils.logEvent(getActivity(), "Jungle: Text Content Screen", "content_id", String.valueOf(mContent.getContentId()));

        // The bar is shown again on each resume, but its chapter seek bar is hidden.
        if (mReaderBottomBar != null) {
            mReaderBottomBar.setVisibility(View.VISIBLE);
            mReaderBottomBar.hideChaptersSeekBar();
        }
    }

    /**
     * Builds JunglePageFragment instances from mTextPages and keeps the most recently created ones
     * so touch and word events can reach them.
     */
    private class PagesAdapter extends FragmentStatePagerAdapter {

        private static final int CURRENT_FRAGMENTS_CAPACITY = 5;
        private List<JunglePageFragment> mCurrentFragments = new ArrayList<>();
        JunglePageFragment mLastFragment;

        public PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object objectBeingChecked) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep stale
            // ones.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return mTextPages.size();
        }

        @Override
        public Fragment getItem(int position) {

            if (mChapters != null && mChapters.size() >= 1) {

                Bundle pageBundle = new Bundle();

                TextPage page = mTextPages.get(position);

                mCurrentChapter = mChapters.contains(page.mModel) ? mChapters.indexOf(page.mModel) : 0;

                pageBundle.putInt("com.quavolio.android.intent.extra.content_id", mContent.getContentId());
                pageBundle.putInt("com.quavolio.android.intent.extra.current_chapter", mCurrentChapter);
                pageBundle.putInt("com.quavolio.android.intent.extra.page_num", mChapters.indexOf(page.mModel));
                pageBundle.putString("com.quavolio.android.intent.extra.text", page.mPageContent);
                pageBundle.putBoolean("com.quavolio.android.intent.extra.learned", page.mModel.getIsUserLearned());

                boolean isLastUserChapter = mCurrentChapter == mChapters.size() - 1;
                if (isLastUserChapter) {
                    mLastChapterIndex = position;
                }
                pageBundle.putBoolean("com.quavolio.android.intent.extra.last_chapter", isLastUserChapter);
                pageBundle.putBoolean("com.quavolio.android.intent.extra.last_page", page.mPositionInChapter == page.mTotalPagesInChapter);

                JunglePageFragment fragment = (JunglePageFragment) Fragment.instantiate(getActivity(), JunglePageFragment.class.getName(), pageBundle);

                // Fragment.equals is identity, so a newly instantiated fragment is never already
                // in the list. It is always appended and becomes mLastFragment.
                if (!mCurrentFragments.contains(fragment)) {
                    mCurrentFragments.add(fragment);
                    mLastFragment = fragment;
                }

                // Only the five most recently created fragments are kept; the oldest is dropped
                // first.
                if (mCurrentFragments.size() > CURRENT_FRAGMENTS_CAPACITY) {
                    mCurrentFragments.remove(0);
                }

                // Restores highlights for words previously added on this pager position.
                if (mWordsAddedCoordsCache.containsKey(position)) {
                    fragment.setSelectedWordsCoords(mWordsAddedCoordsCache.get(position));
                }

                return mLastFragment;
            }

            // Before chapters are loaded, an empty Fragment stands in for a page.
            return new Fragment();
        }

        /**
         * After clearing spans, each fragment bolds its last word again so that highlight stays
         * visible during the drag.
         */
        public void clearSpans() {
            for (JunglePageFragment f : mCurrentFragments) {
                f.clearSpans();
                f.makeLastWordBold();
            }
        }

        public void makeLastSelectedWordBold() {
            for (JunglePageFragment f : mCurrentFragments) {
                f.makeLastWordBold();
            }
        }

        public void getBackSpansInTime(long delay) {
            for (JunglePageFragment f : mCurrentFragments) {
                f.makeSpansInTime(delay);
            }
        }
    }

    /**
     * Runs on a background thread and reads part files 1 to n in order, appending their chapters.
     * A read or parse failure is logged and stops the loop, keeping the parts read so far.
     * ContentNotFoundException goes to process404Error.
     */
    private void loadBookFromCache() {
        int parts = JungleUtils.getTotalParts(mContent);
        String jsonString;
        mChapters = new ArrayList<>();
        for (int i = 1; i <= parts; i++) {
            try {
                jsonString = FileUtils.readString(FileUtils.getFile(getActivity(), mContent, i));
                JSONObject object = new JSONObject(jsonString);
                List<PageModel> chapters = PageModel.getPageModelsFrom(object, mContent.getContentId());
                mChapters.addAll(chapters);
            } catch (NullPointerException | JSONException | IOException e) {
                Logger.error(e.getMessage());
                break;
            } catch (ContentNotFoundException e) {
                process404Error();
                break;
            }
        }
    }

    /**
     * Chunk 0 uses the plain request and later chunks use the chunk request. If there is no API,
     * it returns without setting mLoadingFromServer. Each failure callback clears the flag so the
     * next resume can retry.
     */
    private void doGetTextPagesRequest(final int chunk) {

        LeoApi api = getApi();
        if (api == null) return;
        mLoadingFromServer = true;
        api.execute(
                (chunk == 0
                        ? api.newGetTextPages(mContent.getContentId())
                        : api.newGetTextPagesChunk(mContent.getContentId(), chunk))

                        .setRequestCallback(new RequestProcessCallback(getActivity()) {
                            @Override
                            public void onNoConnection(final AsyncHttpRequest<String> request) {
                                // A chain that stops on a failure is started again on the next
                                // resume.
                                mLoadingFromServer = false;
                                super.onNoConnection(request);
                            }
                        })
                        .setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
                            @Override
                            public void onError(final AsyncHttpRequest<String> request, final Throwable error) {
                                mLoadingFromServer = false;
                                Logger.error(String.valueOf(error.getMessage()), error);
                            }
                        })
                        .setResultCallback(new PageCallback(getApplicationContext(), mContent.getContentId()) {

                            @Override
                            public void onApiErrors(final AsyncHttpRequest request, final Map<java.lang.String, Integer> errors) {
                                mLoadingFromServer = false;
                                // The content is treated as removed when the error map has the
                                // "Content not found" key or any value 404.
                                if (errors.containsKey("Content not found") || errors.containsValue(404)) {
                                    process404Error();
                                }
                            }

                            @Override
                            public void onResult(final AsyncHttpRequest request,
                                                 final List<PageModel> result,
                                                 final JSONObject json,
                                                 final int currentChunk,
                                                 final int totalChunks,
                                                 final int totalItems) {
                                super.onResult(request, result, json, currentChunk, totalChunks, totalItems);
                                // A reply that arrives when no activity is attached is not stored
                                // or used.
                                if (getActivity() != null) {
                                    try {
                                        // Each reply is saved to its own chunk file. A failure to
                                        // write is printed and does not stop the chain.
                                        FileUtils.toFile(json.toString(), FileUtils.getFileJson(getActivity(), mContent, currentChunk, totalChunks));
                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The first reply replaces the chapter list, and later replies
                                    // append to it.
                                    if (chunk == 0) {
                                            mChapters = new ArrayList<>(result);
                                    } else {
                                        mChapters.addAll(result);
                                    }
                                    // The chain ends when the reply's current chunk equals its
                                    // total. Otherwise the next request asks for current chunk +
                                    // 1.
                                    if (currentChunk == totalChunks) {
                                        mLoadingFromServer = false;
                                        runBreakIntoPagesOperation();
                                        StatisticsUtils.logEvent(getActivity(), "Jungle: Content Loaded on Device", "content_id", String.valueOf(mContent.getContentId()));
                                    } else {
                                        doGetTextPagesRequest(currentChunk + 1);
                                    }
                                }
                            }

                        })
        );
    }

    /**
     * Reads the saved files off the main thread, then starts page breaking.
     */
    private class LoadFromCacheOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            loadBookFromCache();
            return "Ok";
        }

        @Override
        protected void onPostExecute(String s) {
            runBreakIntoPagesOperation();
        }
    }

    /**
     * Static lookup into mChaptersWordsAdded that returns 0 for a chapter with no entry.
     */
    public static int getWordsCount(final int chapter) {
        Integer count = mChaptersWordsAdded.get(chapter);
        return count == null ? 0 : count;
    }

    /**
     * Returns null for null text or a null layout. The layout uses the hidden view's width, paint
     * and text size, plus a 10 dp value converted to pixels, and each page is filled up to the
     * view's height.
     */
    public List<CharSequence> breakIntoPages(CharSequence text) {
        if (text == null) {
            return null;
        }

        final int textViewWidth = mTextView.getWidth();
        final int textViewHeight = mTextView.getHeight();

        final List<CharSequence> result = new ArrayList<>();

        final TextPaint textPaint = mTextView.getPaint();
        textPaint.setTextSize(mTextView.getTextSize());
        final StaticLayout staticLayout = StaticLayoutFactory.create(text, textPaint, textViewWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        if (staticLayout == null) {
            return null;
        }
        final Canvas canvas = new Canvas();
        staticLayout.draw(canvas);

        // each page takes the lines that fit into the text view height
        int pageStart = 0;
        int nextPageStart = 0;
        // Each pass fills one page. firstLine is the line holding the page's first character, and
        // i becomes the line found one view-height below that line's top. Lines firstLine through
        // i-1 go on this page, and line i starts the next one. For example, if 20 lines fit from
        // the top of line 0, line 20 begins page two.
        for (int i = -1, linesCount = staticLayout.getLineCount(); i < linesCount - 1;) {
            pageStart = nextPageStart;
            int firstLine = staticLayout.getLineForOffset(nextPageStart);
            i = staticLayout.getLineForVertical(staticLayout.getLineTop(firstLine) + textViewHeight);
            // A line taller than the view would give the same line back. Moving one line on
            // guarantees each pass makes progress.
            if (i == firstLine)
                i = firstLine + 1;
            // When the found line is the final one, i moves past it, so that line is kept on this
            // page and the loop ends.
            if (i == linesCount - 1)
                i++;
            int lineEnd = staticLayout.getLineEnd(i - 1);
            // Slices that trim to nothing are dropped. The next page starts at line i whenever the
            // slice is not empty.
            if (lineEnd > pageStart) {
                final CharSequence cs = text.subSequence(pageStart, lineEnd);
                final String str = cs.toString().trim();
                if (str.length() > 0)
                    result.add(str);
                nextPageStart = staticLayout.getLineStart(i);
            }
        }

        return result;
    }

    /**
     * Listens for MERGE_FINISHED on the activity's local broadcast manager and sets
     * waitingForSync. Calls made while already waiting return at once.
     */
    private void registerSyncReceiver() {
        if (waitingForSync.get()) {
            return;
        }
        Logger.debug("JS register receiver");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quavolio.android.intent.action.MERGE_FINISHED");

        syncBroadcastReceiver = new SyncFinishedReceiver();
        FragmentExtensionsKt.getActivityLocalBroadcastManager(this)
                .registerReceiver(syncBroadcastReceiver, intentFilter);

        waitingForSync.set(true);
    }

    /**
     * Ignores merges that are not forced and deliveries after the wait has ended. Otherwise it
     * unregisters itself and clears waitingForSync.
     */
    private class SyncFinishedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("JS onReceive");
            Logger.debug("JS forced " + intent.getBooleanExtra("com.quavolio.android.intent.extra.MERGE_FORCE", false));

            LocalBroadcastManager localBroadcastManager = FragmentExtensionsKt.getActivityLocalBroadcastManager(JungleReaderFragment.this);

            if (!intent.getBooleanExtra("com.quavolio.android.intent.extra.MERGE_FORCE", false)) {
                return;
            }

            if (!waitingForSync.get()) {
                return;
            }

            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(syncBroadcastReceiver);
                waitingForSync.set(false);
            }
        }
    }
}
