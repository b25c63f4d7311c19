/*
 * Schedules, cancels and resolves reminder notifications through AlarmManager. add picks a first
 * trigger time and a repeat interval per type, and builds the text from resources named after the
 * type. It then registers a PendingIntent that starts NotificationService with that text, id and
 * title as extras. remove and removeAll rebuild PendingIntents with the same request codes to
 * cancel alarms, so the request-code rule must stay identical in add and remove. createAction and
 * getActionName turn a raw type value into the Intent to open and into a type_N label.
 */
package com.quavolio.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.quavolio.android.Consts;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.DictionaryActivity;
import com.quavolio.android.app.activity.GlossaryListActivity;
import com.quavolio.android.app.activity.JungleActivity;
import com.quavolio.android.app.activity.TrainingsListActivity;
import com.quavolio.android.app.service.NotificationService;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.res.Plurals;

import java.util.Calendar;
import java.util.Locale;

/**
 * Вспомогательный класс для работы с уведомлениями.
 */
public class NotificationsUtils {

    /**
     * Shared by getActionName and getDailyNotificationType so both yield labels of the form
     * type_N.
     */
    private static final String NOTIFICATION_TYPE_PATTERN = "type_%d";

    /**
     * Puts daily labels at type_1000 and above, clear of the per-type labels 1 to 7.
     */
    private static final int NOTIFICATION_DAILY_START_ID = 1000;

    /**
     * These are multiplied in int arithmetic before widening to long. Fourteen days is
     * 1,209,600,000 and fits, but a factor of 25 days or more would overflow.
     */
    public static int ONE_DAY_MILLIS = 86400000;
    public static int ONE_MIN_MILLIS = 60000;

    /**
     * Numbers used only in getActionName labels, independent of the Type values.
     */
    private static final int LEARNING_WORDSET_ID = 1;
    private static final int LEARNING_JUNGLE_CONTENT_ID = 2;
    private static final int USERS_LEARNING_WORDSET_ID = 3;

    private static final int NEW_VIDEO_IN_JUNGLES_ID = 4;
    private static final int RETENTION_2_ID = 5;
    private static final int RETENTION_4_ID = 6;
    private static final int LETS_START_ID = 7;

    /**
     * The overloads fill in id 0, a null title and content count 0.
     */
    public static void add(final Context context, final Consts.Notification.Type type) {
        add(context, type, 0, null);
    }

    public static void add(final Context context, final Consts.Notification.Type type, final int id, final String title) {
        add(context, type, id, title, 0);
    }

    public static void add(final Context context, final Consts.Notification.Type type, final int id, final String title, final int contentCount) {
        final long firstTime = getFirstTime(context, type);
        final long interval = getInterval(context, type);
        final String text = getText(context, type, id, title, contentCount);

        // The request code is the type value plus 100. The mode extra is put before the per-id
        // offset below, so NotificationService receives the value without the id part.
        int actionValue = type.getValue() + 100;

        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("com.quavolio.android.intent.extra.NOTIFICATION_MODE", actionValue);
        intent.putExtra("com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_TEXT", text);
        intent.putExtra("com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_PARAM_ID", id);
        intent.putExtra("com.quavolio.android.intent.extra.EXTRA_NOTIFICATION_PARAM_TITLE", title);

        // Per-word-set reminders add id*100 so each word set keeps its own alarm. For example,
        // type value 3 with id 5 puts 103 in the extra and uses 603 as the code. Other types have
        // one code per type, so a new add supersedes the old alarm.
        if (type == Consts.Notification.Type.USERS_LEARNING_WORDSET) {
            actionValue += id * 100;
        }

        // FLAG_CANCEL_CURRENT cancels an existing PendingIntent with the same code and intent
        // before making a new one, so the new extras take effect.
        final PendingIntent pendingNotificationIntent = PendingIntent.getService(
                context,
                actionValue,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // A zero interval (RETENTION_2, RETENTION_4) gives a one-shot alarm; the others repeat.
        // RTC_WAKEUP uses wall-clock time and wakes the device.
        if (interval > 0) {
            manager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, interval, pendingNotificationIntent);
        } else {
            manager.set(AlarmManager.RTC_WAKEUP, firstTime, pendingNotificationIntent);
        }
    }

