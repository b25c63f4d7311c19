/*
 * Runs a multiple-choice translation exercise on a training card. createActions replaces the card
 * container's contents with a variants list and restarts a loader that fetches four random
 * translations, either from the whole training set or from one glossary. When loading finishes,
 * the cache is topped up from a built-in JSON resource if fewer than four came back, and
 * onInitVariants mixes in the right answer and fills the adapter. A pick, whether a tap or a drag
 * handled by VariantTouchListener, goes through mVariantClickListener, which checks the answer,
 * marks the views and reports the result. The brainstorm flag hides the card's training state,
 * skips setWordMark and is passed inverted to the answer callbacks.
 */
package com.quavolio.android.training.action;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.TrainingsManager;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.TrainingCardView;
import com.quavolio.android.view.WordVariantContainer;
import com.quavolio.android.view.WordVariantView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordTranslateActions extends BaseActions {

    private static final String WORD_ID = "WORD_ID";

    private static final String CURRENT_VARIANTS = "WordTranslateFragment_CURRENT_VARIANTS";
    private static final String RIGHT_ANSWER = "WordTranslateFragment_RIGHT_ANSWER";
    private static final String WRONG_ANSWER = "WordTranslateFragment_WRONG_ANSWER";
    /**
     * Number of rows asked from the loader, and so the number of choices shown: the right answer
     * plus three others.
     */
    private static final int VARIANTS_CACHE_LIMIT = 4;
    /**
     * In milliseconds: a drag that ends this quickly without a drop is handled as a tap.
     */
    private static final int DRAG_AS_CLICK_INTERVAL = 200;

    /**
     * Given to TrainingsManager.isGlossary to choose the source of variants; it stays 0 when the
     * one-argument constructor is used.
     */
    private int glossaryId = 0;
    private WordVariantContainer mVariantsContainer;

    private WordTranslateVariantsAdapter mVariantsAdapter;
    /**
     * Lowercased candidates from the last load; onInitVariants drops one entry before showing
     * them.
     */
    private final List<String> mVariantsCache = new ArrayList<String>(VARIANTS_CACHE_LIMIT);
    /**
     * The strings on screen, right answer included, in shuffled order.
     */
    private final ArrayList<String> mCurrentVariants = new ArrayList<String>(VARIANTS_CACHE_LIMIT);

    /**
     * Set on every pick to the card's expected answer, so the matching variant view can be hidden.
     */
    private String mRightAnswer;
    private String mWrongAnswer;

    private boolean brainstorm;

    public WordTranslateActions(boolean brainstorm) {
        this.brainstorm = brainstorm;
    }

    public WordTranslateActions(boolean brainstorm, int glossaryId) {
        this.brainstorm = brainstorm;
        this.glossaryId = glossaryId;
    }

    @Override
    public void createActions(LayoutInflater inflater, ViewGroup cardContainer, ViewSwitcher answerNextSwitcher, ImageButton answerButton, ImageButton nextButton, CardGallery cardGallery) {
        super.createActions(inflater, cardContainer, answerNextSwitcher, answerButton, nextButton, cardGallery);
        final TrainingCardView wc = getCurrentCard();
        final TrainedWordModel wm = (TrainedWordModel) wc.getWordModel();

        // Init variants
        cardContainer.removeAllViews();
        // The container is emptied first so that layouts from earlier cards don't pile up under
        // the new variants list.
        inflater.inflate(R.layout.ui_word_translate_variants, cardContainer, true);
        mVariantsContainer = (WordVariantContainer) cardContainer.findViewById(R.id.variants);
        mVariantsContainer.setOnItemClickListener(mVariantClickListener);
        mVariantsAdapter = new WordTranslateVariantsAdapter(mLeoActivity.getApplicationContext());
        mVariantsContainer.setAdapter(mVariantsAdapter);

        answerNextSwitcher.setVisibility(View.VISIBLE);

        // Init loaders
        Bundle args = new Bundle();
        args.putInt(WORD_ID, wm.getWordId());
        // restartLoader discards the previous card's result, so each card gets a fresh random set.
        mLeoActivity.getSupportLoaderManager().restartLoader(R.id.loader_word_variants, args, mLoaderCallbacks);

        // Enable/disable variants container if word is trained
        if (!wm.isTrained()) {
            mVariantsContainer.setEnabled(true);
        } else {
            // An already trained word shows the next button at once and blocks any further pick.
            switchToNextButton();
            mVariantsContainer.setEnabled(false);
        }

        if (isPlaySoundOnCardChange()) {
            wc.play();
        }
    }

    @Override
    public View createWordCard(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_word_translate_card, null);
    }

    @Override
    public void bindWordCard(TrainingCardView wc, WordModel wm) {
        wc.setTaskHint(R.string.choose_answer_variant);
        // The word is lowercased with a fixed English locale, but the answer with the device
        // default, so locale-specific case rules touch only the translation.
        wc.setWordText(wm.getValue().toLowerCase(Locale.ENGLISH));
        wc.setAnswerText(wm.getTranslateValue().toLowerCase());
        wc.setTranscriptionText(wm.getTranscription());
        wc.setTrainingStateVisible(!brainstorm);
    }

    @Override
    protected int getTrainingId() {
        // The same value is passed to throwTrainingState and setWordMark below.
        return 2;
    }

    @Override
    protected void onThrowTrainingState(WordModel wm) {
        wm.throwTrainingState(2);
    }

    @Override
    public void onAnswerButtonClick() {
        // In brainstorm mode the answer button leaves the word's mark unchanged.
        if (!brainstorm)
            setWordMark(2);
    }

    @Override
    public void onNextButtonClick() {
    }

    protected boolean isPlaySoundOnCardChange() {
        return mLeoActivity.getSettingsManager().isAutoPlayEnabled();
    }

    protected String getAnswerValue(WordModel wm) {
        return wm.getTranslateValue();
    }

    /**
     * Case is ignored because the variants are lowercased while the stored value may not be;
     * "House" matches the variant "house".
     */
    protected boolean checkAnswer(WordModel wm, String answer) {
        return getAnswerValue(wm).equalsIgnoreCase(answer);
    }

    /**
     * The only projected column of the dictionary query, read back at index 0; the glossary branch
     * reads translate_value whatever this returns.
     */
    protected String getVariantColumn() {
        return "translate_value";
    }

    private final LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Anything that isGlossary rejects is queried from the training table; a glossary is
            // queried from the base glossary table, filtered by its id.
            boolean isDict = !TrainingsManager.isGlossary(glossaryId);
            Uri uri = isDict? WordModel.TRAINING : WordModel.BASE_GLOSSARY;
            String[] projection = isDict? new String[] {getVariantColumn()} : null;
            String selection = isDict?
                    "word_value IS NOT NULL AND translate_value IS NOT NULL AND trim(word_value) != '' AND trim(translate_value) != ''"
                    : "word_value IS NOT NULL AND translate_value IS NOT NULL AND trim(word_value) != '' AND trim(translate_value) != '' AND glossary_id = ? ";
            String[] selectionArgs = isDict? null : new String[] {Integer.toString(glossaryId)};

            // The limit rides in the sort string, so a provider that puts it after ORDER BY
            // returns at most four rows in random order.
            String sortOrder = "RANDOM() LIMIT " + VARIANTS_CACHE_LIMIT;

            return new CursorLoader(mLeoActivity.getApplicationContext(), uri, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // An empty cursor leaves both the cache and the shown variants from the previous load
            // as they were.
            if (data.moveToFirst()) {
                mVariantsCache.clear();

                do {
                    // The glossary query has a null projection, so the column is found by name;
                    // the dictionary query has one column, so index 0.
                    int columnIndex = TrainingsManager.isGlossary(glossaryId)?
                            data.getColumnIndex("translate_value")
                            : 0;
                    mVariantsCache.add(data.getString(columnIndex).toLowerCase());
                } while (data.moveToNext());

                // With fewer than four rows, say one, three values are taken from the
                // language-specific JSON resource to fill the list.
                if (mVariantsCache.size() < VARIANTS_CACHE_LIMIT) {
                	int defaultWordsResourseId = R.string.defaultWords_enru;
                	// Native language "pt" or "tr" picks its own resource; any other value keeps
                	// the default one.
                	String nativeLang = mLeoActivity.getLoginManager().getLoginModel().getLangNative();
                	if(nativeLang.equals("pt")){
                		defaultWordsResourseId = R.string.defaultWords_enpt;
                	}else if(nativeLang.equals("tr")){
                		defaultWordsResourseId = R.string.defaultWords_entr;
                	}
                	String json = mLeoActivity.getString(defaultWordsResourseId);
                    try {
                        JSONObject jObject = new JSONObject(json);
                        JSONArray names = jObject.names();

                        ArrayList<String> keys = new ArrayList<String>();
                        for (int i = 0; i < names.length(); i++) {
                            keys.add(names.getString(i));
                        }
                        // Shuffled keys give different fillers each time; their values are added
                        // as stored, not lowercased.
                        Collections.shuffle(keys);
                        int i=0;
                        while(mVariantsCache.size() < VARIANTS_CACHE_LIMIT && i < keys.size()){
                            mVariantsCache.add(jObject.getString(keys.get(i)));
                            i+=1;
                        }
                    } catch (JSONException e) {
                        // On a parse failure the cache simply stays short.
                        e.printStackTrace();
                    }
                }

                final TrainingCardView wc = getCurrentCard();
                // The card can be gone by the time loading ends, and then no variants are built.
                if (wc != null) {
                    final TrainedWordModel wm = (TrainedWordModel) wc.getWordModel();
                    onInitVariants(getAnswerValue(wm).toLowerCase());
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            loader.abandon();
        }
    };

    /**
     * With a cache of [a, b, c, d] and right answer "d", d is removed; with right answer "e", a is
     * removed instead. Either way three entries remain, and four choices are shown.
     */
    protected void onInitVariants(String rightAnswer) {
        if (mVariantsCache.contains(rightAnswer))
            mVariantsCache.remove(rightAnswer);
        else
            mVariantsCache.remove(0);

        mCurrentVariants.clear();
        mCurrentVariants.add(rightAnswer);
        mCurrentVariants.addAll(mVariantsCache);
        Collections.shuffle(mCurrentVariants);

        // Notifications stay off during clear and addAll, so the container redraws once.
        mVariantsAdapter.setNotifyOnChange(false);
        mVariantsAdapter.clear();
        mVariantsAdapter.addAll(mCurrentVariants);
        mVariantsAdapter.notifyDataSetChanged();
    }

    private View.OnClickListener mVariantClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The container is disabled at once so a second pick on the same card is ignored.
            setPagingEnabled(true);
            mVariantsContainer.setEnabled(false);

            WordVariantView wv = (WordVariantView) v;
            final TrainingCardView wc = getCurrentCard();
            final WordModel wm = wc.getWordModel();

            mRightAnswer = getAnswerValue(wm);
            // The picked text is compared with the stored answer, not with mRightAnswer's
            // lowercased copy.
            final boolean isRightAnswer = checkAnswer(wm, wv.getText());

            wv.setRightMark(isRightAnswer);
            wc.setAnswerVisible(true, isRightAnswer, true, !brainstorm);

            if (isRightAnswer) {
                onRightAnswer(wm, !brainstorm);
            } else {
                mWrongAnswer = wv.getText();
                onWrongAnswer(wm, !brainstorm);
            }

            // Hides the variant holding the right answer, whichever one was picked.
            mVariantsContainer.hideVariant(mRightAnswer);

            if (mLeoActivity.getSettingsManager().isAutoPlayEnabled())
                wc.play();
        }
    };

    /**
     * Turns a press on a variant into a drag whose drop area is the card. A drop, or a release
     * within DRAG_AS_CLICK_INTERVAL, is handed to mVariantClickListener as a tap.
     */
    private class VariantTouchListener implements View.OnDragListener, View.OnTouchListener {
        private final View mDropArea;
        /**
         * An object private to this listener, handed to startDrag as the drag's local state.
         */
        private final Object mLocalState;
        private View mDraggedView;
        /**
         * Guards against a single drag triggering the click listener twice.
         */
        private boolean mDroppedOnArea;
        private long mDragStartTime;

        private VariantTouchListener(View dropArea) {
            mDropArea = dropArea;
            mLocalState = new Object();
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // While picks are blocked, touches pass through and no drag starts.
            if (mVariantsContainer.isEnabled()) {
                mDraggedView = view;

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ClipData data = ClipData.newPlainText("", "");
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                    view.startDrag(data, shadowBuilder, mLocalState, 0);
                    // The listener is attached to the drop area only while a drag runs and is
                    // detached on ACTION_DRAG_ENDED.
                    mDropArea.setOnDragListener(this);
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    mDragStartTime = System.currentTimeMillis();
                    // The original view is hidden so that only the shadow appears to move.
                    mDraggedView.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                case DragEvent.ACTION_DRAG_ENDED:
                    // A short drag counts as a click
                    if (!mDroppedOnArea && (System.currentTimeMillis() - mDragStartTime < DRAG_AS_CLICK_INTERVAL)) {
                        mVariantClickListener.onClick(mDraggedView);
                        mDroppedOnArea = true;
                    }

                    // A variant marked right stays hidden, and any other variant reappears.
                    if (!((WordVariantView) mDraggedView).isRightMark())
                        mDraggedView.setVisibility(View.VISIBLE);

                    mDropArea.setOnDragListener(null);
                    // Reset so the next drag on this view starts clean.
                    mDroppedOnArea = false;
                    break;

                case DragEvent.ACTION_DROP:
                    // ACTION_DROP arrives before ACTION_DRAG_ENDED, so the flag set here stops the
                    // end handler from calling onClick a second time.
                    if (!mDroppedOnArea) {
                        mVariantClickListener.onClick(mDraggedView);
                        mDroppedOnArea = true;
                    }
                    break;
            }

            // Returning true on ACTION_DRAG_STARTED is what keeps later drag events, including the
            // drop, coming to this listener.
            return true;
        }
    }

    protected class WordTranslateVariantsAdapter extends ArrayAdapter<String> {

        public WordTranslateVariantsAdapter(Context context) {
            // Rows use word_variant_view, and the ArrayAdapter writes each item's text into its
            // title view.
            super(context, R.layout.word_variant_view, R.id.title);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view = super.getView(position, convertView, parent);

            if (view instanceof WordVariantView) {
                WordVariantView wv = (WordVariantView) view;
                wv.setText(getItem(position));
                wv.applyPadding();

                if (mLeoActivity.getSettingsManager().isDragAndDropEnabled())
                    wv.setOnTouchListener(new VariantTouchListener(getCurrentCard().getView()));
            }

            return view;
        }
    }
}
