/*
 * Date helpers: one checks whether the current instant lies strictly inside a period given as UTC
 * strings, one compares local calendar days, and one turns seconds into whole days.
 */
package com.quavolio.android.utils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {

    public static boolean isCurrentDateInPeriod(@NonNull String startDateStr, @NonNull String endDateStr) {

        // Both strings must match "dd.MM.yyyy HH:mm:ss"; a new formatter is built per call because
        // SimpleDateFormat is not thread safe.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        // The strings are read as UTC whatever the device time zone is, and are then compared with
        // the absolute current instant.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Stays false when either string fails to parse.
        boolean result = false;

        Date dateToCheck;
        Date startDate;
        Date endDate;

        try {
            startDate = simpleDateFormat.parse(startDateStr);
            endDate = simpleDateFormat.parse(endDateStr);
            dateToCheck = new Date();
            result = isDateInPeriod(startDate, endDate, dateToCheck);
        } catch (ParseException e) {
            // unparsable dates are treated as outside the period
        }
        return result;
    }

    private static boolean isDateInPeriod(Date firstDate, Date lastDate, Date dateToCheck) {
        // Both bounds are exclusive, so an instant equal to the start or the end is outside the
        // period.
        return dateToCheck.after(firstDate) && dateToCheck.before(lastDate);
    }

    /** Whether the first time falls on a later calendar day (local time) than the second. */
    public static boolean isAfterDay(long time, long than) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(than);
        int years = day.get(Calendar.YEAR) - other.get(Calendar.YEAR);
        // Years are compared first, so day 1 of a year is after day 365 of the year before. The
        // day of year only decides within the same year.
        return years != 0 ? years > 0 : day.get(Calendar.DAY_OF_YEAR) > other.get(Calendar.DAY_OF_YEAR);
    }

    /** Whole days in the given number of seconds, rounded down. */
    public static long getDaysCountFromSeconds(long seconds) {
        return TimeUnit.SECONDS.toDays(seconds);
    }
}
