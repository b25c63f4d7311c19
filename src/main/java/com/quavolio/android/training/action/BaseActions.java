package com.quavolio.android.training.action;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import com.quavolio.android.app.activity.LeoActivity;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.TrainingCardView;

/**
 * The answer area of one word-card training. It gets the card gallery and the answer/next buttons,
 * shows the answer on the current card and records the result on its word. Subclasses build and
 * bind the cards and handle the answer input.
 */
public abstract class BaseActions {

    protected LeoActivity mLeoActivity;

    protected ImageButton mAnswerButton;

    protected ImageButton mNextButton;

    protected ViewSwitcher mAnswerNextSwitcher;

    protected CardGallery mCardGallery;

    private boolean mPagingEnabled = true;

    /** Consumes the gallery's touches while paging is off, so the card can't be swiped away. */
    private final View.OnTouchListener mPagingBlocker = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return !mPagingEnabled;
        }
    };

    public void createActions(LayoutInflater inflater, ViewGroup root,
                              ViewSwitcher answerNextSwitcher,
                              ImageButton answerButton,
                              ImageButton nextButton,
                              CardGallery cardGallery) {
        mLeoActivity = findActivity(root.getContext());
        mAnswerNextSwitcher = answerNextSwitcher;
        mAnswerButton = answerButton;
        mNextButton = nextButton;
        mCardGallery = cardGallery;
        mCardGallery.setOnTouchListener(mPagingBlocker);

        // Every card starts with the answer button; an answered card switches to the next button.
        showButton(mAnswerButton, 0);
        mAnswerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAnswerButtonClick();
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int next = mCardGallery.getCurrentItem() + 1;
                if (mCardGallery.getAdapter() != null && next < mCardGallery.getAdapter().getCount()) {
                    mCardGallery.scrollToCard(next, true);
                }
                onNextButtonClick();
            }
        });
    }

    public abstract View createWordCard(LayoutInflater inflater);

    public abstract void bindWordCard(TrainingCardView wc, WordModel wm);

    public abstract void onAnswerButtonClick();

    public abstract void onNextButtonClick();

    /** Puts this training of the word back to pending after a wrong or given-up answer. */
    protected abstract void onThrowTrainingState(WordModel wm);

    protected abstract int getTrainingId();

    /** The card shown now: the gallery's card whose view id is the current position (null if none). */
    protected TrainingCardView getCurrentCard() {
        if (mCardGallery == null) {
            return null;
        }
        final int position = mCardGallery.getCurrentItem();
        for (int i = 0, count = mCardGallery.getViewCount(); i < count; i++) {
            final View view = mCardGallery.getViewAt(i);
            if (view instanceof TrainingCardView && view.getId() == position) {
                return (TrainingCardView) view;
            }
        }
        return null;
    }

    protected void setAnswerVisible(boolean visible, boolean right, boolean answered) {
        setAnswerVisible(visible, right, answered, true);
    }

    protected void setAnswerVisible(boolean visible, boolean right, boolean answered, boolean showMark) {
        final TrainingCardView wc = getCurrentCard();
        if (wc != null) {
            wc.setAnswerVisible(visible, right, answered, showMark);
        }
    }

    /**
     * Ends the current card with the given TrainedWordModel state (STATE_WRONG when the user asks
     * for the answer): the answer is shown and the result recorded.
     */
    protected void setWordMark(int wordState) {
        final TrainingCardView wc = getCurrentCard();
        if (wc == null) {
            return;
        }
        setAnswerVisible(true, wordState == TrainedWordModel.STATE_RIGHT,
                wordState != TrainedWordModel.STATE_SKIPPED);
        finishAnswer(wc.getWordModel(), wordState, true);
    }

    /** mark is false in brainstorm mode: the word's training state is left as it is. */
    protected void onRightAnswer(WordModel wm, boolean mark) {
        finishAnswer(wm, TrainedWordModel.STATE_RIGHT, mark);
    }

    protected void onWrongAnswer(WordModel wm, boolean mark) {
        finishAnswer(wm, TrainedWordModel.STATE_WRONG, mark);
    }

    protected void switchToNextButton() {
        showButton(mNextButton, 1);
    }

    protected void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    private void finishAnswer(WordModel wm, int wordState, boolean mark) {
        if (wm instanceof TrainedWordModel) {
            final TrainedWordModel twm = (TrainedWordModel) wm;
            twm.setTrainingId(getTrainingId());
            twm.setWordState(wordState);
        }
        if (mark && wordState != TrainedWordModel.STATE_RIGHT) {
            onThrowTrainingState(wm);
        }
        switchToNextButton();
        setPagingEnabled(true);
    }

    private void showButton(View button, int fallbackIndex) {
        if (mAnswerNextSwitcher == null) {
            return;
        }
        final int index = mAnswerNextSwitcher.indexOfChild(button);
        final int child = index >= 0 ? index : fallbackIndex;
        if (mAnswerNextSwitcher.getDisplayedChild() != child) {
            mAnswerNextSwitcher.setDisplayedChild(child);
        }
    }

    private static LeoActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LeoActivity) {
                return (LeoActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
