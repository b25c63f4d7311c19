/*
 * Builds the requests the app sends to its server and hands them to a shared asynchronous HTTP
 * client. Most methods only assemble a URL, query pairs or a body and return an unsent request,
 * which the caller later passes to execute or cancel. GET requests carry their parameters as
 * name-value pairs or as inline query text. POST requests carry a JSONObject or a Gson-made JSON
 * string, and many of the JSONObject bodies pass through prepareParams, which adds a "port" value.
 * executeMobileRequest has its own control flow: it sends a request with a token header and, on an
 * authentication failure or a transport error, fetches a fresh token using the remember cookie and
 * sends the request once more.
 */
package com.quavolio.android.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quavolio.android.api.callback.UserTokenCallback;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.di.ComponentManager;
import com.quavolio.android.clean.domain.dto.Utm;
import com.quavolio.android.content.model.TaskStatusInfo;
import com.quavolio.android.content.model.goals.GoalsAggregateData;
import com.quavolio.android.content.model.survey.SurveyAggregateData;
import com.quavolio.android.content.model.survey.UserPersonalSetData;
import com.quavolio.android.content.model.survey.interests.InterestsSetData;
import com.quavolio.android.content.model.survey.skills.SkillsSetAggregateData;
import com.quavolio.android.droidkit.http.AsyncHttpClient;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import com.quavolio.android.droidkit.http.StringResultCallback;
import com.quavolio.android.droidkit.log.Logger;
import com.quavolio.android.utils.ApiUtils;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.cookie.Cookie;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeoApiImpl extends LeoApi {
    /**
     * Gson keeps no per-call state, so this one shared instance serializes every DTO body built
     * below.
     */
    private static final Gson GSON = new Gson();

    /**
     * Header that carries the user token on mobile requests; executeMobileRequest removes it by
     * this name before adding a fresh value, so both uses must agree on it.
     */
    private static final String MOBILE_AUTH_TOKEN_HEADER_NAME = "x-auth-token";
    private static final String MOBILE_AUTH_SUCCESS_STATUS_RESPONSE = "ok";
    /**
     * Value of the "type" field in a response body that marks a rejected token and starts a token
     * refresh in executeMobileRequest.
     */
    private static final String MOBILE_AUTH_FAILED_TYPE = "AuthenticationFailed";

    private final PersistentCookieStore mCookieStore;
    private final AsyncHttpClient mHttpClient;
    private final String mApiUrl;
    private final String mMobileApiUrl;
    private final Context mContext;

    /**
     * Every endpoint path below is concatenated directly onto one of these base strings, with no
     * separator added in between.
     */
    public LeoApiImpl(Context context) {
        mContext = context;
        mCookieStore = new PersistentCookieStore(context);
        mHttpClient = LeoHttpClient.newInstance(context);
        mApiUrl = ApiUtils.getServerApiUrl(context);
        mMobileApiUrl = ApiUtils.getServerApiUrl(context);
    }

    @Override
    public void execute(AsyncHttpRequest<String> request) {
        mHttpClient.push(request);
    }

    @Override
    public void executeMobileRequest(final LoginManager loginManager, final AsyncHttpRequest<String> mobileRequest) {

        // A PersistentCookieStore is built on each call so the remember cookie read here is
        // whatever is currently stored.
        final PersistentCookieStore persistentCookieStore = new PersistentCookieStore(mContext);
        Cookie rememberToken = persistentCookieStore.getCookie("remember");


        // With no remember cookie the token request gets null, and since JSONObject.put drops a
        // key whose value is null, its body then carries no remember field.
        AsyncHttpRequest<String> tokenRequest = newMobileTokenRequest(rememberToken!= null? rememberToken.getValue(): null);

        // The caller's callbacks are saved before being replaced below, because the wrapped
        // callbacks report to them and the retry puts them back.
        final AsyncHttpRequest.ResultCallback<String> originalResultCallback = mobileRequest.getResultCallback();
        final AsyncHttpRequest.ErrorCallback originalErrorCallback = mobileRequest.getErrorCallback();

        // The token request's success path resends mobileRequest, while its error path reports to
        // the caller's error callback.
        tokenRequest.setResultCallback(new UserTokenCallback(mContext) {
                    @Override
                    public void onResult(AsyncHttpRequest request) {
                        // Restoring the original callbacks before the resend means a second
                        // authentication failure or error on the retry goes straight to the caller
                        // instead of fetching another token, so one call refreshes at most once.
                        // The old header is removed before the new one is added, so the retry does
                        // not carry two token headers.
                        mobileRequest.setResultCallback(originalResultCallback)
                                .setErrorCallback(originalErrorCallback)
                                .removeCustomHeaders(MOBILE_AUTH_TOKEN_HEADER_NAME)
                                .addCustomHeaders(getMobileAuthHeader(loginManager));
                        // The same request object is pushed a second time, now with the caller's
                        // callbacks.
                        mHttpClient.push(mobileRequest);
                    }
                }
        ).setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
            @Override
            public void onError(AsyncHttpRequest request, Throwable e) {
                // The failure is reported with mobileRequest as the sender, so the caller sees its
                // own request rather than the token request.
                originalErrorCallback.onError(mobileRequest, e);
            }
        });

        // First attempt: the header is added and both callbacks are wrapped so that failures lead
        // to tokenRequest instead of the caller.
        mobileRequest.addCustomHeaders(getMobileAuthHeader(loginManager));
        mobileRequest.setResultCallback(new StringResultCallback() {
            @Override
            public void onResult(AsyncHttpRequest sender, String result) {
                try {
                    // A body counts as an authentication failure only when it parses as a JSON
                    // object whose "type" equals AuthenticationFailed; for example
                    // {"type":"AuthenticationFailed"} starts a refresh while {"type":"ok"} is
                    // passed on.
                    JSONObject jResult = new JSONObject(result);
                    String responseType = jResult.getString("type");

                    // An expired token is refreshed and the request is repeated
                    if (responseType.equals(MOBILE_AUTH_FAILED_TYPE)) {
                        mHttpClient.push(tokenRequest);
                    } else {
                        originalResultCallback.onResult(mobileRequest, result);
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object, or has no "type" key, makes the
                    // constructor or getString throw, and it is then handed to the caller
                    // unchanged as a normal result.
                    originalResultCallback.onResult(mobileRequest, result);
                }
            }
        }).setErrorCallback(new AsyncHttpRequest.ErrorCallback() {
            @Override
            public void onError(AsyncHttpRequest request, Throwable e) {
                    // Any transport error on the first attempt, not only an authentication one,
                    // leads to a token refresh and a resend; the caller's error callback hears of
                    // it only if the token request or the retry fails.
                    mHttpClient.push(tokenRequest);
            }
        });

        // Only this push happens up front; tokenRequest is sent only from the two wrapped
        // callbacks above.
        mHttpClient.push(mobileRequest);
    }

    @Override
    public void cancel(AsyncHttpRequest<String> request) {
        mHttpClient.pop(request);
        request.cancel();
    }

    @Override
    public AsyncHttpRequest<String> newIsAuthorizedRequest(String userId, String autoLoginToken) {
        // "rd" is always sent as "1", next to the user id and auto-login token.
        return new ApiGetRequest(mApiUrl + "Isauthorized")
                .addNameValueParams(new BasicNameValuePair("u", userId), new BasicNameValuePair("ak", autoLoginToken), new BasicNameValuePair("rd", String.valueOf(1)));
    }

    @Override
    public AsyncHttpRequest<String> newLoginRequest(String email, String password, String partnerCode) {
        // The password goes in the body, not the url, which servers and proxies log.
        JSONObject params = new JSONObject();
        try {
            // JSONObject.put drops the key when the value is null, so a null partnerCode leaves
            // "refcode" out of the body rather than sending a null.
            params.put("email", email).put("password", password).put("refcode", partnerCode);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return new ApiPostRequest(mApiUrl + "Login", params);
    }

    @Override
    public AsyncHttpRequest<String> newMobileTokenRequest(String remember) {
        JSONObject params = new JSONObject();
        try {
            params.put("remember", remember);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        // After prepareParams the body holds the remember value and the port; with a null remember
        // only the port is sent.
        return new ApiPostRequest(mMobileApiUrl + "auth/authenticateByRemember", prepareParams(params));
    }

    @Override
    public AsyncHttpRequest<String> newGrammarRulesRequest() {
        JSONObject params = new JSONObject();
        // Even with no parameters of its own, the body still carries the port added by
        // prepareParams.
        return new ApiPostRequest(mMobileApiUrl + "grammar/getRules", prepareParams(params));
    }

    @Override
    public AsyncHttpRequest<String> tryExternalLogin(String type, String externalToken) {
        // tryExternalLogin and externalLogin send the same two pairs and differ only in the
        // endpoint.
        return new ApiGetRequest(mApiUrl + "tryExternalLogin")
                .addNameValueParams(new BasicNameValuePair("type", type), new BasicNameValuePair("token", externalToken));
    }

    @Override
    public AsyncHttpRequest<String> externalLogin(String type, String externalToken) {
        return new ApiGetRequest(mApiUrl + "externalLogin")
                .addNameValueParams(new BasicNameValuePair("type", type), new BasicNameValuePair("token", externalToken));
    }

    @Override
    public AsyncHttpRequest<String> createExternalAccount(String type, String externalToken, String email, String partnerCode, String locale, String country) {
        return new ApiGetRequest(mApiUrl + "createExternalAccount")
                .addNameValueParams(
                        new BasicNameValuePair("type", type),
                        new BasicNameValuePair("token", externalToken),
                        new BasicNameValuePair("email", email),
                        new BasicNameValuePair("locale", locale),
                        new BasicNameValuePair("refcode", partnerCode),
                        new BasicNameValuePair("country", country)
                );
    }

    @Override
    public AsyncHttpRequest<String> bindExternalAccount(String type, String externalToken, String email, String password) {
        // As in newLoginRequest, the password goes in the body.
        JSONObject params = new JSONObject();
        try {
            params.put("type", type).put("token", externalToken).put("email", email).put("password", password);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return new ApiPostRequest(mApiUrl + "bindExternalAccount", params);
    }

    @Override
    @Deprecated
    public AsyncHttpRequest<String> newRestorePasswordRequest(String email) {
        return new ApiGetRequest(mApiUrl + "RestorePassword")
                .addNameValueParams(new BasicNameValuePair("email", email));
    }

    @Override
    public AsyncHttpRequest<String> newRegisterRequest(String email, String password, String partnerCode, String locale, String country) {
        // As in newLoginRequest, the password goes in the body.
        JSONObject params = new JSONObject();
        try {
            // Email and password go under r_email and r_password here, unlike the email and
            // password keys used by Login.
            params.put("locale", locale).put("r_email", email).put("r_password", password).put("refcode", partnerCode)
                    .put("country", country);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return new ApiPostRequest(mApiUrl + "Register", params);
    }

    @Override
    public AsyncHttpRequest<String> newUserdictRequest(int offset) {
        // The offset is sent as decimal text; for example 40 gives offset=40.
        return new ApiGetRequest(mApiUrl + "Userdict")
                .addNameValueParams(new BasicNameValuePair("offset", Integer.toString(offset)));
    }

    @Override
    public AsyncHttpRequest<String> newGlossaryRequest() {
        return new ApiGetRequest(mApiUrl + "Glossary");
    }

    @Override
    public AsyncHttpRequest<String> newGlossaryWordsRequest(int id) {
        return new ApiGetRequest(mApiUrl + "Glossarywords")
                .addNameValueParams(new BasicNameValuePair("glossary_id", Integer.toString(id)));
    }

    @Override
    public AsyncHttpRequest<String> newWordSetRequest() {
        return new ApiGetRequest(mApiUrl + "me/wordset");
    }

    @Override
    public AsyncHttpRequest<String> newWordSetWordsRequest(int leoWordSetId) {
        // The set id is placed in the path, so 12 gives me/wordset/12/word.
        return new ApiGetRequest(mApiUrl + "me/wordset/" + leoWordSetId + "/word");
    }

    @Override
    public AsyncHttpRequest<String> newGetProductsRequest() {
        return new ApiGetRequest(mApiUrl + "getProducts");
    }

    @Override
    public AsyncHttpRequest<String> newPaymentRequest(int productId, String market, Utm utm) {
        // The market string is sent under the name provider.
        return new ApiGetRequest(mApiUrl + "paymentRequest")
                .addNameValueParams(new BasicNameValuePair("productId", Integer.toString(productId)), new BasicNameValuePair("provider", market));
    }

    @Override
    public AsyncHttpRequest<String> newCoursesRequest() {
        return new ApiGetRequest(mApiUrl + "course/grammar");
    }

    @Override
    public AsyncHttpRequest<String> newValidatePaymentRequest(JSONObject receipt) {
        // prepareParams adds "port" to the caller's receipt object itself and sends that same
        // object, so the caller sees the extra key afterwards.
        return new ApiPostRequest(mApiUrl + "googlePlayPayment", prepareParams(receipt));
    }

    @Override
    public AsyncHttpRequest<String> newMergeRequest(JSONObject dictData, String adDate, boolean hasNewWords, boolean hasTrainedWords) {
        // dictData likewise gains the port key in place. The flags are sent as "1" or "0"; for
        // example hasNewWords true and hasTrainedWords false give a_w=1 and a_t=0, while adDate is
        // passed as given.
        return new ApiPostRequest(mApiUrl + "mergeData", prepareParams(dictData))
                .addNameValueParams(new BasicNameValuePair("a_d", adDate),
                        new BasicNameValuePair("a_w", hasNewWords ? "1" : "0"),
                        new BasicNameValuePair("a_t", hasTrainedWords ? "1" : "0")
                );
    }

    @Override
    public AsyncHttpRequest<String> newWordAutocompleteRequest(String textForAutocomplete, int limit) {
        return new ApiGetRequest(mApiUrl + "wordAutocomplete")
                .addNameValueParams(new BasicNameValuePair("noauth", Integer.toString(1)),
                        new BasicNameValuePair("word_part", textForAutocomplete),
                        new BasicNameValuePair("limit", Integer.toString(limit)));
    }

    @Override
    public AsyncHttpRequest<String> newAddLearningRequest(List<Integer> contentsIds) {
        // The ids become {"content_ids":[...]} and then gain the port.
        return new ApiPostRequest(mApiUrl + "me/content/learning/add", prepareParams(toJsonListObject(contentsIds)));
    }

    /**
     * Wraps one id in the same shape the list overload builds; for example 5 gives
     * {"content_ids":[5]}, so single-item and list endpoints share one body format.
     */
    public static JSONObject toJsonListObject(final int contentId) {
        JSONObject jObject = new JSONObject();
        JSONArray jArray = new JSONArray();
        jArray.put(contentId);
        try {
            jObject.put("content_ids", jArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    /**
     * The array follows the list's iteration order; for example [3, 8] gives
     * {"content_ids":[3,8]}.
     */
    public static JSONObject toJsonListObject(List<Integer> contentsIds) {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("content_ids", new JSONArray(contentsIds));
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        return jObject;
    }

    @Override
    public AsyncHttpRequest<String> newPostBookmarksDeleteRequest(int contentId) {
        return new ApiPostRequest(mApiUrl + "me/content/bookmarks/delete", prepareParams(toJsonListObject(contentId)));
    }

    @Override
    public AsyncHttpRequest<String> newDeleteLearningRequest(List<Integer> contentsIds) {
        return new ApiPostRequest(mApiUrl + "me/content/learning/delete", prepareParams(toJsonListObject(contentsIds)));
    }

    @Override
    public AsyncHttpRequest<String> newAddBookmarkRequest(final int contentId) {
        return new ApiPostRequest(mApiUrl + "me/content/bookmark/add", prepareParams(toJsonListObject(contentId)));
    }


    @Override
    public AsyncHttpRequest<String> newFilesRequest() {
        return new ApiGetRequest(mApiUrl + "files");
    }

    @Override
    public AsyncHttpRequest<String> newAddLearnedRequest(int contentId, List<Integer> pageNums) {
        // Builds {"pages":[{"content_id":id,"pages":[...]}]}; for example id 7 with pages [1, 2]
        // gives {"pages":[{"content_id":7,"pages":[1,2]}]}. Unlike most JSONObject bodies here it
        // does not pass through prepareParams, so no port key is added.
        JSONObject obj = new JSONObject();
        JSONArray pages = new JSONArray();
        JSONObject page = new JSONObject();
        JSONArray arrPageNums = new JSONArray(pageNums);

        try {
            page.put("content_id", contentId);
            page.put("pages", arrPageNums);
            pages.put(page);
            obj.put("pages", pages);
        } catch (JSONException e) {
            // 'silent' exception
            e.printStackTrace();
        }

        return new ApiPostRequest(mApiUrl + "me/content/page/learned/add", obj);
    }

    @Override
    public AsyncHttpRequest<String> newFeedbackRequest(int contentId, String message) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", message);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }
        // The content id goes in the path and only the message in the body; no port is added.
        return new ApiPostRequest(mApiUrl + "content/" + contentId + "/feedback", params);
    }

    @Override
    public AsyncHttpRequest<String> newGetTranslatesRequest(int wordId, String word) {

        // noauth=1 and word_id are always sent, and word is added only when it is non-empty, so a
        // null or "" word leaves that pair out.
        AsyncHttpRequest<String> request = new ApiGetRequest(mApiUrl + "Gettranslates")
                .addNameValueParams(new BasicNameValuePair("noauth", Integer.toString(1)),
                        new BasicNameValuePair("word_id", Integer.toString(wordId)));

        if (!TextUtils.isEmpty(word)) {
            request.addNameValueParams(new BasicNameValuePair("word", word));
        }

        return request;
    }

    @Override
    public AsyncHttpRequest<String> newGetTranslatesRequest(String word) {
        return new ApiGetRequest(mApiUrl + "Gettranslates")
                .addNameValueParams(new BasicNameValuePair("noauth", Integer.toString(1)),
                        new BasicNameValuePair("word", word));
    }

    @Override
    public AsyncHttpRequest<String> newGetTranslatesRequest(int wordId) {
        // This overload sends only word_id, without the noauth=1 pair the other two add.
        return new ApiGetRequest(mApiUrl + "Gettranslates")
                .addNameValueParams(new BasicNameValuePair("word_id", String.valueOf(wordId)));
    }

    @Override
    public AsyncHttpRequest<String> newGetContentLearnedRequest() {
        // The format and offline filters are fixed inline in the URL rather than added as pairs.
        return new ApiGetRequest(mApiUrl + "me/content/learned?formats=1,3" + "&offlineAllowed=1");
    }

    @Override
    public AsyncHttpRequest<String> newGetContentLearningRequest() {
        return new ApiGetRequest(mApiUrl + "me/content/learning?formats=1,3" + "&offlineAllowed=1");
    }

    @Override
    public AsyncHttpRequest<String> newGetContentLearningRequest(int chunk) {
        // The chunk number is appended as decimal text after the fixed filters.
        return new ApiGetRequest(mApiUrl + "me/content/learning?formats=1,3" + "&offlineAllowed=1&chunk=" + chunk);
    }

    @Override
    public AsyncHttpRequest<String> newGetContentBookmarksRequest() {
        // Throws UnsupportedOperationException on every call, so no request is ever built here.
        throw new UnsupportedOperationException();
    }

    @Override
    public AsyncHttpRequest<String> newFindRequest(String query) {
        // The query is appended after "&" as given, with no encoding, so it must already be
        // parameter text such as name=value; the two-argument form instead puts it after "q=".
        return new ApiGetRequest(mApiUrl + "content/find?formats=1,3&offlineAllowed=1&" + query);
    }

    @Override
    public AsyncHttpRequest<String> newFindRequest(String query, int chunk) {
        // The query goes in raw after q=; for example "cat" with chunk 2 ends the URL with
        // &q=cat&chunk=2.
        return new ApiGetRequest(mApiUrl + "content/find?formats=1,3&offlineAllowed=1&q=" + query + "&chunk=" + chunk);
    }

    @Override
    public AsyncHttpRequest<String> newFindByContentIdRequest(int contentId) {
        // The id is sent as contentIds together with a literal isNew=null parameter.
        return new ApiGetRequest(mApiUrl + "content/find?formats=1,3&offlineAllowed=1&isNew=null&contentIds=" + contentId);
    }

    @Override
    public AsyncHttpRequest<String> newGetCollectionsList() {
        return new ApiGetRequest(mApiUrl + "collection?&formats=1,3&version=1&offlineAllowed=1");
    }

    @Override
    public AsyncHttpRequest<String> newGetTextPages(int contentId) {
        return new ApiGetRequest(mApiUrl + "content/" + contentId + "/page/all");
    }

    @Override
    public AsyncHttpRequest<String> newGetTextPagesChunk(int contentId, int chunk) {
        // The chunk number is added as query text after the content id path.
        return new ApiGetRequest(mApiUrl + "content/" + contentId + "/page/all?chunk="+chunk);
    }

    @Override
    public AsyncHttpRequest<String> newGetTextPage(int contentId, int pageNum) {
        return new ApiGetRequest(mApiUrl + "content/" + contentId + "/page/" + pageNum);
    }

    @Override
    public AsyncHttpRequest<String> newGetContentGuideRequest(int chunk) {
        return new ApiGetRequest(mApiUrl + "content/guide?chunk="+chunk);
    }

    @Override
    public AsyncHttpRequest<String> newGetContentGuideRequest() {
        return new ApiGetRequest(mApiUrl + "content/guide");
    }

    @Override
    public AsyncHttpRequest<String> newSearchByTheme(int themeCode) {
        return new ApiGetRequest(mApiUrl + "content/find?formats=1,3&offlineAllowed=1&theme=" + themeCode);
    }

    @Override
    public AsyncHttpRequest<String> newSearchByTheme(int themeCode, int chunk) {
        // Theme code and chunk are both appended as decimal text; for example theme 4 and chunk 1
        // end the URL with &theme=4&chunk=1.
        return new ApiGetRequest(mApiUrl + "content/find?formats=1,3&offlineAllowed=1&theme=" + themeCode+"&chunk="+chunk);
    }

    @Override
    public AsyncHttpRequest<String> newGetGrammarTestResult() {
        return new ApiGetRequest(mApiUrl + "getGrammarTestResult");
    }

    @Override
    public AsyncHttpRequest<String> newAddGrammarTestResult(int node) {
        // The node number is sent as decimal text under grammar_finish_node.
        return new ApiGetRequest(mApiUrl + "addGrammarTestResult")
                .addNameValueParams(new BasicNameValuePair("grammar_finish_node", String.valueOf(node)));
    }

    @Override
    public AsyncHttpRequest<String> newGetSurveyAggregateInfo(String lang) {
        // The language code becomes the first path segment, ahead of survey.
        return new ApiGetRequest(mApiUrl + lang + "/survey?code=intensities,skills,interests");
    }

    @Override
    public AsyncHttpRequest<String> newSetSurveyAggregateInfo(String userId, SurveyAggregateData surveyAggregateData) {
        // Gson turns the DTO into a JSON string used as the body; like every Gson-built body here,
        // it skips prepareParams and carries no port.
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/survey", GSON.toJson(surveyAggregateData));
    }

    @Override
    public AsyncHttpRequest<String> newGetGoalsInfo(String lang, String orderedSkillIdsParam) {
        // A null or empty skill-id string leaves the "?" off; otherwise the string is appended as
        // given, so it must already be query text.
        if (TextUtils.isEmpty(orderedSkillIdsParam)) {
            return new ApiGetRequest(mApiUrl + lang + "/survey/goals");
        }
        return new ApiGetRequest(mApiUrl + lang + "/survey/goals?" + orderedSkillIdsParam);
    }

    @Override
    public AsyncHttpRequest<String> newSetGoalsAggregateInfo(String userId, GoalsAggregateData goalsAggregateData) {
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/goal", GSON.toJson(goalsAggregateData));
    }

    @Override
    public AsyncHttpRequest<String> newGetUserInterests(String userId) {
        return new ApiGetRequest(mApiUrl + "user/" + userId + "/interests");
    }

    @Override
    public AsyncHttpRequest<String> newSetUserInterests(String userId, InterestsSetData interestsSetData) {
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/interests", GSON.toJson(interestsSetData));
    }

    @Override
    public AsyncHttpRequest<String> newGetCurrentGoal(String userId) {
        return new ApiGetRequest(mApiUrl + "user/" + userId + "/goal");
    }

    @Override
    public AsyncHttpRequest<String> newGetUserSkills(String userId) {
        return new ApiGetRequest(mApiUrl + "user/" + userId + "/skills");
    }

    @Override
    public AsyncHttpRequest<String> newGetUserPersonalInfo(String userId) {
        return new ApiGetRequest(mApiUrl + "user/" + userId + "/personal");
    }

    @Override
    public AsyncHttpRequest<String> newSetUserPersonalInfo(String userId, UserPersonalSetData userPersonalSetData) {
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/personal", GSON.toJson(userPersonalSetData));
    }

    @Override
    public AsyncHttpRequest<String> newGetIntensitiesDictionary(String lang) {
        return new ApiGetRequest(mApiUrl + lang + "/survey/intensities");
    }

    @Override
    public AsyncHttpRequest<String> newSetSurveySkills(String userId, SkillsSetAggregateData skillsSetAggregateData) {
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/skills", GSON.toJson(skillsSetAggregateData));
    }

    @Override
    public AsyncHttpRequest<String> newPostTaskInfo(String userId, TaskStatusInfo taskStatusInfo) {
        return new ApiPostRequest(mApiUrl + "user/" + userId + "/dashboard/task", GSON.toJson(taskStatusInfo));
    }

    @Override
    public AsyncHttpRequest<String> newGetLeoAvatarStatus(String userId) {
        return new ApiGetRequest(mApiUrl + "user/" + userId + "/leo_avatar/status");
    }

    @Override
    public AsyncHttpRequest<String> newUsecodeRequest(String promocode) {
        // Spaces become %20 and nothing else is changed; for example "AB 12" gives code=AB%2012. A
        // null code becomes the text "null" through string concatenation.
        return new ApiGetRequest(mApiUrl + "usecode?code=" + (promocode != null ? promocode.replace(" ", "%20") : null));
    }

    /**
     * Puts the port into the given object and returns that same object, so the caller's object is
     * changed. The port is read from the app component when the request is built, not when it is
     * sent, and if put throws, the object is returned without it.
     */
    private JSONObject prepareParams(JSONObject params) {
        try {
            params.put("port", ComponentManager.getInstance().getAppComponent().providePortContainer().getPortValue());
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public AsyncHttpClient getHttpClient() {
        return mHttpClient;
    }

    @Override
    public void clearCookies() {
        if (mHttpClient != null) {
            // Clears the cookies held in the store of the client's requester.
            mHttpClient.getRequester().getCookieStore().clear();
        }
    }

    @Override
    public void close() {
        mHttpClient.close();
    }

    /**
     * The pair's value is read from loginManager each time getValue is called rather than captured
     * here, so a token stored after this call is seen by any later read.
     */
    private NameValuePair getMobileAuthHeader(final LoginManager loginManager) {
        return new NameValuePair() {
            @Override
            public String getName() {
                return MOBILE_AUTH_TOKEN_HEADER_NAME;
            }

            @Override
            public String getValue() {
                return loginManager.getLoginModel().getUserToken();
            }
        };
    }
}
