/*
 * Parses a JSON reply that lists dictionaries and picks the one keyed by the prefix plus the
 * native language, then reads its download link. The link's last query piece is taken as a version
 * number. The subclass hook onResult(request, file, version, langNative) gets the link, version
 * and language only when that version differs from the stored one or the offline dictionary is
 * missing, and only if no download is flagged as running. JSON errors go to dispatchError.
 */
package com.quavolio.android.api.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.utils.DictUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FilesCallback extends JsonResultCallback {

    private static final String DICTIONARY = "dictionary";
    private static final String DICTIONARY_PREFIX = "en_";
    private static final String DICTIONARY_EN_RU_ANDROID = "android";
    
    private String mLangNative;

    public FilesCallback(Context context, String langNative) {
        super(context);
        mLangNative = langNative;
    }

    @Override
    public final void onResult(AsyncHttpRequest request, JSONObject result) {
        try {
            JSONObject dictionaries = result
                    .getJSONObject(DICTIONARY);

            if (dictionaries.has(DICTIONARY_PREFIX+mLangNative)) {
                JSONObject dictionary = dictionaries
                        .getJSONObject(DICTIONARY_PREFIX+mLangNative);
                String link = dictionary.getString(DICTIONARY_EN_RU_ANDROID);

                String[] segments = link.split("\\?");
                // The version is whatever follows the last '?'; for example, a link ending in "?7"
                // gives 7. A non-numeric tail throws NumberFormatException, which the
                // JSONException catch below does not handle.
                int version = Integer.parseInt(segments[segments.length - 1]);
                
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                
                // The stored version defaults to 0 when it was never saved, so on first run any
                // nonzero server version passes this check.
                if (version != sp.getInt("com.quavolio.android.preferences.OFFLINE_DICT_VERSION", 0) ||
                        !DictUtils.isOfflineDictExists(getContext())) {
                    // While the downloading flag is set, the hook is skipped, so a second download
                    // is not started.
                    if (!sp.getBoolean("com.quavolio.android.preferences.OFFLINE_DICT_DOWNLOADING", false)) {
                        onResult(request, Uri.parse(link), version, mLangNative);
                    }
                }
            }
        } catch (JSONException e) {
            dispatchError(request, e);
        }
    }

    /**
     * Empty hook for subclasses. It runs at most once per response, and only when both checks
     * above pass.
     */
    public void onResult(AsyncHttpRequest request, Uri file, int version, String langNative) {
    }
}
