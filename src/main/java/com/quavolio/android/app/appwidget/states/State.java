/*
 * Base for the widget's screen states: it holds the provider class whose instances get redrawn and
 * receive broadcasts, a static lock for the action buttons, and helpers that subclasses call from
 * init. Widget progress lives in one private preferences file, read and written through the static
 * get/set helpers, so every state sees the same values. updateTrainingModel must run before
 * mTrainingModel is read: it counts eligible words and sets the daily count from today's
 * passed-training row, which setPassedTraining later replaces. Error screens redraw every widget
 * instance and, five seconds later, broadcast an action back to the provider.
 */
package com.quavolio.android.app.appwidget.states;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RemoteViews;

import com.quavolio.android.R;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.app.manager.SyncManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.PassedTrainingModel;
import com.quavolio.android.content.model.TrainingModel;
import com.quavolio.android.content.model.WordModel;
import com.quavolio.android.content.res.Plurals;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.droidkit.sqlite.SQLiteDAOFactory;
import com.quavolio.android.droidkit.sqlite.SimpleSQLiteDAOFactory;
import com.quavolio.android.droidkit.utils.SQLiteUtils;
import com.quavolio.android.training.Training;

public abstract class State<T extends AppWidgetProvider> {
    /**
     * Joined with LEO_SPRINT_ID to form the string-array resource name looked up in
     * updateTrainingModel, giving "training_5".
     */
    private static final String ARRAY_PREFIX = "training_";
    private static final int LEO_SPRINT_ID = 5;

    /**
     * Static, so one flag is shared by every State instance and subclass in the process.
     */
    protected static boolean sActionButtonsLocked;
    protected final Class<T> mAppWidgetProviderClass;
    /**
     * Created lazily in updateTrainingModel; getPassedTraining uses it without a null check and is
     * only called after that.
     */
    private SQLiteDAOFactory<PassedTrainingModel> mPassedTrainingDaoFactory;
    protected SyncManager mSyncManager;
    /**
     * Stays null until updateTrainingModel finds the resource array and gets a row from the count
     * query; isStatusProblem treats null as false.
     */
    protected TrainingModel mTrainingModel;

    public abstract void init(final Context context);

