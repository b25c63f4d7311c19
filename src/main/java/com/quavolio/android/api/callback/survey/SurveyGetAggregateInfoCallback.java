/*
 * Reads three lists from one answer with Gson and passes them together to the abstract onResult.
 * The lists are parsed in order. If any of them fails in Gson, dispatchError gets the error and
 * none of the lists is delivered.
 */
package com.quavolio.android.api.callback.survey;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.quavolio.android.api.callback.JsonResultCallback;
import com.quavolio.android.content.model.survey.IntensityModel;
import com.quavolio.android.content.model.survey.interests.InterestsGroupModel;
import com.quavolio.android.content.model.survey.skills.SkillDescriptionModel;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the survey catalog: the intensity choices ("intensities"), the interest groups
 * ("interests") and the skill descriptions ("skills"); a missing list is read as empty.
 */
public abstract class SurveyGetAggregateInfoCallback extends JsonResultCallback {

    private static final Gson GSON = new Gson();

    public SurveyGetAggregateInfoCallback(Context context) {
        super(context);
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        final List<IntensityModel> intensities;
        final List<InterestsGroupModel> interests;
        final List<SkillDescriptionModel> skills;
        try {
            // Each anonymous TypeToken subclass keeps the full list type, such as
            // List<IntensityModel>. Gson needs that type to build elements of the right class
            // rather than generic maps.
            intensities = readList(result, "intensities", new TypeToken<List<IntensityModel>>() { });
            interests = readList(result, "interests", new TypeToken<List<InterestsGroupModel>>() { });
            skills = readList(result, "skills", new TypeToken<List<SkillDescriptionModel>>() { });
        } catch (JsonParseException e) {
            dispatchError(request, e);
            return;
        }
        onResult(request, intensities, interests, skills);
    }

    private static <T> List<T> readList(JSONObject result, String key, TypeToken<List<T>> type) {
        final Object array = result.opt(key);
        // opt gives null for a missing key and JSONObject.NULL for an explicit JSON null. Both
        // cases read as an empty list, so the hook never receives a null list.
        if (array == null || array == JSONObject.NULL) {
            return new ArrayList<>();
        }
        final List<T> list = GSON.fromJson(array.toString(), type.getType());
        // Gson returns null for empty text, for example when the key holds an empty string, so
        // that case also falls back to an empty list.
        return list != null ? list : new ArrayList<T>();
    }

    public abstract void onResult(AsyncHttpRequest request, List<IntensityModel> intensityList,
                                  List<InterestsGroupModel> interestsGroupModelList,
                                  List<SkillDescriptionModel> skillDescriptionModelList);
}
