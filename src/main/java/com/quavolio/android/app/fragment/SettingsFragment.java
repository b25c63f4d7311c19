/*
 * Runs the settings screen: account name or email, two toggles kept in shared preferences, and
 * buttons for sync, feedback, logout and changing interests. Sync and logout both start
 * SyncService with a forced merge. While the fragment is resumed, mergeReceiver takes the finished
 * or failed broadcast. It then either shows a time or error in the status line, or, when
 * logoutPending is set, completes the logout or shows an error dialog. Preferences and the
 * settings repository are fetched in onActivityCreated, and the resume handlers and switch
 * listeners depend on them.
 */
package com.quavolio.android.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.app.service.SyncService;
import com.quavolio.android.clean.di.AppComponentHolder;
import com.quavolio.android.clean.presentation.interests.view.InterestsActivity;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.utils.CacheUtils;
import com.quavolio.android.utils.ActivityUtils;
import com.quavolio.modules.features.settingsconfig.data.ISettingsConfigRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SettingsFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Saved to the instance state as its ordinal.
     */
    private enum PopupType {NO_POPUP, GRAMMAR_TEST, SKILLS}

    ;

    /**
     * HH is hours 0–23, so 13:05 shows as "13:05".
     */
    private static final SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm");
    /**
     * hh is hours 1–12, and Locale.US fixes the AM/PM markers. For example, 13:05 shows as "01:05
     * PM", while the 24-hour pattern shows "13:05".
     */
    private static final SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm aa", Locale.US);
    private SettingsFragment.PopupType popupType = SettingsFragment.PopupType.NO_POPUP;
    private TextView emailView;
    private CheckedTextView autoPlaySwitch;
    private CheckedTextView dragAndDropSwitch;
    private TextView syncStatusView;
    private SharedPreferences preferences;
    private ISettingsConfigRepository settingsRepository;
    /**
     * Set by logout and cleared by a manual sync. The receiver reads it to decide between a status
     * update and finishing the logout.
     */
    private boolean logoutPending;

    private BroadcastReceiver mergeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive once the fragment has no activity are ignored.
            if (getActivity() == null) {
                return;
            }

            // The filter only admits the finished and failed actions, so any other action reaching
            // here is the failure.
            if (intent.getAction().equalsIgnoreCase("com.quavolio.android.intent.action.MERGE_FINISHED")) {
                if (logoutPending) {
                    ActivityUtils.onLogoutFinished(getActivity());
                } else {
                    // The format follows the system 24-hour setting. At 13:05 the string resource
                    // gets "13:05", or "01:05 PM" in 12-hour mode.
                    syncStatusView.setText(String.format(getString(R.string.sync_status_ok), DateFormat.is24HourFormat(getFragmentContext()) ? time24Format.format(new Date()) : time12Format.format(new Date())));
                }
            } else {
                if (logoutPending) {
                    showSyncErrorDialog();
                } else {
                    syncStatusView.setText(R.string.sync_status_error);
                }
            }

            syncStatusView.postDelayed(clearStatusTask, 5000);
        }
    };

    private Runnable clearStatusTask = new Runnable() {
        @Override
        public void run() {
            // The isAdded check stops a late post from touching a detached fragment.
            // removeCallbacks drops other queued copies, so the text is cleared once.
            if (isAdded()) {
                syncStatusView.removeCallbacks(this);
                syncStatusView.setText("");
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fmt_settings, container, false);

        // The drag-and-drop switch is made visible in code whatever its layout visibility.
        final View dadSwitcher = view.findViewById(R.id.switch_drag_and_drop);
        dadSwitcher.setVisibility(View.VISIBLE);

        emailView = (TextView) view.findViewById(R.id.email);
        syncStatusView = (TextView) view.findViewById(R.id.sync_status);

        setupSwitches(view);
        setupButtons(view);
        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("popup_type", popupType.ordinal());
    }

    private void setupSwitches(View view) {
        autoPlaySwitch = (CheckedTextView) view.findViewById(R.id.switch_auto_play_sound);
        autoPlaySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckedTextView) v).toggle();
                // The view is toggled first, so this reads the new state.
                boolean isChecked = autoPlaySwitch.isChecked();
                // Auto play is written to both the settings repository and the preferences, while
                // drag and drop goes only to the preferences.
                settingsRepository.setAutoPlaySoundEnable(isChecked);
                preferences.edit().putBoolean("com.quavolio.android.preferences.AUTO_PLAY", isChecked).apply();
            }
        });

        dragAndDropSwitch = (CheckedTextView) view.findViewById(R.id.switch_drag_and_drop);
        dragAndDropSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckedTextView) v).toggle();
                preferences.edit().putBoolean("com.quavolio.android.preferences.DRAG_AND_DROP", dragAndDropSwitch.isChecked()).apply();
            }
        });
    }

    private void setupButtons(View view) {
        Button button = (Button) view.findViewById(R.id.btn_synchronize);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSyncWithStatus();
            }
        });

        button = (Button) view.findViewById(R.id.btn_feedback);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFeedback();
            }
        });

        button = (Button) view.findViewById(R.id.btn_account_exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogoutClick();
            }
        });

        view.findViewById(R.id.btn_change_interests).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InterestsActivity.createIntent(getActivity(), true));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        settingsRepository = AppComponentHolder.getInstance().getAppComponent().getSettingsConfigRepository();

        // The views are filled only when a login model exists; otherwise the switches keep their
        // layout state.
        final LoginModel loginModel = getLoginManager().getLoginModel();
        if (loginModel != null) {
            updateViews(preferences, loginModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, and paired with the unregister calls in onPause.
        preferences.registerOnSharedPreferenceChangeListener(this);

        IntentFilter mergeFilter = new IntentFilter();
        mergeFilter.addAction("com.quavolio.android.intent.action.MERGE_FINISHED");
        mergeFilter.addAction("com.quavolio.android.intent.action.MERGE_FAILED");
        getBroadcastManager().registerReceiver(mergeReceiver, mergeFilter);
        // With no sync running, stale status text is cleared at once. During a sync, it is cleared
        // after 1 second.
        if (!SyncService.RUNNING.get()) {
            syncStatusView.post(clearStatusTask);
        } else {
            syncStatusView.postDelayed(clearStatusTask, 1000);
        }
    }

    @Override
    public void onPause() {
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        getBroadcastManager().unregisterReceiver(mergeReceiver);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the notification hour and minute keys react. The defaults 18 and 0 match
        // updateViews.
        // The key is null when the preferences are cleared (logout).
        if ("com.quavolio.android.preferences.NOTIFICATION_HOUR".equalsIgnoreCase(key)
                || "com.quavolio.android.preferences.NOTIFICATION_MINUTE".equalsIgnoreCase(key)) {
            setNotificationTime(
                    sharedPreferences.getInt("com.quavolio.android.preferences.NOTIFICATION_HOUR", 18),
                    sharedPreferences.getInt("com.quavolio.android.preferences.NOTIFICATION_MINUTE", 0)
            );
        }
    }

    public void startSync() {
        // The sync manager is reset before the service starts, and the MERGE_FORCE extra asks for
        // a forced merge.
        getSyncManager().reset();
        Intent intent = new Intent(getActivity(), SyncService.class);
        intent.putExtra("com.quavolio.android.intent.extra.MERGE_FORCE", true);
        getFragmentContext().startService(intent);
    }

    public void startContentService() {
        // ContentService is started only when its RUNNING flag is false.
        if (!ContentService.RUNNING.get()) {
            getFragmentContext().startService(new Intent(getFragmentContext(), ContentService.class));
        }
    }

    protected void updateViews(SharedPreferences preferences, LoginModel loginModel) {
        // An empty or missing email falls back to the login model's full name.
        String email = preferences.getString("com.quavolio.android.preferences.EMAIL", "");
        emailView.setText(TextUtils.isEmpty(email) ? loginModel.getFullName() : email);
        this.setNotificationTime(
                preferences.getInt("com.quavolio.android.preferences.NOTIFICATION_HOUR", 18),
                preferences.getInt("com.quavolio.android.preferences.NOTIFICATION_MINUTE", 0)
        );
        // Switches default to auto play on and drag and drop off when never set.
        autoPlaySwitch.setChecked(preferences.getBoolean("com.quavolio.android.preferences.AUTO_PLAY", true));
        dragAndDropSwitch.setChecked(preferences.getBoolean("com.quavolio.android.preferences.DRAG_AND_DROP", false));
    }

    protected void startSyncWithStatus() {
        // Clearing the flag makes the next result broadcast update the status line instead of
        // ending the session.
        logoutPending = false;
        syncStatusView.setText(R.string.sync_status_process);
        startSync();
        startContentService();
    }

    protected void openFeedback() {
        ActivityUtils.sendFeedbackEmail(getActivity());
    }

    private void onLogoutClick() {
        logout();
    }

    private void logout() {
        if (getActivity() == null) {
            return;
        }

        // Set before the sync starts so that the receiver sees it when the result arrives.
        logoutPending = true;

        // The loading dialog stays up until a result: on failure, showSyncErrorDialog dismisses
        // it.
        ActivityUtils.showLoadingDialog(getActivity(), R.string.sync_status_process);
        startSyncWithoutSaving(getActivity());

        //удаляем кеш
        CacheUtils.clearCache(getActivity(), 250 * 1024 * 1024);

        // не качаем оффлайн словарь
        PreferenceManager.getDefaultSharedPreferences(getFragmentContext()).edit().putBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false).commit();
    }

    private void startSyncWithoutSaving(Context context) {
        getSyncManager().reset();
        Intent intent = new Intent(getActivity(), SyncService.class);
        intent.putExtra("com.quavolio.android.intent.extra.MERGE_FORCE", true);
        // Differs from startSync only by passing SAVEDATA as false.
        intent.putExtra("com.quavolio.android.intent.extra.SAVEDATA", false);
        context.startService(intent);
    }

    private void showSyncErrorDialog() {
        if (getActivity() == null) {
            return;
        }

        // Hides the logout progress before the dialog appears. "Log out anyway" finishes the logout
        // despite the failed sync.
        ActivityUtils.dismissAllPopupDialogs(getActivity());

        (new PopupDialogFragment.Builder())
                .setTitle(getString(R.string.save_result))
                .setMessage(getString(R.string.sync_status_error))
                .setPositiveButton(getString(R.string.synchronize), new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment dialog, Button button) {
                        // Runs logout again, which sets the pending flag, shows the loading dialog
                        // and restarts the sync.
                        logout();
                    }
                })
                .setNegativeButton(getString(R.string.logout_force), new PopupDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(PopupDialogFragment dialog, Button button) {
                        // Completes the logout even though the sync failed.
                        ActivityUtils.onLogoutFinished(getActivity());
                    }
                })
                .build()
                .show(getActivity().getSupportFragmentManager(), PopupDialogFragment.class.getName());
    }

    private void setNotificationTime(int h, int m) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
    }

}
