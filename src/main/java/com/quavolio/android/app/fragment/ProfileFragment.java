/*
 * Shows the learner's profile on a jungle background: experience and satiety bars, a known-word
 * count, a promo sticker and a mascot with a speech bubble. initViews finds the views once. A
 * login observer registered in onResume then calls invalidateInfo on the UI thread whenever the
 * LoginModel changes. Handler-posted commands fade in the mascot and the bubble after fixed
 * delays, and fill the bubble with either a daily bonus message or the phrase at the stored index.
 * Clicking the mascot or the bubble may open a screen tied to that index, then advances the index
 * and schedules the next phrase; onPause removes the listeners, the observer and the fade commands
 * that onResume set up.
 */
package com.quavolio.android.app.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.ProfileActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.util.Observable;
import com.quavolio.android.droidkit.util.Observer;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.android.widget.HomeCardProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends AbsLeoFragment {

    /**
     * Delays in milliseconds. The two fades are counted from onResume, so the bubble appears 600
     * ms after the mascot; the next-phrase delay is counted from a click.
     */
    protected static final int LEO_ANIMATION_DELAY = 600;
    protected static final int LEO_PHRASE_ANIMATION_DELAY = 1200;
    protected static final int LEO_NEXT_PHRASE_DELAY = 1000;

    /**
     * Shared by every posted command, so onPause can cancel them by runnable identity.
     */
    private final Handler mHandler = getHandler();

    private HomeCardProgressBar mExpBar;
    private HomeCardProgressBar mSatietyBar;
    private TextView mXpTitleView;
    private TextView mWordsKnownView;

    private ImageView mLeoView;
    private View mPromoSticker;

    private View mLeoMessageView;
    /**
     * Filled lazily by getLeoPhrases and then kept for the fragment's lifetime.
     */
    private List<String> mLeoPhrases;

    private boolean mIsTablet;
    /**
     * When true, the next mascot or bubble click is swallowed: it only clears this flag, without
     * running an action or advancing the phrase index.
     */
    private boolean mPreventMessageClick;
    private TextView mLeoMessageViewText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fmt_profile, container, false);
        initViews(root);
        return root;
    }

    /**
     * Must run before onResume, which attaches listeners to the views found here.
     */
    public void initViews(View view) {

        setJungleBackground(view);

        mPromoSticker = view.findViewById(R.id.promo_sticker);

        mXpTitleView = (TextView) view.findViewById(R.id.xp_title);

        mExpBar = (HomeCardProgressBar) view.findViewById(R.id.exp_bar);
        mSatietyBar = (HomeCardProgressBar) view.findViewById(R.id.satiety_bar);

        mWordsKnownView = (TextView) view.findViewById(R.id.words_known);

        mLeoView = (ImageView) view.findViewById(R.id.leo);
        mLeoMessageView = view.findViewById(R.id.message_bubble);
        mLeoMessageViewText = (TextView) view.findViewById(R.id.message_bubble_text);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read by getNextLeoPhrase, which only changes the promo sticker on phones.
        mIsTablet = ConfigUtils.isTablet(getApplicationContext());

        // Reads and then clears the first-run flag, so later launches see false.
        getSettingsManager().isFirstRun();
        getSettingsManager().setFirstRun(false);

        // Posted without delay so the bubble text is set before the bubble fades in. onPause does
        // not cancel this command, which is why its run checks getActivity.
        mHandler.post(mShowNextLeoPhraseCommand);
    }

    @Override
    public void onResume() {
        super.onResume();

        // From here on, each LoginModel change refreshes the bars through mLoginObserver.
        getLoginManager().registerObserver(mLoginObserver);

        mLeoView.setOnClickListener(mLeoClickListener);
        mLeoMessageView.setOnClickListener(mLeoClickListener);
        mPromoSticker.setOnClickListener(mPromoStickerClickListener);

        // Each fade runs only while its view is not yet visible, so coming back to the screen does
        // not replay it.
        mHandler.postDelayed(mAnimateLeoCommand, LEO_ANIMATION_DELAY);
        mHandler.postDelayed(mAnimateLeoPhraseCommand, LEO_PHRASE_ANIMATION_DELAY);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels fades that have not run yet when the screen is left within 600 or 1200 ms of
        // resuming.
        mHandler.removeCallbacks(mAnimateLeoCommand);
        mHandler.removeCallbacks(mAnimateLeoPhraseCommand);

        getLoginManager().unregisterObserver(mLoginObserver);

        mLeoView.setOnClickListener(null);
        mLeoMessageView.setOnClickListener(null);
        mPromoSticker.setOnClickListener(null);
    }

    /**
     * A null model is ignored and the previous values stay on screen. This reads resources, so it
     * throws IllegalStateException once the fragment is detached, which the observer catches.
     */
    private void invalidateInfo(LoginModel loginModel) {
        if (loginModel == null)
            return;

        Resources r = getResources();

        mXpTitleView.setText(loginModel.getXpTitle());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int xpBonus = prefs.getInt("com.quavolio.android.preferences.XP_BONUS", 0);
        // Points still needed for the next level, less any stored bonus; e.g. max 500, current 320
        // and bonus 30 give 150.
        int pointsTo = loginModel.getXpMaxPoints() - loginModel.getXpPoints() - xpBonus;
        mExpBar.setProgress(calculateExpProgress(loginModel));

        // The max is set before the progress so the progress is measured against the right scale.
        mSatietyBar.setMax(loginModel.getHungryMaxPoints());
        mSatietyBar.setProgress(loginModel.getHungryPoints());

        mExpBar.setTextLeft(String.format(getString(R.string.xp_level), loginModel.getXpLevel()));
        mExpBar.setTextRight(String.format(
                getString(R.string.xp_points),
                pointsTo,
                Plurals.getQuantityString(getResources(), R.plurals.home_xp_points_count, pointsTo))
        );

        mSatietyBar.setTextLeft(r.getString(R.string.satiety));

        int satietyPct = loginModel.getHungryPct();
        // At 100 percent or more, the fed text replaces the percentage.
        if (satietyPct >= 100)
            mSatietyBar.setTextRight(r.getString(R.string.i_fed));
        else
            mSatietyBar.setTextRight(String.format(r.getString(R.string.satiety_percentage), satietyPct));

        int wordsCount = loginModel.getWordsKnown();
        mWordsKnownView.setText(String.format(r.getString(R.string.words_known), wordsCount, Plurals.getQuantityString(getResources(), R.plurals.home_words_count, wordsCount)));

        // Gold users do not see the sticker; INVISIBLE keeps its space in the layout.
        mPromoSticker.setVisibility(loginModel.isGold() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Percentage of the way through the current level, truncated toward zero; e.g. min 100, max
     * 300 and current 250 give 150 / 200 * 100 = 75.
     */
    private int calculateExpProgress(LoginModel loginModel) {
        int min = loginModel.getXpMinPoints();
        int max = loginModel.getXpMaxPoints();
        int pointsCurr = loginModel.getXpPoints();
        return (int) ((double) (pointsCurr - min) / (max - min) * 100);
    }

    /**
     * Shows one message per call: the daily bonus when there is one to announce, otherwise the
     * phrase at the stored index.
     */
    private void showNextLeoPhrase() {
        LoginManager loginManager = getLoginManager();

        if (loginManager == null)
            return;

        LoginModel loginModel = loginManager.getLoginModel();

        if (loginModel == null)
            return;

        // The welcome case, gold users and a bonus of zero or less all take the ordinary phrase
        // path, which also clears the welcome-phrase flag.
        if (getSettingsManager().isWelcomeCase() || loginModel.isGold() || loginModel.getDailyBonus() <= 0) {
            mLeoMessageViewText.setText(Html.fromHtml(getNextLeoPhrase()));
            getSettingsManager().setShowLeoWelcomePhrase(false);
            return;
        }

        int dailyBonus = loginModel.getDailyBonus();
        mLeoMessageViewText.setText(
                Plurals.getQuantityString(
                        getResources(),
                        R.plurals.meatballs_rain,
                        dailyBonus,
                        Integer.toString(dailyBonus)));

        // Zeroing the bonus and saving it makes the bonus message appear once; the next call falls
        // back to ordinary phrases.
        loginModel.setDailyBonus(0);
        loginManager.applyChangesAsync(loginModel);
    }

    /**
     * Built once by copying the string array into an ArrayList.
     */
    private List<String> getLeoPhrases() {
        if (mLeoPhrases == null) {
            mLeoPhrases = new ArrayList<>();
            mLeoPhrases.addAll(Arrays.asList(
                    getResources().getStringArray(R.array.home_leo_phrases_jungle_without_username)));
        }
        return mLeoPhrases;
    }

    /**
     * Besides returning the phrase, this refreshes the promo sticker on phones: it is shown unless
     * the current login is gold. On tablets the sticker is left untouched here.
     */
    protected String getNextLeoPhrase() {
        int index = getSettingsManager().getLeoPhrase();

        if (!mIsTablet) {
            mPromoSticker.setVisibility(View.VISIBLE);

            LoginModel loginModel = getLoginManager().getLoginModel();
            if (loginModel != null && loginModel.isGold())
                mPromoSticker.setVisibility(View.INVISIBLE);
        }

        return getCurrentLeoPhraseByIndex(index);
    }

    protected String getCurrentLeoPhraseByIndex(int index) {
        List<String> phrases = getLeoPhrases();

        // An index past the end restarts the cycle at 2, not 0, and stores that value, so phrases
        // 0 and 1 appear only before the first wrap; e.g. with 6 phrases, index 6 becomes 2.
        if (index >= phrases.size()) {
            index = 2;
            getSettingsManager().setLeoPhrase(index);
        }

        return phrases.get(index);
    }

    protected void setPreventMessageClick(boolean preventMessageClick) {
        mPreventMessageClick = preventMessageClick;
    }

    private void setJungleBackground(View view) {
        // setBackgroundResource can replace the view's padding with the drawable's own, so the
        // padding is saved first and restored afterwards.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();

        view.setBackgroundResource(R.drawable.bg_home);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Apply margin to ensure that navigation bar won't overlap the screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // New params replace the ones from the layout: the view fills its parent, with a
            // bottom margin equal to the navigation bar height.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, ActivityUtils.getNavBarPixelSize(getApplicationContext()));
            view.setLayoutParams(layoutParams);
        }
    }

    private final Runnable mShowNextLeoPhraseCommand = new Runnable() {

        @Override
        public void run() {
            // Drops any other queued copy of this command, so repeated posts collapse into the run
            // already in progress.
            mHandler.removeCallbacks(this);

            // This can run after the fragment is detached, because onPause does not cancel it.
            if (getActivity() != null)
                showNextLeoPhrase();
        }
    };

    private final Runnable mAnimateLeoCommand = new Runnable() {

        @Override
        public void run() {
            mHandler.removeCallbacks(this);

            // Fades in only while hidden, so the animation plays once per view instance.
            if (mLeoView != null && mLeoView.getVisibility() != View.VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                mLeoView.setVisibility(View.VISIBLE);
                mLeoView.startAnimation(anim);
            }
        }
    };

    private final Runnable mAnimateLeoPhraseCommand = new Runnable() {

        @Override
        public void run() {
            mHandler.removeCallbacks(this);

            if (mLeoMessageView != null && mLeoMessageView.getVisibility() != View.VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                mLeoMessageView.setVisibility(View.VISIBLE);
                mLeoMessageView.startAnimation(anim);
            }
        }
    };

    /**
     * runOnUiThread moves the view updates to the UI thread, whatever thread onChange is called
     * on. The attach check below only holds at the moment of the call, which is why the inner run
     * catches IllegalStateException.
     */
    private final Observer<LoginModel> mLoginObserver = new Observer<LoginModel>() {

        @Override
        public void onChange(Observable<LoginModel> aSender, final LoginModel login) {
            if (getActivity() == null || getView() == null) {
                return;
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        invalidateInfo(login);
                    } catch (IllegalStateException e) {
                        // The fragment may already be detached when this runs
                        Logger.error(e.getMessage());
                    }
                }
            });
        }
    };

    private final View.OnClickListener mLeoClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A swallowed click still schedules the next phrase below.
            if (mPreventMessageClick) {
                setPreventMessageClick(false);
            } else {
                // The action depends on the phrase currently shown, identified by its stored
                // index.
                int currentLeoPhrase = getSettingsManager().getLeoPhrase();

                // Index 2 is listed under both the guide and the glossary, and the guide check
                // comes first, so index 2 opens the jungle showcase.
                if (Arrays.asList(LeoPhraseActions.SHOW_SHOWCASE_JUNGLE).contains(currentLeoPhrase)) {
                    ShowcaseCompositePopupFragment.showJungleShowcase(getActivity());
                } else if (Arrays.asList(LeoPhraseActions.SHOW_JUNGLE_GUIDE).contains(currentLeoPhrase)) {
                    ShowcaseCompositePopupFragment.showJungleShowcase(getActivity());
                } else if (Arrays.asList(LeoPhraseActions.SHOW_TRAINING_LIST).contains(currentLeoPhrase)) {
                    ((ProfileActivity) getActivity()).onTrainingsClicked(v);
                } else if (Arrays.asList(LeoPhraseActions.SHOW_GLOSSARY_LIST).contains(currentLeoPhrase)) {
                    ((ProfileActivity) getActivity()).onWordsClicked(v);
                }

                // Advanced after the action; getCurrentLeoPhraseByIndex wraps it back to 2 once it
                // passes the end of the list.
                getSettingsManager().setLeoPhrase(currentLeoPhrase + 1);
            }

            // Shows the phrase for the new index one second later.
            mHandler.postDelayed(mShowNextLeoPhraseCommand, LEO_NEXT_PHRASE_DELAY);
        }
    };

    /**
     * Maps phrase indexes to the screen that a click on that phrase opens; an index not listed
     * here only advances.
     */
    private static class LeoPhraseActions {
        private static final Integer[] SHOW_GLOSSARY_LIST = {2, 4};
        private static final Integer[] SHOW_TRAINING_LIST = {3, 5};
        private static final Integer[] SHOW_SHOWCASE_JUNGLE = {1};
        private static final Integer[] SHOW_JUNGLE_GUIDE = {2};
    }

    /**
     * Assumes the host activity is a ProfileActivity, as the mascot actions do.
     */
    private final View.OnClickListener mPromoStickerClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ((ProfileActivity) getActivity()).onPaymentsClicked(v);
        }
    };
}
