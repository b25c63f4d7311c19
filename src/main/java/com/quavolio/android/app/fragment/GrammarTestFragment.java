/*
 * Runs one grammar test screen. A loader fetches each question through GrammarTestManager, and the
 * fragment shows the question and its answers. An answer or a skip updates the manager and plays
 * an animation, and the animation's end listener saves the score and starts the loader for the
 * next question. The manager holds all test state across this loop, and the fragment is retained
 * so that state outlives view re-creation. When the loader returns no row or the manager reports
 * the end, scores are saved and the activity is asked to show results.
 */
package com.quavolio.android.app.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.GrammarTestActivity;
import com.quavolio.android.app.manager.GrammarTestManager;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.android.utils.GrammarTestUtils;
import com.quavolio.android.view.GrammarTestRadioGroup;

public class GrammarTestFragment extends AbsLeoFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private ViewGroup layoutProgress;
    private ViewGroup layoutCard;
    private ScrollView mainLayout;
    private ProgressBar progressOverall;
    private TextView question;
    private GrammarTestRadioGroup grammarTestRadioGroup;
    private Button skip;
    private Button answer;
    private ImageView learnImage;
    private ImageView knowImage;
    private TextView learnCount;
    private TextView knowCount;
    private ImageView animateImage;

    /**
     * Resting window position of animateImage, with the vertical scroll offset added so it stays
     * usable after scrolling; measured on the first answer and cleared whenever the view is
     * re-inflated.
     */
    private int[] imageAnimateAbsCoors;

    private GrammarTestManager grammarTestManager = new GrammarTestManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and with it grammarTestManager and its counts, across configuration
        // changes; only the views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fmt_grammar_test, null);

        // Cleared because a new layout, for example after rotation, places the animated image
        // elsewhere, so its position must be measured again.
        imageAnimateAbsCoors = null;

        // Only the portrait layout is treated as scrollable; with mainLayout null every scroll
        // offset below counts as 0.
        mainLayout = null;
        if (ConfigUtils.isPortraitOrientation(getApplicationContext())) {
            mainLayout = (ScrollView) view.findViewById(R.id.grammar_test_main_layout);
        }
        progressOverall = (ProgressBar) view.findViewById(R.id.progress_overall);
        layoutProgress = (ViewGroup) view.findViewById(R.id.layout_progress);
        layoutCard = (ViewGroup) view.findViewById(R.id.layout_card);
        question = (TextView) view.findViewById(R.id.text_question);
        skip = (Button) view.findViewById(R.id.button_skip);
        skip.setOnClickListener(skipOnClickListener);
        answer = (Button) view.findViewById(R.id.button_answer);
        answer.setOnClickListener(answerOnClickListener);
        learnImage = (ImageView) view.findViewById(R.id.image_learn);
        knowImage = (ImageView) view.findViewById(R.id.image_know);
        learnCount = (TextView) view.findViewById(R.id.text_learn_count);
        knowCount = (TextView) view.findViewById(R.id.text_know_count);
        animateImage = (ImageView) view.findViewById(R.id.image_anim);
        grammarTestRadioGroup = (GrammarTestRadioGroup) view.findViewById(R.id.test_radio_group);
        grammarTestRadioGroup.setOnChangeListener(onCheckedChangeListener);

        setLearnOrKnowParams();

        // An already started test redraws its current question instead of loading a new one; a
        // fresh test loads its first question only once the database is ready, otherwise nothing
        // is loaded here.
        if (grammarTestManager.isStarted()) {
            updateQuestionAndAnswers();
        } else {
            if (GrammarTestUtils.isDbReady(getApplicationContext())) {
                grammarTestManager.startCursorLoaderForNextQuestion(getLoaderManager(),
                        R.id.loader_grammar_graph, this);
            }
        }

        return view;
    }

    /**
     * A count of 0 leaves the image and text as the layout set them, so a new test starts with the
     * default look.
     */
    private void setLearnOrKnowParams() {
        if (grammarTestManager.getRightAnswersCount() > 0) {
            knowImage.setImageLevel(1);
            knowCount.setText(getString(R.string.grammar_test_progress, grammarTestManager.getRightAnswersCount()));
        }

        if (grammarTestManager.getWrongAnswersCount() > 0) {
            learnImage.setImageLevel(1);
            learnCount.setText(getString(R.string.grammar_test_progress, grammarTestManager.getWrongAnswersCount()));
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Only the grammar graph loader id is served; any other id gets null.
        if (i == R.id.loader_grammar_graph) {
            return grammarTestManager.onCreateLoader(getApplicationContext());
        }

        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // A null or empty cursor, or a manager that reports the test ended, finishes the test; the
        // questions tree is reset only after onEnd has saved the score and finish node.
        if (cursor == null || !cursor.moveToFirst() || grammarTestManager.isTestEnded()) {
            onEnd();
            grammarTestManager.resetQuestionsTree();
        } else {
            // The cursor goes to the manager before the views read the question and answers back
            // from it.
            grammarTestManager.onLoadFinished(cursor);
            updateQuestionAndAnswers();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    private void updateQuestionAndAnswers() {
        layoutProgress.setVisibility(View.GONE);
        layoutCard.setVisibility(View.VISIBLE);

        question.setText(grammarTestManager.getQuestion());
        grammarTestRadioGroup.setAnswers(grammarTestManager.getAnswers());
        skip.setEnabled(true);
        // Answer stays disabled until a radio button is checked, when onCheckedChangeListener
        // enables it.
        answer.setEnabled(false);
        // Listeners are attached again because animateOnClick and onSkipAnswer remove them while
        // their animation plays.
        skip.setOnClickListener(skipOnClickListener);
        answer.setOnClickListener(answerOnClickListener);
    }

    private View.OnClickListener skipOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // While the next question is still loading, clicks do nothing, so no answer is
            // recorded against a question not yet shown.
            if (!getLoaderManager().hasRunningLoaders()) {
                // -1 is passed as the answer id for a skip.
                grammarTestManager.clickToAnswer(-1);
                onSkipAnswer();
            }
        }
    };

    private View.OnClickListener answerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!getLoaderManager().hasRunningLoaders()) {
                // isAnswerRight is read after this call, in toInitPosition and
                // animateToAnswerPosition, to choose the image and its target.
                grammarTestManager.clickToAnswer(grammarTestRadioGroup.getAnswerOrderId());
                animateOnClick();
            }
        }
    };

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            answer.setEnabled(true);
        }
    };

    private void animateOnClick() {
        // Removing the listeners blocks a second answer or skip until updateQuestionAndAnswers
        // restores them for the next question.
        skip.setOnClickListener(null);
        answer.setOnClickListener(null);
        toInitPosition();
        animateToAnswerPosition();
    }

    private void toInitPosition() {
        if (imageAnimateAbsCoors == null) {
            imageAnimateAbsCoors = new int[2];
            animateImage.getLocationInWindow(imageAnimateAbsCoors);
            // Adding the current scroll stores y in scroll-independent content coordinates.
            imageAnimateAbsCoors[1] = imageAnimateAbsCoors[1] + ((mainLayout == null) ? 0 : mainLayout.getScrollY());
        }

        int startScrollY = (mainLayout == null) ? 0 : mainLayout.getScrollY();
        int[] answerAbsCoors = grammarTestRadioGroup.getCheckedAnswerAbsCoors();
        Rect answerRect = grammarTestRadioGroup.getCheckedDrawableRect();

        animateImage.setTranslationX(answerAbsCoors[0] - imageAnimateAbsCoors[0] + answerRect.left);
        // Example: stored y 900, page now scrolled 200, checked answer at window y 300 with
        // drawable top 10 gives 300 - 900 + 10 + 200 = -390; the image's layout y in the window is
        // 900 - 200 = 700, and 700 - 390 = 310 is the drawable's top.
        animateImage.setTranslationY(answerAbsCoors[1] - imageAnimateAbsCoors[1] + answerRect.top
                + startScrollY);
        // Level 1 for a right answer, 0 for a wrong one.
        int imageLevel = grammarTestManager.isAnswerRight() ? 1 : 0;
        animateImage.setImageLevel(imageLevel);
    }

    private void animateToAnswerPosition() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animAppearance = ObjectAnimator.ofFloat(animateImage, "alpha", 0.0f, 1.0f);

        int[] resultAbsCoors = new int[2];
        ImageView resultImage;
        // A right answer flies to the know counter, a wrong one to the learn counter.
        if (grammarTestManager.isAnswerRight()) {
            resultImage = knowImage;
        } else {
            resultImage = learnImage;
        }
        resultImage.getLocationInWindow(resultAbsCoors);
        // The scale makes the image fill the target's content box: a 60 px target with 6 px
        // padding on each side leaves 48 px, so a 96 px animated image scales by 0.5.
        int resultHeight = resultImage.getHeight() - resultImage.getPaddingTop()
                - resultImage.getPaddingBottom();
        int resultWidth = resultImage.getWidth() - resultImage.getPaddingLeft()
                - resultImage.getPaddingRight();
        float scaleYVal = resultHeight / (float) animateImage.getHeight();
        float scaleXVal = resultWidth / (float) animateImage.getWidth();

        // Pivot values are in pixels, so 1.0 sits almost at the top-left corner; scaling keeps
        // that corner still while the translation moves it onto the target's padded top-left.
        float pivotXVal = 1.0f;
        float pivotYVal = 1.0f;
        float sourceDiffX = resultImage.getPaddingLeft();
        float sourceDiffY = resultImage.getPaddingTop();

        int startScrollY = (mainLayout == null) ? 0 : mainLayout.getScrollY();

        ObjectAnimator animTransX = ObjectAnimator.ofFloat(animateImage, "translationX",
                resultAbsCoors[0] - imageAnimateAbsCoors[0] + sourceDiffX);
        ObjectAnimator animTransY = ObjectAnimator.ofFloat(animateImage, "translationY",
                resultAbsCoors[1] - imageAnimateAbsCoors[1] + sourceDiffY + startScrollY);
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(animateImage, "scaleX", scaleXVal);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(animateImage, "scaleY", scaleYVal);

        ObjectAnimator animPivotX = ObjectAnimator.ofFloat(animateImage, "pivotX", pivotXVal);
        ObjectAnimator animPivotY = ObjectAnimator.ofFloat(animateImage, "pivotY", pivotYVal);


        // The set's duration applies to each child, so the fade-in takes 400 ms and the move and
        // scale then run together for another 400 ms.
        animatorSet.setDuration(400);
        // The end listener, not the click, moves the test on to the next question.
        animatorSet.addListener(animatorListener);
        animatorSet.play(animTransX).with(animTransY).with(animScaleX).with(animScaleY)
                .with(animPivotX).with(animPivotY).after(animAppearance);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.start();
    }

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The animation can end after the fragment is detached; in that case nothing is saved
            // or loaded.
            if (isAdded()) {
                clickToAnswerOrSkipButtonActions();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * Shared end step for answer and skip: skip stays disabled until updateQuestionAndAnswers
     * enables it, and the score is saved before the next question is requested.
     */
    private void clickToAnswerOrSkipButtonActions() {
        setLearnOrKnowParams();
        resetAnimImage();
        updateProgress();

        skip.setEnabled(false);

        grammarTestManager.saveLevelScoreInPrefs(getApplicationContext());

        grammarTestManager.startCursorLoaderForNextQuestion(getLoaderManager(),
                R.id.loader_grammar_graph, this);
    }

    private void resetAnimImage() {
        // Alpha 0 hides the image between answers; its translation is left as is and overwritten
        // by toInitPosition at the next answer.
        animateImage.setAlpha(0f);
        animateImage.setScaleX(1f);
        animateImage.setScaleY(1f);
    }

    private void onSkipAnswer() {
        skip.setOnClickListener(null);
        answer.setOnClickListener(null);
        // Counts are redrawn at once, before the pulse, and again by the end listener.
        setLearnOrKnowParams();
        onSkipAnswerAnimate();
    }

    /**
     * Pulses the learn counter: the 1.1 to 0.9 compression plays after both expansion animators
     * and before both return-to-normal animators, each lasting 100 ms, and the shared end listener
     * then loads the next question.
     */
    private void onSkipAnswerAnimate() {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator expansionAnimX = ObjectAnimator.ofFloat(learnImage, "scaleX", 1.0f, 1.1f);
        ObjectAnimator expansionAnimY = ObjectAnimator.ofFloat(learnImage, "scaleY", 1.0f, 1.1f);

        ObjectAnimator compressionAnimX = ObjectAnimator.ofFloat(learnImage, "scaleX", 1.1f, 0.9f);
        ObjectAnimator compressionAnimY = ObjectAnimator.ofFloat(learnImage, "scaleY", 1.1f, 0.9f);

        ObjectAnimator toNormalAnimX = ObjectAnimator.ofFloat(learnImage, "scaleX", 0.9f, 1.0f);
        ObjectAnimator toNormalAnimY = ObjectAnimator.ofFloat(learnImage, "scaleY", 0.9f, 1.0f);

        animatorSet.play(compressionAnimX).with(compressionAnimY)
                .after(expansionAnimX).after(expansionAnimY)
                .before(toNormalAnimX).before(toNormalAnimY);
        animatorSet.setDuration(100);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    private void updateProgress() {
        animateOverallProgress(grammarTestManager.getProgressValue());
    }

    private void onEnd() {
        grammarTestManager.saveLevelScoreInPrefs(getApplicationContext());
        grammarTestManager.saveLevelFinishNode(getApplicationContext());
        animateOverallProgress(100);

        // Posting defers showResults until the current loader callback has returned; the Handler
        // uses the calling thread's looper.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                ((GrammarTestActivity) getActivity()).showResults();
            }
        });
    }

    private void animateOverallProgress(int progressValue) {
        // "Progress" resolves to ProgressBar.setProgress; given only an end value, the animator
        // starts from the current progress.
        ObjectAnimator progressAnimX = ObjectAnimator.ofInt(progressOverall, "Progress", progressValue);
        progressAnimX.setDuration(150);
        progressAnimX.start();
    }
}
