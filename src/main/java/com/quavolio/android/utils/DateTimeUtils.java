package com.quavolio.android.utils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    public static boolean isCurrentDateInPeriod(@NonNull String startDateStr, @NonNull String endDateStr) {

        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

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
        return dateToCheck.after(firstDate) && dateToCheck.before(lastDate);
    }
}
