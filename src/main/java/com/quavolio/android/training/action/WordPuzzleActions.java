/*
 * Runs a word puzzle: the card shows the translation, and the user rebuilds the lowercased word by
 * picking shuffled single-letter chunks in order, by tapping them or, if enabled, by dragging
 * them. createActions resets the fail count, takes the right answer from the current card and
 * fills two queues. mCharsQueue holds the letters in answer order, with its head being the next
 * letter expected, and mChunksQueue holds the same letters shuffled to feed the adapter. Each
 * correct pick consumes the head and appends any separator that follows it. When mCharsQueue
 * empties, the answer counts as right only if there were no wrong picks and the assembled text
 * matches. Drag events are routed into the same click listener.
 */
package com.quavolio.android.training.action;

import android.content.ClipData;
import android.content.Context;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import com.quavolio.android.R;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.TrainingCardView;
import com.quavolio.android.view.WordChunkContainer;
import com.quavolio.android.view.WordChunkView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordPuzzleActions extends BaseActions {

    /**
     * Matches either a run of hyphens with whitespace on both sides, or a run of whitespace,
     * commas, dots and semicolons. For "one, two" the ", " is a separator, so the words are "one"
     * and "two". "well-known" has no separator, so its hyphen becomes a chunk of its own.
     */
    private static final String WORD_SEPARATOR_PATTERN = "([\\s]+[-]+[\\s])|([\\s,\\.;]+)";

    private static final Pattern WORD_SEPARATOR = Pattern.compile(WORD_SEPARATOR_PATTERN);

    /**
     * A drag that ends sooner than this, without a drop, is handled as a tap.
     */
    private static final int DRAG_AS_CLICK_INTERVAL = 200; //millis

    private String mRightAnswer;

    /**
     * Counts wrong picks for the current card and is reset in createActions; any nonzero value
     * makes the final result wrong.
     */
    private int mFails;

    private WordChunkContainer mWordChunkContainer;

    private ArrayAdapter<CharSequence> mWordChunksAdapter;

    private LinkedList<CharSequence> mCharsQueue = new LinkedList<CharSequence>();

    private LinkedList<CharSequence> mChunksQueue = new LinkedList<CharSequence>();

    private boolean brainstorm = false;

    public WordPuzzleActions() { }

    public WordPuzzleActions(boolean brainstorm) {
        this.brainstorm = brainstorm;
    }

    @Override
    public void createActions(LayoutInflater inflater, ViewGroup root,
                              ViewSwitcher answerNextSwitcher,
                              ImageButton answerButton,
                              ImageButton nextButton,
                              CardGallery cardGallery) {
        super.createActions(inflater, root, answerNextSwitcher, answerButton, nextButton, cardGallery);
        root.removeAllViews();
        inflater.inflate(R.layout.ui_word_puzzle_chunks, root, true);
        mWordChunkContainer = (WordChunkContainer) root.findViewById(R.id.variants);
        mWordChunksAdapter = new WordChunksAdapter(mLeoActivity);
        mWordChunkContainer.setAdapter(mWordChunksAdapter);
        mWordChunkContainer.setOnItemClickListener(mChunkClickListener);
        answerNextSwitcher.setVisibility(View.VISIBLE);

        mFails = 0;
        final TrainingCardView currentCard = getCurrentCard();
        // The cast assumes the current card holds a TrainedWordModel; any other model type throws
        // ClassCastException.
        final TrainedWordModel wm = (TrainedWordModel) currentCard.getWordModel();
        mRightAnswer = getRightAnswer(wm);
        initChunks();
        // Chunks are built even for a word already trained, but its container is disabled and the
        // view goes straight to the next button.
        if (wm.isTrained()) {
            mWordChunkContainer.setEnabled(false);
            switchToNextButton();
        } else {
            mWordChunkContainer.setEnabled(true);
        }
    }


    @Override
    public View createWordCard(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_word_puzzle_card, null);
    }

    @Override
    public void bindWordCard(TrainingCardView wc, WordModel wm) {
        // Splits the word the same way the chunks are built, so the plural task hint matches the
        // number of words. For example, "one, two" gives a count of 2.
        final String[] words = TextUtils.split(wm.getValue().toLowerCase(Locale.ENGLISH), WORD_SEPARATOR_PATTERN);
        final int wordsCount = words.length;
        wc.setTaskHint(Plurals.getQuantityString(mLeoActivity.getResources(),
                R.plurals.word_puzzle_task, wordsCount));
        wc.setWordText(wm.getTranslateValue().toLowerCase());
        wc.setTranscriptionText(wm.getTranscription());
        wc.setTranscriptionVisible(false);
        wc.setTrainingStateVisible(!brainstorm);
    }

    @Override
    public void onAnswerButtonClick() {
        final TrainingCardView wc = getCurrentCard();
        // Disabling the container stops further picks, and the whole lowercased word replaces any
        // partial answer.
        mWordChunkContainer.setEnabled(false);
        wc.setAnswerText(wc.getWordModel().getValue().toLowerCase(Locale.ENGLISH));
        wc.switchTaskHintToAnswer();
        if (mLeoActivity.getSettingsManager().isAutoPlayEnabled()) {
            wc.play();
        }
        if (!brainstorm) {
            setWordMark(2);
        }
    }

    @Override
    public void onNextButtonClick() { }

    @Override
    protected void onThrowTrainingState(WordModel wm) { }


    @Override
    protected int getTrainingId() {
        return 8;
    }


    protected boolean checkAnswer(WordModel wm, String answer) {
        // The comparison ignores case and is made against the lowercased value cached in
        // createActions.
        return mRightAnswer.equalsIgnoreCase(answer);
    }


    private String getRightAnswer(WordModel wm) {
        return wm.getValue().toLowerCase(Locale.ENGLISH);
    }

    private void initChunks() {
        mCharsQueue.clear();
        mChunksQueue.clear();

        // Splitting drops the separators, so the chunks are letters only, repeated letters
        // included. For example, "hi there" queues h,i,t,h,e,r,e as expected letters, and the
        // adapter gets the same seven letters shuffled.
        final String[] words = TextUtils.split(mRightAnswer, WORD_SEPARATOR_PATTERN);

        for (String word : words) {
            final int len = word.length();
            for (int i = 0; i < len; i++) {
                final String c = Character.toString(word.charAt(i));
                mCharsQueue.add(c);
                mChunksQueue.add(c);
            }
        }

        Collections.shuffle(mChunksQueue);
        // Notifications are paused so that clear and addAll cause a single refresh.
        mWordChunksAdapter.setNotifyOnChange(false);
        mWordChunksAdapter.clear();
        mWordChunksAdapter.addAll(mChunksQueue);
        mWordChunksAdapter.notifyDataSetChanged();
    }


    /**
     * The answer text's length gives the position in mRightAnswer of the first unfilled character.
     * From there the loop matches a separator anchored at that position, appends it and moves to
     * the match's end, stopping at the first non-separator. For example, with "one, two" and "one"
     * typed, start is 3: ", " matches from 3 to 5 and is appended, and at 5 the letter t stops the
     * loop. Every match has at least one character, so the loop always advances.
     */
    private void appendAutoChars(TrainingCardView wc) {
        final int start = wc.getAnswerText().length();

        if (start < mRightAnswer.length()) {
            final int len = mRightAnswer.length();
            final Matcher separator = WORD_SEPARATOR.matcher(mRightAnswer);
            for (int i = start; i < len; i = separator.end()) {
                if (!separator.region(i, len).lookingAt()) {
                    break;
                }
                wc.appendAnswerText(separator.group());
            }
        }
    }

    private final View.OnClickListener mChunkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Non-chunk views and picks made while the container is disabled are ignored. The
            // container stays disabled while a pick is handled, and the finally block enables it
            // again on every path, including the early returns.
            if (!(v instanceof WordChunkView)
                    || !mWordChunkContainer.isEnabled()) {
                return;
            }
            mWordChunkContainer.setEnabled(false);
            try {
                final TrainingCardView wc = getCurrentCard();
                if (wc == null) {
                    Logger.error("current card is null");
                    return;
                }
                final WordChunkView chunk = (WordChunkView) v;
                // The head of the queue is the next expected letter; null means every letter has
                // been placed.
                final CharSequence rightChunk = mCharsQueue.peek();

                if (rightChunk == null) {
                    Logger.error("rightChunk is null");
                    return;
                }

                mWordChunkContainer.resetUnselectedChunks();

                final String rightChunkText = rightChunk.toString();
                final String chosenChunkText = chunk.getText();

                WordModel wm = wc.getWordModel();

                // Matching is by text, so any one of several equal letters counts. remove drops
                // the first equal entry from the shuffled queue.
                if (rightChunkText.equalsIgnoreCase(chosenChunkText)) {
                    mChunksQueue.remove(rightChunkText);
                    wc.appendAnswerText(rightChunkText);
                    wc.switchTaskHintToAnswer();
                    chunk.markCorrect();
                    chunk.setVisibility(View.INVISIBLE);
                    mCharsQueue.poll();
                    appendAutoChars(wc);
                } else {
                    // A wrong pick only marks the chunk and counts a fail; the chunk stays
                    // available.
                    chunk.markWrong();
                    mFails++;
                }

                if (mCharsQueue.isEmpty()) {
                    // mFails < 1 means no wrong pick was made for this word.
                    setAnswerVisible(true, mFails < 1,true,  !brainstorm);

                    // The answer is right only after a clean run whose final text also matches; a
                    // single wrong pick makes the finished word wrong.
                    if (mFails < 1 && checkAnswer(wm, wc.getAnswerText())) {
                        onRightAnswer(wm, !brainstorm);
                    } else {
                        onWrongAnswer(wm, !brainstorm);
                    }
                }
            } finally {
                mWordChunkContainer.setEnabled(true);
            }
        }
    };

    /**
     * On touch-down, starts a system drag of the chunk and listens for drag events on the drop
     * area. Either a drop or a short drag results in one click on the chunk.
     */
    private class ChunkTouchListener implements View.OnTouchListener, View.OnDragListener {

        private final View mDropArea;

        private final Object mLocalState;

        private long mDragStartTime;

        private boolean mDroppedOnArea;

        private View mDraggedView;

        private ChunkTouchListener(View dropArea) {
            mDropArea = dropArea;
            mLocalState = new Object();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While the container is disabled the touch is not consumed.
            if (!mWordChunkContainer.isEnabled()) {
                return false;
            }

            mDraggedView = v;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    ClipData data = ClipData.newPlainText("", "");
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
                    v.startDrag(data, shadowBuilder, mLocalState, 0);
                    // The drop area listens only while this drag lasts; ACTION_DRAG_ENDED removes
                    // the listener again.
                    mDropArea.setOnDragListener(this);
                } catch (IllegalArgumentException e) {
                    // A failed startDrag is only logged, and the touch is still consumed.
                    Logger.error(e);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    mDragStartTime = System.currentTimeMillis();
                    // Hides the chunk while its shadow is being dragged.
                    mDraggedView.setVisibility(View.INVISIBLE);
                    break;
                case DragEvent.ACTION_DROP:
                    // mDroppedOnArea keeps the click from firing twice, once on the drop and again
                    // when the drag ends.
                    if (!mDroppedOnArea) {
                        mChunkClickListener.onClick(mDraggedView);
                        mDroppedOnArea = true;
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // a short drag that was not dropped counts as a click
                    if (!mDroppedOnArea && System.currentTimeMillis() - mDragStartTime < DRAG_AS_CLICK_INTERVAL) {
                        mChunkClickListener.onClick(mDraggedView);
                        mDroppedOnArea = true;
                    }
                    // The cast holds because this listener is attached only to WordChunkView
                    // instances. A chunk that was not accepted as correct is shown again, while a
                    // correct chunk stays hidden.
                    if (!((WordChunkView)mDraggedView).isCorrect()) {
                        mDraggedView.setVisibility(View.VISIBLE);
                    }
                    mDropArea.setOnDragListener(null);
                    // Resets the flag for the next drag.
                    mDroppedOnArea = false;
                    break;
                default:
            }
            return true;
        }
    }

    private class WordChunksAdapter extends ArrayAdapter<CharSequence> {
        public WordChunksAdapter(Context context) {
            // Each item inflates word_chunk_view, and ArrayAdapter binds the item text into
            // R.id.title.
            super(context, R.layout.word_chunk_view, R.id.title);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (view instanceof WordChunkView) {
                WordChunkView chunk = (WordChunkView) view;
                // Also sets the text on the chunk view itself, which the click listener reads back
                // through getText.
                chunk.setText(getItem(position));
                if (mLeoActivity.getSettingsManager().isDragAndDropEnabled()) {
                    // Each getView call attaches a new listener whose drop area is the root of the
                    // whole view hierarchy, so a drop anywhere in that hierarchy counts.
                    chunk.setOnTouchListener(new ChunkTouchListener(view.getRootView()));
                }
            }
            return view;
        }

    }

}
