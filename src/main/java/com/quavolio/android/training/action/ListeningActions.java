/*
 * Drives a listening exercise in which the current card can play its word and the user types what
 * they heard. createActions prepares the current card: it sets the keyboard by device type, shows
 * the answer again for a word already trained, plays the word if autoplay is on and focuses the
 * input. The editor listener bound to every card checks the typed text on Done or Enter and
 * reports a right or wrong answer to the base class. The brainstorm flag, fixed at construction,
 * hides the cards' training state and negates the flag passed to the base answer callbacks.
 */
package com.quavolio.android.training.action;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quavolio.android.R;
import com.quavolio.android.content.model.TrainedWordModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.android.view.CardGallery;
import com.quavolio.android.view.ListeningCard;
import com.quavolio.android.view.TrainingCardView;

import java.util.Locale;

public class ListeningActions extends BaseActions {

    /**
     * When true, cards hide their training state, the answer button sets no word mark, and false
     * is passed to the base class answer callbacks.
     */
    private boolean brainstorm = false;

    /**
     * Set in createActions and read by the input listener, so the listener's keyboard handling
     * depends on createActions having run first.
     */
    private boolean mIsTablet;

    public ListeningActions() { }

    public ListeningActions(boolean brainstorm) {
        this.brainstorm = brainstorm;
    }


    @Override
    public void createActions(LayoutInflater inflater, ViewGroup root,
                              ViewSwitcher answerNextSwitcher,
                              ImageButton answerButton,
                              ImageButton nextButton,
                              CardGallery cardGallery) {
        super.createActions(inflater, root, answerNextSwitcher, answerButton, nextButton, cardGallery);
        // Clears the views the base setup or a previous exercise left in root; this exercise adds
        // nothing there.
        root.removeAllViews();

        mIsTablet = ConfigUtils.isTablet(mLeoActivity.getApplicationContext());
        if (!mIsTablet) {
            ActivityUtils.hideKeyboard(mLeoActivity);
        } else {
            ActivityUtils.showKeyboard(mLeoActivity);
        }

        final ListeningCard currentCard = (ListeningCard) getCurrentCard();
        // Only a TrainedWordModel carries a trained state. A word that has already been answered
        // gets its answer area shown again with the stored right and skipped outcome.
        if (currentCard.getWordModel() instanceof TrainedWordModel) {
            TrainedWordModel word = (TrainedWordModel)currentCard.getWordModel();
            if (word.isTrained()) {
                setAnswerVisible(true, word.isRight(), !word.isSkipped());
            }
            // Locale.ENGLISH keeps the lowercasing independent of the device locale.
            mAnswerButton.setContentDescription(word.getValue().toLowerCase(Locale.ENGLISH));
        }
        if (mLeoActivity.getSettingsManager().isAutoPlayEnabled()) {
            currentCard.play();
        }
        currentCard.requestInputFocus();

        answerNextSwitcher.setVisibility(View.VISIBLE);
    }


    @Override
    public View createWordCard(LayoutInflater inflater) {
        return inflater.inflate(R.layout.ui_listening_card, null);
    }

    @Override
    public void bindWordCard(TrainingCardView wc, WordModel wm) {
        ((ListeningCard) wc).setOnUserInputListener(mUserInputListener);
        // The training state is hidden in brainstorm mode.
        wc.setTrainingStateVisible(!brainstorm);
    }

    @Override
    public void onAnswerButtonClick() {
        // Replays the word when autoplay is on; in brainstorm mode the answer button only replays
        // and sets no mark.
        final ListeningCard currentCard = (ListeningCard) getCurrentCard();
        if (mLeoActivity.getSettingsManager().isAutoPlayEnabled()) {
            currentCard.play();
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
        return 32;
    }

    private final TextView.OnEditorActionListener mUserInputListener
            = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Accepts either the IME Done action or a hardware Enter key. The event is null for
            // plain IME actions, so it is checked before its key code is read.
            if ((actionId == EditorInfo.IME_ACTION_DONE)
                    || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                final ListeningCard currentCard = (ListeningCard) getCurrentCard();
                // Input that is blank after trimming is ignored, but the action is still consumed
                // and, on phones, the keyboard is still hidden.
                final String answer = v.getText().toString().trim();
                if (!TextUtils.isEmpty(answer) && (currentCard != null)) {
                    currentCard.setAnswerText(answer);
                    final WordModel wm = currentCard.getWordModel();
                    final boolean isRightAnswer = currentCard.isRightAnswer();

                    // The result is revealed before the right or wrong callback runs.
                    ListeningActions.this.setAnswerVisible(true, isRightAnswer, true,  !brainstorm);

                    if (isRightAnswer) {
                        onRightAnswer(wm, !brainstorm);
                    } else {
                        onWrongAnswer(wm, !brainstorm);
                    }
                }
                if (!mIsTablet) {
                    ActivityUtils.hideKeyboard(mLeoActivity);
                }
                // Returning true consumes Done and Enter; any other action falls through to the
                // default handling.
                return true;
            }
            return false;
        }
    };
}
