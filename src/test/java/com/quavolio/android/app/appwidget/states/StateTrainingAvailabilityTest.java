/*
 * Checks State.checkAvailability on one word-translate training with a daily limit of two passes
 * and a minimum level of 3. A basic user is stopped once that day's count reaches the limit, a
 * gold user is not, and a user below level 3 is refused even when gold.
 */
package com.quavolio.android.app.appwidget.states;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.content.model.TrainingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateTrainingAvailabilityTest {

    /**
     * paid sets the login's gold flag, userLevel its XP level and passedToday the training's daily
     * count; all else is fixed.
     */
    private static TrainingModel training(boolean paid, int userLevel, int passedToday) {
        LoginModel login = new LoginModel();
        login.setGold(paid);
        login.setXpLevel(userLevel);
        // Open on the basic status twice a day from level 3, with 10 words.
        TrainingModel model = new TrainingModel("", "word_translate", "Word translate", "", true,
                10, 1, 1, login, 3, true, 2);
        model.setDailyCount(passedToday);
        return model;
    }

    @Test
    public void basicUserIsStoppedByTheDailyLimitAndPaidUserIsNot() {
        assertTrue(State.checkAvailability(training(false, 3, 1)));
        // Two passes today meet the basic limit of two, so one more is refused.
        assertFalse(State.checkAvailability(training(false, 3, 2)));
        assertTrue(State.checkAvailability(training(true, 3, 2)));
    }

    @Test
    public void userBelowTheTrainingsLevelCannotStartIt() {
        assertFalse(State.checkAvailability(training(true, 2, 0)));
    }
}
