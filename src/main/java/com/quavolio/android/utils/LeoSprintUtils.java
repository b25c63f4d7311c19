/*
 * Maps a positive score to a percentage from Consts.LeoSprint.STATS; other scores give 0.
 */
package com.quavolio.android.utils;

import com.quavolio.android.Consts;

public class LeoSprintUtils {
    public static double findPeoplePercentage(final int currentScore) {
        final int score = (int) (currentScore * 1d);
        if (score > 0) {
            double prev = 0;
            for (int i = 0; i < Consts.LeoSprint.STATS.size(); i++) {
                if (score < Consts.LeoSprint.STATS.get(i).first.intValue()) {
                    // With thresholds 10 and 20, score 15 gives the value paired with 10.
                    return i > 0 ? Consts.LeoSprint.STATS.get(i - 1).second.doubleValue() : prev;
                }
            }
        }
        return 0;
    }
}