    /**
     * Must compute the same request code as add. Extras are left out because PendingIntent
     * matching ignores them, and the code and target component decide the match.
     */
    public static void remove(final Context context, final Consts.Notification.Type type, final int id) {
        int actionValue = type.getValue() + 100;

        if (type == Consts.Notification.Type.USERS_LEARNING_WORDSET) {
            actionValue += id * 100;
        }

        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, NotificationService.class);
        final PendingIntent pendingNotificationIntent = PendingIntent.getService(
                context,
                actionValue,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);
    }

    /**
     * Cancels the six types that have a fixed request code. USERS_LEARNING_WORDSET alarms carry an
     * id offset and are cancelled only through remove with their id.
     */
    public static void removeAll(final Context context) {
        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, NotificationService.class);

        PendingIntent pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.LEARNING_WORDSET.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);

        pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.LEARNING_JUNGLE_CONTENT.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);

        pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.NEW_VIDEO_IN_JUNGLES.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);

        pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.RETENTION_2.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);

        pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.RETENTION_4.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);

        pendingNotificationIntent = PendingIntent.getService(
                context,
                Consts.Notification.Type.LETS_START.getValue() + 100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        manager.cancel(pendingNotificationIntent);
    }

    /**
     * Only LEARNING_WORDSET passes param on, as a string extra. RETENTION types get an Intent with
     * no target component, and unmatched values fall through to DictionaryActivity.
     */
    public static Intent createAction(final Context context, final LoginModel loginModel, final int actionType, final int param) {
        Intent intent;

        if (actionType == Consts.Notification.Type.LEARNING_WORDSET.getValue()) {
            intent = new Intent(context, TrainingsListActivity.class);
            intent.putExtra("HomePagerActivity_PARAM_1", String.valueOf(param));
        } else if (actionType == Consts.Notification.Type.LEARNING_JUNGLE_CONTENT.getValue()) {
            intent = new Intent(context, JungleActivity.class);
        } else if (actionType == Consts.Notification.Type.USERS_LEARNING_WORDSET.getValue()) {
            intent = new Intent(context, GlossaryListActivity.class);
        } else if (actionType == Consts.Notification.Type.NEW_VIDEO_IN_JUNGLES.getValue()) {
            intent = new Intent(context, JungleActivity.class);
        } else if (actionType == Consts.Notification.Type.RETENTION_2.getValue() || actionType == Consts.Notification.Type.RETENTION_4.getValue()) {
            intent = new Intent();
        } else if (actionType == Consts.Notification.Type.LETS_START.getValue()) {
            intent = new Intent(context, DashboardActivity.class);
        } else {
            intent = new Intent(context, DictionaryActivity.class);
        }

        return intent;
    }

    /**
     * For example, LETS_START gives type_7. Values other than the seven listed types return the
     * UNKNOWN constant's toString() instead.
     */
    public static String getActionName(final int actionValue) {
        int type = 0;

        if (actionValue == Consts.Notification.Type.LEARNING_WORDSET.getValue()) {
            type = LEARNING_WORDSET_ID;
        } else if (actionValue == Consts.Notification.Type.LEARNING_JUNGLE_CONTENT.getValue()) {
            type = LEARNING_JUNGLE_CONTENT_ID;
        } else if (actionValue == Consts.Notification.Type.USERS_LEARNING_WORDSET.getValue()) {
            type = USERS_LEARNING_WORDSET_ID;
        } else if (actionValue == Consts.Notification.Type.NEW_VIDEO_IN_JUNGLES.getValue()) {
            type = NEW_VIDEO_IN_JUNGLES_ID;
        } else if (actionValue == Consts.Notification.Type.RETENTION_2.getValue()) {
            type = RETENTION_2_ID;
        } else if (actionValue == Consts.Notification.Type.RETENTION_4.getValue()) {
            type = RETENTION_4_ID;
        } else if (actionValue == Consts.Notification.Type.LETS_START.getValue()) {
            type = LETS_START_ID;
        } else {
            return Consts.Notification.Type.UNKNOWN.toString();
        }

        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        return String.format(Locale.ENGLISH, NOTIFICATION_TYPE_PATTERN, type);
    }

    public static String getDailyNotificationType(final int startNumber) {
        // For example, startNumber 5 gives type_1005.
        return String.format(Locale.ENGLISH, NOTIFICATION_TYPE_PATTERN, startNumber + NOTIFICATION_DAILY_START_ID);
    }

    private static long getFirstTime(final Context context, final Consts.Notification.Type type) {
        final long time;

        // Base delay from now: one day for most types, three days for the user word-set types,
        // five minutes for RETENTION and 0 otherwise.
        switch (type) {
            case LEARNING_WORDSET:
            case LEARNING_JUNGLE_CONTENT:
                time = ONE_DAY_MILLIS;
                break;
            case USERS_LEARNING_WORDSET:
            case USERS_LEARNING_JUNGLE_CONTENT:
                time = ONE_DAY_MILLIS * 3;
                break;
            case NEW_VIDEO_IN_JUNGLES:
                time = ONE_DAY_MILLIS;
                break;
            case RETENTION_2:
            case RETENTION_4:
                time = ONE_MIN_MILLIS * 5;
                break;
            case LETS_START:
                time = ONE_DAY_MILLIS;
                break;
            default:
                time = 0;
                break;
        }

        // Shifts the trigger by whole hours and leaves the minutes unchanged. Before noon it adds
        // the hours up to 12, so at 9:40 a one-day delay fires about 12:40 next day, and a
        // RETENTION delay at 8:00 fires about 12:05. After hour 20, and only for delays of a day
        // or more, it subtracts the hours past 20, so 22:15 moves back to about 20:15. Hours 12 to
        // 20 get no shift.
        final Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);

        int addTime = 0;
        if (hour < 12) {
            addTime = (12 - hour) * 60 * 60 * 1000;
        } else if (hour > 20 && time >= ONE_DAY_MILLIS) {
            addTime = hour - 20;
            addTime *= 60 * 60 * 1000;

            addTime = -addTime;
        }

        return System.currentTimeMillis() + time + addTime;
    }

    private static long getInterval(final Context context, final Consts.Notification.Type type) {
        final long interval;

        // A zero interval makes add schedule a one-shot alarm; unlisted types repeat daily.
        switch (type) {
            case LEARNING_WORDSET:
            case LEARNING_JUNGLE_CONTENT:
            case USERS_LEARNING_WORDSET:
            case USERS_LEARNING_JUNGLE_CONTENT:
                interval = ONE_DAY_MILLIS * 7;
                break;
            case NEW_VIDEO_IN_JUNGLES:
                interval = ONE_DAY_MILLIS * 14;
                break;
            case RETENTION_2:
            case RETENTION_4:
                interval = 0;
                break;
            case LETS_START:
                interval = ONE_DAY_MILLIS * 7;
                break;
            default:
                interval = ONE_DAY_MILLIS;
                break;
        }

        return interval;
    }

    private static String getText(final Context context, final Consts.Notification.Type type, final int id, final String title, final int contentCount) {
        final String text;
        // USERS_LEARNING_WORDSET uses a plural resource chosen by contentCount, with contentCount
        // and title as format arguments. Other types use a string resource with title as the only
        // argument.
        if (type == Consts.Notification.Type.USERS_LEARNING_WORDSET) {
            final String name = "triggered_notification_" + type.name();
            final Resources resources = context.getResources();
            final int textResId = resources.getIdentifier(name, "plurals", context.getPackageName());

            text = Plurals.getQuantityString(resources, textResId, contentCount, contentCount, title);
        } else {
            // The resource name comes from the enum constant name, so renaming a Type constant
            // means renaming its resource. getIdentifier returns 0 when no such resource exists,
            // and getString then throws Resources.NotFoundException.
            final String name = "triggered_notification_" + type.name();
            final int textResId = context.getResources().getIdentifier(name, "string", context.getPackageName());

            text = context.getString(textResId, title);
        }
        return text;
    }
}