    /**
     * Pushes the same RemoteViews to every widget instance bound to the provider class; with no
     * placed widgets the id array is empty and nothing is updated.
     */
    protected State<T> updateWidgets(final Context context, final RemoteViews rv) {
        ComponentName componentName = new ComponentName(context.getPackageName(), mAppWidgetProviderClass.getName());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (final int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
        return this;
    }

    public void update(final Context context) {
    }

    /**
     * All four preference helpers use the same private file, so keys such as "finished" or "score"
     * are shared between states; commit writes synchronously.
     */
    public static void setIntValue(Context context, String name, int value) {
        SharedPreferences prefs = context.getSharedPreferences("widget_leosprint", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, value).commit();
    }

    /**
     * A missing key reads as 0, the same as a flag set to 0.
     */
    public static int getIntValue(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences("widget_leosprint", Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

    public static void setStringValue(Context context, String name, String value) {
        SharedPreferences prefs = context.getSharedPreferences("widget_leosprint", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, value).commit();
    }

    public static String getStringValue(Context context, String name) {
        SharedPreferences prefs = context.getSharedPreferences("widget_leosprint", Context.MODE_PRIVATE);
        return prefs.getString(name, null);
    }

    /**
     * Broadcasts the action to the provider class itself. Request code 0 with FLAG_UPDATE_CURRENT
     * reuses one PendingIntent per action; API 31 and later require a mutability flag, so
     * FLAG_IMMUTABLE is added there.
     */
    protected void send(Context context, String actionText) {
        Intent intent = new Intent(context, mAppWidgetProviderClass);
        intent.setAction(actionText);
        PendingIntent pi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        try {
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            Logger.error(e);
        }
    }

    /**
     * True only when a model is loaded and both its level and status checks pass; showError uses
     * this to pick the deep link.
     */
    protected boolean isStatusProblem() {
        return mTrainingModel != null
                && mTrainingModel.isLevelAvailable()
                && mTrainingModel.isStatusAvailable();
    }

    /**
     * Marks the session finished and shows the open-app layout with the given text, then
     * broadcasts the start-app action five seconds later. The no-argument Handler posts to the
     * calling thread's Looper, so the caller needs one, such as the main thread.
     */
    protected void showError(final Context context, String errorText) {
        final String actionText = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_START_APP";
        setIntValue(context, "finished", 1);
        int resourceId = R.layout.widget_leosprint_noauth;
        RemoteViews rv = new RemoteViews(context.getPackageName(), resourceId);

        Intent openApp = new Intent(Intent.ACTION_VIEW, Uri.parse(isStatusProblem() ? "com.quavolio.home://" : "com.quavolio://"));
        openApp.putExtra("HomePagerActivity_PAGE", 0);

        PendingIntent openIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openIntent = PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_IMMUTABLE);
        } else {
            openIntent = PendingIntent.getActivity(context, 0, openApp, 0);
        }
        rv.setOnClickPendingIntent(R.id.btn_open_application, openIntent);
        rv.setTextViewText(R.id.text_words_count, errorText);
        updateWidgets(context, rv);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                send(context, actionText);
            }
        }, 5000);
    }

    /**
     * Same flow as showError, but always opens the plain app scheme, adds no page extra and leaves
     * the text view as laid out.
     */
    protected void showErrorNoWords(final Context context, int errorTextId) {
        final String actionText = "com.quavolio.android.intent.extra.WDGT_LEOSPRINT_START_APP";
        setIntValue(context, "finished", 1);
        int resourceId = R.layout.widget_leosprint_noauth;
        RemoteViews rv = new RemoteViews(context.getPackageName(), resourceId);

        Intent openApp = new Intent(Intent.ACTION_VIEW, Uri.parse("com.quavolio://"));

        PendingIntent openIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            openIntent = PendingIntent.getActivity(context, 0, openApp, PendingIntent.FLAG_IMMUTABLE);
        } else {
            openIntent = PendingIntent.getActivity(context, 0, openApp, 0);
        }
        rv.setOnClickPendingIntent(R.id.btn_open_application, openIntent);
        updateWidgets(context, rv);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                send(context, actionText);
            }
        }, 5000);
    }

    /**
     * Plays only while "no_sound" is 0, including when it was never set; the completion listener
     * releases each player once playback ends.
     */
    protected void playSound(Context context, int soundResourceId) {
        if (getIntValue(context, "no_sound") == 0) {
            final MediaPlayer mp = MediaPlayer.create(context, soundResourceId);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (mp.isPlaying()) {
                        mp.stop();
                    }
                    mp.release();
                }
            });
        }
    }

    protected void saveStat(Context context, String statId) {
        saveStat(context, statId, null);
    }

    protected void saveStat(Context context, String statId, String attrName, int attrValue) {
        Bundle attrs = new Bundle();
        attrs.putInt(attrName, attrValue);
        saveStat(context, statId, attrs);
    }

    private void saveStat(Context context, String statId, Bundle attrs) {
    }

    protected LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    /**
     * Creates the SyncManager on first use and reuses it, so contexts passed on later calls are
     * ignored.
     */
    protected SyncManager getSyncManager(final Context context) {
        if (mSyncManager == null) {
            mSyncManager = new SyncManager(context);
        }
        return mSyncManager;
    }

    /**
     * Finds this training's row whose last_passed, in epoch seconds, is later than the start of
     * the current UTC day (SQLite's 'now' is UTC without 'localtime'). With no such row, or a null
     * cursor, an empty model is returned, so a training last passed yesterday counts as not passed
     * today.
     */
    private PassedTrainingModel getPassedTraining(final Context context, String trainingId) {
        ContentResolver contentResolver = context.getContentResolver();

        String where = "training_id=?" + " AND "
                + "last_passed" + ">" + "strftime('%s', 'now', 'start of day')";
        String[] selectionArgs = {trainingId};

        Cursor passedTrainingCursor = contentResolver.query(PassedTrainingModel.BASE, null, where, selectionArgs, null);
        if (passedTrainingCursor != null) {
            try {
                if (passedTrainingCursor.moveToFirst()) {
                    return mPassedTrainingDaoFactory.newInstance(PassedTrainingModel.class, passedTrainingCursor);
                }
            } finally {
                passedTrainingCursor.close();
            }
        }
        return new PassedTrainingModel();
    }

    /**
     * If the array resource is missing it returns early and keeps any previous mTrainingModel.
     */
    protected void updateTrainingModel(final Context context) {
        if (mPassedTrainingDaoFactory == null) {
            mPassedTrainingDaoFactory = new SimpleSQLiteDAOFactory<PassedTrainingModel>();
        }
        ContentResolver contentResolver = context.getContentResolver();
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        LoginModel loginModel = getLoginManager().getLoginModel();

        String[] dailyTraining;
        try {
            // getIdentifier returns 0 for an unknown name, and getStringArray(0) throws
            // NotFoundException, which becomes the early return.
            dailyTraining = resources.getStringArray(resources.getIdentifier(ARRAY_PREFIX + LEO_SPRINT_ID, "array", packageName));
        } catch (Resources.NotFoundException e) {
            return;
        }

        // Words not yet known that have passed at least two of the five trainings (bits 1..5 of training_state)
        String where = "training_state & ? > 0"
                + " AND (known < 1 OR known IS NULL)"
                + " AND word_value IS NOT NULL"
                + " AND translate_value IS NOT NULL"
                + " AND trim(word_value) != ''"
                + " AND trim(translate_value) != ''"
                + " AND ((((1 << 1) & training_state) >> 1) "
                + "+ (((1 << 2) & training_state) >> 2) "
                + "+ (((1 << 3) & training_state) >> 3) "
                + "+ (((1 << 4) & training_state) >> 4) "
                + "+ (((1 << 5) & training_state) >> 5)) >= 2";
        // Element 1 of the array is the training id; its Training.Type value is the mask for the
        // first condition. Example: training_state 6 has bits 1 and 2 set, so the bit sum is 2 and
        // the word counts if the mask also matches.
        String[] selectionArgs = {Integer.toString(Training.Type.getById(dailyTraining[1]))};
        Cursor wordsCursor = contentResolver.query(WordModel.BASE, new String[]{"COUNT(*)"}, where, selectionArgs, null);
        if (wordsCursor != null) {
            try {
                if (wordsCursor.moveToFirst()) {
                    int dailyCount = 0;
                    int dayPassedCount = 0;
                    // Built with a daily count of 0, then given the day-passed count from today's
                    // row, which is 0 when there is none.
                    TrainingModel trainingModel = new TrainingModel("LEO SPRINT", dailyTraining, wordsCursor.getInt(0), dailyCount, dayPassedCount, loginModel);
                    trainingModel.setDailyCount(getPassedTraining(context, dailyTraining[1]).getDayPassedCount());
                    mTrainingModel = trainingModel;
                }
            } finally {
                wordsCursor.close();
            }
        }
    }

    /**
     * makeStatusText tests the same four conditions in the same order to pick its message.
     */
    protected static boolean checkAvailability(TrainingModel trainingModel) {
        return trainingModel.isLevelAvailable()
                && trainingModel.isStatusAvailable()
                && trainingModel.isDailyCountAvailable()
                && trainingModel.getWordsCount() >= 1;
    }

    /**
     * Deletes first so one row per training id remains, then stores daily count + 1 with the time
     * in epoch seconds, the unit getPassedTraining compares against. Example: daily count 2 stores
     * 3, which the next updateTrainingModel reads back the same day.
     */
    protected void setPassedTraining(final Context context, final TrainingModel trainingModel) {
        if (trainingModel == null) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.delete(PassedTrainingModel.BASE, "training_id =?", new String[]{trainingModel.getId()});

        PassedTrainingModel itemToSave = new PassedTrainingModel(trainingModel.getId(), trainingModel.getDailyCount() + 1, (int) (System.currentTimeMillis() / 1000));
        ContentValues cv = SQLiteUtils.getContentValues(itemToSave);

        contentResolver.insert(PassedTrainingModel.BASE, cv);

    }

    /**
     * The first failing condition picks the message: a model whose level passes but status fails
     * gets the base-status text even with no words. The last branch is reached when all flags pass
     * but the word count is below 1.
     */
    protected static String makeStatusText(final Context context, final TrainingModel trainingModel) {
        boolean buttonClickable = checkAvailability(trainingModel);
        Resources resources = context.getResources();
        int wordsCount = trainingModel.getWordsCount();
        String text;

        if (buttonClickable) {
            text = String.format(
                    resources.getString(R.string.training_list_item_status_ready),
                    wordsCount,
                    Plurals.getQuantityString(context.getResources(), R.plurals.home_words_count, wordsCount));
        } else if (!trainingModel.isLevelAvailable()) {
            // The plural is always taken for quantity 1 and filled with the level from which the
            // training opens.
            text = String.format(
                    Plurals.getQuantityString(resources, R.plurals.training_list_item_status_not_available_at_your_level, 1),
                    trainingModel.getAvailableFromLevel());
        } else if (!trainingModel.isStatusAvailable()) {
            text = context.getString(R.string.training_list_item_status_not_available_in_base_status);
        } else if (!trainingModel.isDailyCountAvailable()) {
            text = String.format(resources.getString(R.string.training_list_item_status_max_available_count), trainingModel
                    .getDailyAvailableInBaseStatusCount());
        } else {
            text = String.format(
                    resources.getString(R.string.training_list_item_status_not_ready),
                    wordsCount,
                    Plurals.getQuantityString(context.getResources(), R.plurals.home_words_count, wordsCount));
        }

        return text;
    }

    public static void lockActionButtons() {
        sActionButtonsLocked = true;
    }

    public static void unlockActionButtons() {
        sActionButtonsLocked = false;
    }

    public static boolean isActionButtonsLocked() {
        return sActionButtonsLocked;
    }

    /**
     * The provider class is the target of both updateWidgets and send.
     */
    public State(Class<T> cls) {
        mAppWidgetProviderClass = cls;
    }
}
