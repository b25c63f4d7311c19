/*
 * Holds app-wide goal state as a lazily created singleton: the goals dictionary, the user's
 * current goal, and the goal and group the user picked. prepareFromNetworkData sends a dictionary
 * request and a current-goal request together. A shared synchronized counter reports success to
 * the caller only after both have answered, then sets the dictionary's default selection.
 * saveDataToNetwork later posts the chosen goal id, which needs setSelectedGoal to have been
 * called when actual goals exist.
 */
package com.quavolio.android.app.manager.goal;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.callback.RequestProcessCallback;
import com.quavolio.android.api.callback.goal.GoalCurrentGetCallback;
import com.quavolio.android.api.callback.goal.GoalGetInfoCallback;
import com.quavolio.android.api.callback.survey.SimpleResultCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.goals.GoalCurrentModel;
import com.quavolio.android.content.model.goals.GoalModel;
import com.quavolio.android.content.model.goals.GoalsAggregateData;
import com.quavolio.android.content.model.goals.GoalsDictionary;
import com.quavolio.android.content.model.goals.GoalsGroupModel;
import com.quavolio.android.content.model.goals.GoalsResultModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.http.AsyncHttpRequest.ErrorCallback;
import com.quavolio.android.droidkit.http.AsyncHttpRequest.RequestCallback;
import com.quavolio.android.droidkit.http.AsyncHttpRequest.ResultCallback;
import com.quavolio.android.droidkit.log.Logger;

import java.util.Map;

import org.apache.http.HttpResponse;

public class GoalsManager {

    //----------------------------------------------
    // Singleton Impl
    //----------------------------------------------

    private static volatile GoalsManager instance;
    /**
     * Goal id that saveDataToNetwork sends in place of a selected goal when the dictionary reports
     * no actual goals.
     */
    private static final int MAX_GOAL = 999;

    private GoalsDictionary goalsDictionary;
    private GoalCurrentModel goalCurrentModel;
    private GoalModel selectedGoal;
    private GoalsGroupModel selectedGoalGroup;
    /**
     * Passed with the goals-info request; null until setSkillValues is called, and kept across
     * prepares.
     */
    private String skillValuesToRequest;

    /**
     * Counts finished goal requests. Each prepare starts it from 0; otherwise it is changed only
     * inside the synchronized incrementAndTestResponseCounter.
     */
    private volatile int responseCounter;

    /**
     * Responses needed to finish one prepare: a dictionary success plus a current-goal success or
     * failure.
     */
    private static final int RESPONSE_COMPLETE_COUNTER = 2;

    /**
     * The unlocked first check keeps the usual path cheap; the second check under the class lock
     * stops two threads that both saw null from each building a manager.
     */
    public static GoalsManager getInstance() {
        if (instance == null) {
            synchronized (GoalsManager.class) {
                if (instance == null) {
                    instance = new GoalsManager();
                }
            }
        }
        return instance;
    }

    private GoalsManager() {
        goalCurrentModel = new GoalCurrentModel();
        goalsDictionary = new GoalsDictionary();
    }

    public void setSkillValues(String string) {
        skillValuesToRequest = string;
    }

    /**
     * Needs a non-null activity, since every callback is built from it. If resultCallback is null,
     * no result callbacks are attached, so the stored models are not replaced and the counter
     * never moves.
     */
    public void prepareFromNetworkData(final LeoApi leoApi, final FragmentActivity activity, final SimpleResultCallback resultCallback, final RequestProcessCallback requestCallback) {
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        // Replaces the stored dictionary outright; its default selection is set only once both
        // responses are in.
        GoalGetInfoCallback resultCallbackDictionary = (resultCallback != null) ? new GoalGetInfoCallback(activity.getApplicationContext()) {
            @Override
            public void onResult(AsyncHttpRequest<String> req, GoalsDictionary dictionary) {
                goalsDictionary = dictionary;
                incrementAndTestResponseCounter(resultCallback);
            }
        } : null;

        GoalCurrentGetCallback resultCallbackCurrent = (resultCallback != null) ? new GoalCurrentGetCallback(activity.getApplicationContext()) {
            @Override
            public void onResult(AsyncHttpRequest<String> req, GoalCurrentModel model) {
                goalCurrentModel = model;
                Logger.debug("goal current:" + goalCurrentModel.getId());
                incrementAndTestResponseCounter(resultCallback);
            }
        } : null;

        // Attached only to the current-goal request. A failed or rejected request resets to an
        // empty model and still counts as a response, so the pair of requests can complete. A
        // failed dictionary is not counted: the caller's callback gets its failure.
        RequestProcessCallback errorCallback = new RequestProcessCallback(activity) {
            @Override
            public void onError(AsyncHttpRequest<String> req, Throwable error) {
                goalCurrentModel = new GoalCurrentModel();
                incrementAndTestResponseCounter(resultCallback);
            }

            @Override
            public void onApiErrors(AsyncHttpRequest<String> req, Map<String, Integer> statusCodes) {
                goalCurrentModel = new GoalCurrentModel();
                incrementAndTestResponseCounter(resultCallback);
            }
        };

        // The language comes from the login model, so a login model must exist before preparing.
        AsyncHttpRequest<String> requestGetGoalsInfo = leoApi.newGetGoalsInfo(LoginManager.getInstance().getLoginModel().getLangNative(), skillValuesToRequest)
                .setResultCallback(resultCallbackDictionary)
                .setRequestCallback(requestCallback)
                .setErrorCallback(requestCallback);
        AsyncHttpRequest<String> requestGetCurrentGoal = leoApi.newGetCurrentGoal(String.valueOf(LoginManager.getInstance().getLoginModel().getUserId()))
                .setResultCallback(resultCallbackCurrent)
                .setRequestCallback(errorCallback)
                .setErrorCallback(errorCallback);

        // Cleared before either request starts, so a count left by an unfinished earlier prepare
        // cannot end this one early. Example: an old round got only its dictionary (count 1);
        // without this reset the new dictionary alone would reach 2.
        responseCounter = 0;
        leoApi.execute(requestGetGoalsInfo);
        leoApi.execute(requestGetCurrentGoal);
    }

