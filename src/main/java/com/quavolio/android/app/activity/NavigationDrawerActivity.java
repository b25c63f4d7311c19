/*
 * Base activity that sets up a navigation drawer on the toolbar, turns each drawer click into a
 * launch of another screen, and fills the drawer header with the user's name, status, avatar and
 * meatball count. Subclasses must call initNavigationDrawer before onPostCreate and onResume run,
 * because those use mDrawerToggle, mDrawerLeft and mSyncButton. A manual sync or logoutWithSync
 * starts SyncService with the force extra. SyncStatusReceiver, registered only between onResume
 * and onPause, turns the merge finished or failed broadcast into a timed status line or, during
 * logout, into finishing logout or an error popup. The header's meatballs_count view is shared:
 * sync status text is written into it, and updateUserInfo later puts the count back.
 */
package com.quavolio.android.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import com.google.android.material.navigation.NavigationView;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.app.fragment.PopupDialogFragment;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.LeoDevConfig;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.android.utils.ConfigUtils;
import com.quavolio.android.utils.DictUtils;
import com.quavolio.android.utils.JungleUtils;
import com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity;
import com.quavolio.modules.utils.StatisticsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class NavigationDrawerActivity extends LeoActivity {
    public static final int REQUEST_CODE_PAGE = 1;

    /**
     * Time the sync result text stays in meatballs_count before mClearSyncStatusCommand restores
     * the user info.
     */
    private static final int AFTER_SYNC_STATUS_BACK_DELAY_MILLIS = 5000;

    protected static final int LEOSHOP_ANIMATION_DELAY = 750;

    private static final int SYNC_ANIMATION_DURATION_MILLIS = 1000;

    protected static final int NAVIGATION_DRAWER_CLOSE_DELAY = 250;

    /**
     * Locale.US keeps the digits and the AM/PM marker the same whatever the device locale is; the
     * 12- or 24-hour choice is made per broadcast in SyncStatusReceiver.
     */
    private static final SimpleDateFormat m24TimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
    private static final SimpleDateFormat m12TimeFormat = new SimpleDateFormat("hh:mm aa", Locale.US);

    protected DrawerLayout mDrawerLayout;
    protected View mDrawerLeft;
    /**
     * Created while the activity is constructed, so runnables posted here run on that thread's
     * looper, the UI thread.
     */
    private final Handler mHandler = new Handler();

    private ActionBarDrawerToggle mDrawerToggle;
    private SyncStatusReceiver mSyncStatusReceiver;
    private ImageView mSyncButton;
    /**
     * Set by logoutWithSync so that SyncStatusReceiver treats the next merge result as the end of
     * logout rather than as status text.
     */
    private boolean mLogoutAfterSync;
    protected View leoshopSection;
    protected View leoshopDesc;

    /**
     * Puts the header back after sync status text. removeCallbacks drops any other queued copies
     * of this runnable, for example one posted by a second sync that finished soon after, so the
     * reset does not run again later.
     */
    private final Runnable mClearSyncStatusCommand = new Runnable() {
        @Override
        public void run() {
            mDrawerLeft.findViewById(R.id.meatballs_count).removeCallbacks(this);
            updateUserInfo();
        }
    };


    /**
     * Closes the drawer first and starts the target screen 250 ms later, so the drawer can animate
     * shut before the new activity covers it.
     */
    private void startActivityAndCloseDrawer(StartActivityRunnable activityRunnable) {
        closeDrawer();
        mHandler.postDelayed(activityRunnable, NAVIGATION_DRAWER_CLOSE_DELAY);
    }

    protected void startActivityAndCloseDrawer(Class<? extends Activity> activityClass) {
        startActivityAndCloseDrawer(new StartActivityRunnable(activityClass));
    }

    protected void startActivityForResultAndCloseDrawer(Class<? extends LeoActivity> activityClass, int requestCode) {
        startActivityAndCloseDrawer(new StartActivityForResultRunnable(requestCode, activityClass));
    }

    protected void selectMenuItem(View view) {
        view.setSelected(true);
    }

    /**
     * Spins the sync button with 1000 ms per cycle and writes "in progress" into meatballs_count.
     * Making the view VISIBLE matters for gold users, whose count view is otherwise INVISIBLE.
     * Pending sync-manager operations run first, then SyncService is started with MERGE_FORCE set
     * to true. The result comes back through SyncStatusReceiver and onSyncCompleted.
     */
    public void onSyncClicked(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sync_button);
        animation.setDuration(SYNC_ANIMATION_DURATION_MILLIS);
        mSyncButton.startAnimation(animation);

        final TextView syncStatusView = (TextView) mDrawerLeft.findViewById(R.id.meatballs_count);
        syncStatusView.setText(R.string.sync_status_process);
        syncStatusView.setVisibility(View.VISIBLE);

        getSyncManager().executePendingOperations();

        Intent i = new Intent(NavigationDrawerActivity.this, SyncService.class);
        i.putExtra("com.quavolio.android.intent.extra.MERGE_FORCE", true);
        getApplicationContext().startService(i);
    }

    public void onAddWordClicked(View view) {
        startActivityForResultAndCloseDrawer(AddWordActivity.class, REQUEST_CODE_PAGE);
    }

    public void onHomeClicked(View view) {
        startActivityAndCloseDrawer(DashboardActivity.class);
    }

    public void onProfileClicked(View view) {
        startActivityAndCloseDrawer(ProfileActivity.class);
    }

    public void onJungleClicked(View view){
        startActivityAndCloseDrawer(JungleActivity.class);
    }

    public void onWordsClicked(View view) {
        startActivityAndCloseDrawer(GlossaryListActivity.class);
    }

    public void onDictionaryClicked(View view) {
        startActivityAndCloseDrawer(DictionaryActivity.class);
    }

    public void onTrainingsClicked(View view) {
        startActivityAndCloseDrawer(TrainingsListActivity.class);
    }

    public void onGrammarClicked(View view) {
        startActivityAndCloseDrawer(GrammarRulesActivity.class);
    }

    public void onCoursesClicked(View view) {
        startActivityAndCloseDrawer(CoursesListActivity.class);
    }

    /**
     * The purchases flag is stored before the launch, so it stays set even if the user leaves the
     * payment screen without acting.
     */
    public void onPaymentsClicked(View view) {
        getSettingsManager().setPurchasesEnabled(true);
        startActivityAndCloseDrawer(PaymentActivity.class);
    }

    public void onSettingsClicked(View view) {
        startActivityAndCloseDrawer(SettingsActivity.class);
    }

    public void onFeedbackClicked(View view) {
        ActivityUtils.sendFeedbackEmail(this);
        closeDrawer();
    }

    /**
     * Opens the configured shop URL in an external viewer. The drawer closes at once rather than
     * after a delay, because the target is not one of this app's activities.
     */
    public void onLeoshopPromoClicked(View view) {
        StatisticsUtils.logEvent(this, "leoshopPopup", "click");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.config_leoshop_url))));
        closeDrawer();
    }

    /**
     * Same target as onLeoshopPromoClicked; only the logged event labels differ.
     */
    public void onLeoshopClicked(View view) {
        StatisticsUtils.logEvent(this, "mainMenu", "leoshopClick");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.config_leoshop_url))));
        closeDrawer();
    }

    public void onInviteFriendsClicked(View view){
        startActivityAndCloseDrawer(InviteFriendsActivity.class);
    }

    public void onUsePromoClicked(View view){
        startActivityAndCloseDrawer(UsePromoActivity.class);
    }

    /**
     * Locked keeps the start drawer closed and stops it opening by swipe; unlocked restores normal
     * behavior.
     */
    public void setDrawerLocked(boolean locked) {
        mDrawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
    }

    /**
     * The shop description is shown at once, and the drawer opens with animation 750 ms later.
     */
    public void openDrawerDelayedAndShowLeoshop() {
        leoshopDesc.setVisibility(View.VISIBLE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDrawerLayout.openDrawer(Gravity.START, true);
            }
        }, LEOSHOP_ANIMATION_DELAY);
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Needs a content view that contains drawer_layout and nav_view. Zeros are passed for the
     * toggle's open and close description strings. The first header view of the NavigationView
     * becomes mDrawerLeft, and all header lookups go through it. The dev marker appears only when
     * the dev settings URL is in use. leoshopSection and leoshopDesc are assigned in every locale,
     * but the section is made visible only for the RU locale.
     */
    protected void initNavigationDrawer(Toolbar toolbar) {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // setup mDrawerToggle which tells the parent action bar to toggle the drawer open and closed
        mDrawerToggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, toolbar, 0, 0) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        NavigationView navigation = (NavigationView) mDrawerLayout.findViewById(R.id.nav_view);

        this.mDrawerLeft = navigation.getHeaderView(0);
        mSyncButton = (ImageView) mDrawerLeft.findViewById(R.id.sync_button);

        if (LeoDevConfig.useDevSettingsUrl()) {
            View devMarker = mDrawerLeft.findViewById(R.id.dev_marker);
            if (devMarker != null) {
                devMarker.setVisibility(View.VISIBLE);
            }
        }

        leoshopSection = mDrawerLeft.findViewById(R.id.leoshop_section);
        leoshopDesc = mDrawerLeft.findViewById(R.id.leoshop_section_desc);

        if (ConfigUtils.isRULocale()) { // leoshop is shown for the RU locale only
            View leoshopView = mDrawerLeft.findViewById(R.id.leoshop_section);
            if(leoshopView != null){
                leoshopView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing when there is no login model. Names longer than 14 characters are cut to 14 and
     * "..." is added, so a 20-character name shows as its first 14 characters plus "...". For gold
     * users the gold texts are shown and the count view is set INVISIBLE, which keeps its layout
     * space.
     */
    protected void updateUserInfo() {
        LoginModel loginModel = getLoginManager().getLoginModel();
        if (loginModel != null) {
            TextView name = (TextView) mDrawerLeft.findViewById(R.id.name);
            TextView status = (TextView) mDrawerLeft.findViewById(R.id.status);
            TextView statusNavigationItem = (TextView) mDrawerLeft.findViewById(R.id.status_navigation_item);
            TextView meatballsCount = (TextView) mDrawerLeft.findViewById(R.id.meatballs_count);
            final ImageView avatar = (ImageView) mDrawerLeft.findViewById(R.id.avatar);

            String fullName = loginModel.getFullName();
            if (fullName != null && fullName.length() > 14) {
                fullName = fullName.substring(0, 14) + "...";
            }
            name.setText(fullName);

            boolean gold = loginModel.isGold();
            statusNavigationItem.setText(getString(gold ? R.string.menu_item_title_5_gold : R.string.menu_item_title_5));
            status.setText(getString(gold ? R.string.gold_status : R.string.basic_status));
            meatballsCount.setVisibility(gold ? View.INVISIBLE : View.VISIBLE);

            final String userImageUrl = loginModel.getAvatar();
            // An empty avatar URL, or one matching DEFAULT_USER_IMAGE_PATTERN, gets the local
            // incognito drawable with no download.
            if (TextUtils.isEmpty(userImageUrl) || DEFAULT_USER_IMAGE_PATTERN.matcher(userImageUrl).matches()) {
                avatar.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_incognito, null));
            } else {
                // AQuery loads the URL with memory and file caching, scaled to the view's measured
                // width, which is 0 before the first layout. The incognito bitmap is shown while
                // loading, and the incognito resource is the fallback on failure; 0 means no
                // animation.
                new AQuery(avatar)
                        .image(loginModel.getAvatar(), true, true, avatar.getMeasuredWidth(), R.drawable.ic_incognito,
                                BitmapFactory.decodeResource(getResources(), R.drawable.ic_incognito), 0);
            }

            // The plural form is chosen by the meatball count, and that count is then formatted
            // into it. Gold users skip this because their count view is hidden.
            if (!gold) {
                meatballsCount.setText(String.format(Plurals.getQuantityString(getResources(), R.plurals.meatballs_count,
                        getLoginManager().getLoginModel().getMeatballs()), loginModel.getMeatballs()));
            }
        }
    }

    /**
     * Matches URLs ending in "/0.png" or "/0s" followed by digits and ".png", for example
     * ".../0s96.png". These are treated as having no custom avatar.
     */
    private static final Pattern DEFAULT_USER_IMAGE_PATTERN = Pattern.compile(".+/0(s\\d+)?\\.png");

    /**
     * Called on every resume, before updateUserInfo; subclasses override it to mark the current
     * menu item.
     */
    protected void updateSelection() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the sync spinner once the activity is no longer visible.
        mSyncButton.clearAnimation();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle handle the hamburger or home click first; when it does, the item
        // counts as handled.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so the base action bar setup is skipped; subclasses set up the toolbar through
     * setupToolbar.
     */
    @Override
    protected void onCreateActionBar(ActionBar ab) {
    }

    protected void setupToolbar(Toolbar toolbar) {
        setupToolbar(toolbar, null);
    }

    protected void setupToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        ActivityUtils.setupActionBar(actionBar, title);
    }

    /**
     * When the spinner is still running, a listener cancels it at the next repeat boundary, so it
     * stops after a full cycle rather than mid-turn. The status text is then shown and reset after
     * 5000 ms. The reset is posted on the status view's own queue, which is the same one
     * mClearSyncStatusCommand clears.
     */
    protected void onSyncCompleted(final String statusText, final boolean receiverExtra) {
        if (mSyncButton.getAnimation() != null) {
            mSyncButton.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    mSyncButton.getAnimation().cancel();
                }
            });
        }

        final TextView syncStatusView = (TextView) mDrawerLeft.findViewById(R.id.meatballs_count);
        syncStatusView.setText(statusText);
        syncStatusView.postDelayed(mClearSyncStatusCommand, AFTER_SYNC_STATUS_BACK_DELAY_MILLIS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quavolio.android.intent.action.MERGE_FINISHED");
        filter.addAction("com.quavolio.android.intent.action.MERGE_FAILED");
        // Because registration lasts only while the activity is resumed, broadcasts sent while it
        // is paused are not received. The user info is refreshed on each resume anyway.
        getBCastManager().registerReceiver(mSyncStatusReceiver = new SyncStatusReceiver(), filter);
        updateSelection();
        updateUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBCastManager().unregisterReceiver(mSyncStatusReceiver);
        // Dropping the reference lets the next onResume register a new receiver.
        mSyncStatusReceiver = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the offline dictionary download for the user's native language, but only when
        // someone is logged in.
        final LoginModel loginModel = getLoginManager().getLoginModel();
        if (loginModel != null) {
            DictUtils.initDictionaryDownload(NavigationDrawerActivity.this, getApi(), loginModel.getLangNative());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means this activity shows no options menu.
        return false;
    }

    /**
     * Launch deferred through mHandler. The intent is built from the application context with an
     * explicit target class, and subclasses can override createIntent to add extras.
     */
    protected class StartActivityRunnable implements Runnable {
        protected Class<? extends Activity> activityClass;

        StartActivityRunnable(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
        }

        @Override
        public void run() {
            startActivity(createIntent());
        }

        protected Intent createIntent() {
            return new Intent(getApplicationContext(), activityClass);
        }
    }

    /**
     * Uses the same intent but starts it for a result, so the outcome returns to this activity's
     * onActivityResult with requestCode. The target must be a LeoActivity.
     */
    protected class StartActivityForResultRunnable extends StartActivityRunnable {

        private int requestCode;

        StartActivityForResultRunnable(int requestCode, Class<? extends LeoActivity> activityClass) {
            super(activityClass);
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            startActivityForResult(createIntent(), this.requestCode);
        }
    }

    /**
     * The action is compared without regard to case. Any action other than MERGE_FINISHED counts
     * as failure, which under the registered filter means MERGE_FAILED.
     */
    private class SyncStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            if (mLogoutAfterSync) {
                boolean mergeFinished = intent.getAction().equalsIgnoreCase("com.quavolio.android.intent.action.MERGE_FINISHED");
                if (mergeFinished) {
                    ActivityUtils.onLogoutFinished(NavigationDrawerActivity.this);
                } else {
                    NavigationDrawerActivity.this.showSyncErrorPopup();
                }
            } else {
                // On success sync_status_ok is filled with the current time in the device's clock
                // style, for example "14:05" or "02:05 PM". On failure the error string is used.
                String resultMessage = intent.getAction().equalsIgnoreCase("com.quavolio.android.intent.action.MERGE_FINISHED") ?
                        String.format(getString(R.string.sync_status_ok), DateFormat.is24HourFormat(getApplicationContext()) ?
                                m24TimeFormat.format(new Date()) : m12TimeFormat.format(new Date())) :
                        getString(R.string.sync_status_error);
                NavigationDrawerActivity.this.onSyncCompleted(resultMessage,
                        intent.getBooleanExtra("com.quavolio.android.intent.extra.MERGE_FORCE", false));
            }
        }
    }

    /**
     * The flag is set before the sync starts, so the receiver handles the result as a logout.
     * Logout completes only when the merge broadcast arrives while this activity is resumed. The
     * offline-dictionary flag is written with commit, which writes synchronously before returning.
     */
    protected void logoutWithSync() {
        mLogoutAfterSync = true;
        ActivityUtils.showLoadingDialog(NavigationDrawerActivity.this, R.string.sync_status_process);
        forcedSync(this);
        JungleUtils.setAllowedJungleFolderSize(this, Consts.Preferences.JUNGLE_FOLDER_SIZE_DEFAULT);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .edit()
                .putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false)
                .commit();
    }

    /**
     * Same service start as onSyncClicked, without the animation or status text; the service is
     * started through the given context.
     */
    private void forcedSync(Context context) {
        getSyncManager().executePendingOperations();
        Intent i = new Intent(NavigationDrawerActivity.this, SyncService.class);
        i.putExtra("com.quavolio.android.intent.extra.MERGE_FORCE", true);
        context.startService(i);
    }

    /**
     * The dialog is tagged with the fragment class name. The positive button has no listener
     * attached. The negative button completes logout even though the sync failed.
     */
    private void showSyncErrorPopup() {
        new PopupDialogFragment.Builder()
                .setTitle(getString(R.string.save_result))
                .setMessage(getString(R.string.sync_status_error))
                .setPositiveButton(getString(R.string.synchronize), null)
                .setNegativeButton(getString(R.string.logout_force), new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment popupDialog, Button button) {
                        ActivityUtils.onLogoutFinished(NavigationDrawerActivity.this);
                    }
                })
                .build()
                .show(getSupportFragmentManager(), PopupDialogFragment.class.getName());
    }
}
