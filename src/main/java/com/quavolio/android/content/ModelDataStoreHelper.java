package com.quavolio.android.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quavolio.android.app.LeoApp;
import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.log.Logger;

/**
 * Keeps single models (one per class, such as the signed-in user's LoginModel) as JSON in the
 * app's private preferences, under the class name.
 */
public final class ModelDataStoreHelper {

    private static final String PREFERENCES_NAME = "com.quavolio.android.MODEL_DATA_STORE";

    private static ModelDataStore sDefaultStore;

    private ModelDataStoreHelper() {
    }

    public static synchronized ModelDataStore getDefaultModelDataStore() {
        if (sDefaultStore == null) {
            sDefaultStore = new ModelDataStore(LeoApp.getContext());
        }
        return sDefaultStore;
    }

    public static final class ModelDataStore {

        private final SharedPreferences mPreferences;
        private final Gson mGson = new Gson();

        ModelDataStore(Context context) {
            mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }

        /** The stored model of this class, or null when none is stored or it can't be read. */
        public <T extends BaseModel> T getModel(Class<T> modelClass) {
            return parse(mPreferences.getString(modelClass.getName(), null), modelClass);
        }

        /** Stores the JSON of a model of this class and returns the model it describes, or null (nothing stored) if it can't be read. */
        public <T extends BaseModel> T putRawModel(String json, Class<T> modelClass) {
            final T model = parse(json, modelClass);
            if (model != null) {
                mPreferences.edit().putString(modelClass.getName(), json).commit();
            }
            return model;
        }

        public void putModel(BaseModel model) {
            mPreferences.edit().putString(model.getClass().getName(), mGson.toJson(model)).commit();
        }

        public void deleteModel(Class<? extends BaseModel> modelClass) {
            mPreferences.edit().remove(modelClass.getName()).commit();
        }

        private <T extends BaseModel> T parse(String json, Class<T> modelClass) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            try {
                return mGson.fromJson(json, modelClass);
            } catch (JsonParseException e) {
                Logger.error(e.getMessage());
                return null;
            }
        }
    }
}