    /**
     * Synchronized so concurrent callbacks cannot lose an increment. Example: dictionary arrives
     * (1), then current goal (2), so defaults are set, the count goes back to 0 and success()
     * runs. If the dictionary fails, success is never called.
     */
    private synchronized void incrementAndTestResponseCounter(final SimpleResultCallback callback) {
        if (callback == null) {
            return;
        }
        responseCounter++;
        if (responseCounter >= RESPONSE_COMPLETE_COUNTER) {
            goalsDictionary.setDefaultSelected();
            responseCounter = 0;
            callback.success();
        }
    }

    /**
     * Returns without sending anything or calling any callback when actual goals exist but no goal
     * is selected.
     */
    public void saveDataToNetwork(final LeoApi leoApi, final ResultCallback<String> resultCallback, final RequestCallback requestCallback, final ErrorCallback errorCallback) {
        if (leoApi == null) {
            Logger.error("leoApi is null");
            return;
        }

        this.debugOutputData();

        // Forwards background parsing, the main result and the last error unchanged to the
        // caller's callback; a null callback stays null.
        ResultCallback<String> delegatingResultCallback = (resultCallback != null) ? new ResultCallback<String>() {
            @Override
            public String onResultBackground(AsyncHttpRequest<String> req, HttpResponse resp) {
                return resultCallback.onResultBackground(req, resp);
            }

            @Override
            public void onResult(AsyncHttpRequest<String> req, String result) {
                resultCallback.onResult(req, result);
            }

            @Override
            public Throwable getLastError() {
                return resultCallback.getLastError();
            }
        } : null;

        int idToSend;

        // Example: with actual goals and a selected goal of id 7, 7 is sent; with no actual goals,
        // 999 is sent even if a goal was selected.
        if (isActualGoalsExist()) {
            if (selectedGoal == null) {
                return;
            }
            idToSend = selectedGoal.getId();
        } else {
            idToSend = MAX_GOAL;
        }

        AsyncHttpRequest<String> httpTask = leoApi.newSetGoalsAggregateInfo(String
                .valueOf(LoginManager.getInstance().getLoginModel().getUserId()), createGoalsAggregateData(idToSend))
                .setResultCallback(delegatingResultCallback)
                .setRequestCallback(requestCallback)
                .setErrorCallback(errorCallback);
        leoApi.execute(httpTask);
    }

    private void debugOutputData() {
        if (selectedGoal == null) {
            return;
        }
        Logger.debug("goal id:" + selectedGoal.getId());
        Logger.debug("goal title:" + selectedGoal.getTitle());
    }

    /**
     * Drops only the singleton reference: the next getInstance builds a manager with empty models,
     * while holders of this object keep its data.
     */
    public void resetManager() {
        synchronized (GoalsManager.class) {
            instance = null;
        }
    }

    private GoalsAggregateData createGoalsAggregateData(int idToSend) {
        GoalsResultModel goalsResultModel = new GoalsResultModel(idToSend);
        GoalsAggregateData requestData = new GoalsAggregateData(goalsResultModel);
        return requestData;
    }

    /**
     * Returns a new dictionary built from the stored one rather than the field itself.
     */
    public GoalsDictionary getGoalsDictionary() {
        return new GoalsDictionary(goalsDictionary);
    }

    public boolean isActualGoalsExist() {
        return goalsDictionary.isActualGoalsExist();
    }

    public GoalCurrentModel getGoalCurrentModel() {
        return new GoalCurrentModel(goalCurrentModel);
    }

    public void setSelectedGoal(GoalModel goalModel) {
        selectedGoal = goalModel;
    }

    public void setSelectedGoalGroup(GoalsGroupModel groupGoalModel) {
        selectedGoalGroup = groupGoalModel;
    }

    public GoalsGroupModel getSelectedGoalGroup() {
        return selectedGoalGroup;
    }

    public GoalModel getSelectedGoal() {
        return selectedGoal;
    }

}
