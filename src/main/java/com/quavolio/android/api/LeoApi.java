/*
 * Declares the legacy server API as abstract members: one factory per endpoint that returns an
 * AsyncHttpRequest<String>, the calls that run or cancel such a request, and access to the
 * AsyncHttpClient behind them with its cookie and shutdown operations. It extends
 * ApiRequestBuilder and re-declares that class's abstract builders, so an implementation also
 * serves each alias ApiRequestBuilder routes to them. A caller gets a request from a builder here
 * and then passes it to execute, executeMobileRequest or cancel on the same instance.
 */
package com.quavolio.android.api;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.domain.dto.Utm;
import com.quavolio.android.content.model.TaskStatusInfo;
import com.quavolio.android.content.model.goals.GoalsAggregateData;
import com.quavolio.android.content.model.survey.SurveyAggregateData;
import com.quavolio.android.content.model.survey.UserPersonalSetData;
import com.quavolio.android.content.model.survey.interests.InterestsSetData;
import com.quavolio.android.content.model.survey.skills.SkillsSetAggregateData;
import com.quavolio.android.droidkit.http.AsyncHttpClient;
import com.quavolio.android.droidkit.http.AsyncHttpRequest;
import java.util.List;
import org.json.JSONObject;

/**
 * The legacy server API: builders of its requests (nothing is sent until execute or
 * executeMobileRequest), and the client that runs them. LeoApiImpl is the app's implementation.
 */
public abstract class LeoApi extends ApiRequestBuilder {

    /**
     * Re-declared from ApiRequestBuilder without a body, so each concrete subclass still has to
     * provide it.
     */
    @Override
    public abstract void execute(AsyncHttpRequest<String> request);

    /**
     * Unlike execute, it takes a LoginManager alongside the request; how that is used is left to
     * the implementation.
     */
    public abstract void executeMobileRequest(LoginManager loginManager, AsyncHttpRequest<String> mobileRequest);

    public abstract void cancel(AsyncHttpRequest<String> request);

    public abstract AsyncHttpRequest<String> newIsAuthorizedRequest(String userId, String autoLoginToken);

    public abstract AsyncHttpRequest<String> newLoginRequest(String email, String password, String partnerCode);

    public abstract AsyncHttpRequest<String> newMobileTokenRequest(String remember);

    public abstract AsyncHttpRequest<String> newGrammarRulesRequest();

    /**
     * Despite lacking the new prefix, this and the external-login members below only return a
     * request object, like the other builders.
     */
    public abstract AsyncHttpRequest<String> tryExternalLogin(String type, String externalToken);

    public abstract AsyncHttpRequest<String> externalLogin(String type, String externalToken);

    /**
     * Takes the same partnerCode, locale and country as newRegisterRequest, plus the external
     * login type and token.
     */
    public abstract AsyncHttpRequest<String> createExternalAccount(String type, String externalToken, String email, String partnerCode, String locale, String country);

    public abstract AsyncHttpRequest<String> bindExternalAccount(String type, String externalToken, String email, String password);

    @Deprecated public abstract AsyncHttpRequest<String> newRestorePasswordRequest(String email);

    public abstract AsyncHttpRequest<String> newRegisterRequest(String email, String password, String partnerCode, String locale, String country);

    /**
     * offset lets the user dictionary be fetched in parts, each call starting further into the
     * list.
     */
    public abstract AsyncHttpRequest<String> newUserdictRequest(int offset);

    public abstract AsyncHttpRequest<String> newGlossaryRequest();

    /**
     * Re-declares ApiRequestBuilder's builder; getGlossaryWordsRequest and createGlossaryRequest
     * there both return what this builds.
     */
    public abstract AsyncHttpRequest<String> newGlossaryWordsRequest(int id);

    public abstract AsyncHttpRequest<String> newWordSetRequest();

    /**
     * getWordSetWordsRequest, createWordSetRequest and wordsetRequest in ApiRequestBuilder all
     * return what this builds.
     */
    public abstract AsyncHttpRequest<String> newWordSetWordsRequest(int leoWordSetId);

    public abstract AsyncHttpRequest<String> newGetProductsRequest();

    public abstract AsyncHttpRequest<String> newPaymentRequest(int productId, String market, Utm utm);

    public abstract AsyncHttpRequest<String> newCoursesRequest();

    /**
     * The receipt goes in as a JSONObject, unlike the other builders, which take plain values or
     * model objects.
     */
    public abstract AsyncHttpRequest<String> newValidatePaymentRequest(JSONObject receipt);

    public abstract AsyncHttpRequest<String> newMergeRequest(JSONObject dictData, String adDate, boolean hasNewWords, boolean hasTrainedWords);

    public abstract AsyncHttpRequest<String> newWordAutocompleteRequest(String textForAutocomplete, int limit);

    /**
     * Takes a list of content ids, so several contents can be handled by one request;
     * newDeleteLearningRequest does the same for removal.
     */
    public abstract AsyncHttpRequest<String> newAddLearningRequest(List<Integer> contentsIds);

    public abstract AsyncHttpRequest<String> newPostBookmarksDeleteRequest(int contentId);

    public abstract AsyncHttpRequest<String> newDeleteLearningRequest(List<Integer> contentsIds);

    public abstract AsyncHttpRequest<String> newAddBookmarkRequest(int contentId);

    public abstract AsyncHttpRequest<String> newFilesRequest();

    /**
     * One content id together with the list of its page numbers.
     */
    public abstract AsyncHttpRequest<String> newAddLearnedRequest(int contentId, List<Integer> pageNums);

    public abstract AsyncHttpRequest<String> newFeedbackRequest(int contentId, String message);

    /**
     * Three overloads of the translation request: by id and text, by text only, and by id only;
     * the id-only one overrides ApiRequestBuilder's and backs its raw getTranslatesRequest.
     */
    public abstract AsyncHttpRequest<String> newGetTranslatesRequest(int wordId, String word);

    public abstract AsyncHttpRequest<String> newGetTranslatesRequest(String word);

    public abstract AsyncHttpRequest<String> newGetTranslatesRequest(int wordId);

    public abstract AsyncHttpRequest<String> newGetContentLearnedRequest();

    public abstract AsyncHttpRequest<String> newGetContentLearningRequest();

    /**
     * Each listing that takes a chunk number has an overload without one beside it, as here, for
     * the search, text pages, guide and theme requests.
     */
    public abstract AsyncHttpRequest<String> newGetContentLearningRequest(int chunk);

    public abstract AsyncHttpRequest<String> newGetContentBookmarksRequest();

    public abstract AsyncHttpRequest<String> newFindRequest(String query);

    public abstract AsyncHttpRequest<String> newFindRequest(String query, int chunk);

    public abstract AsyncHttpRequest<String> newFindByContentIdRequest(int contentId);

    public abstract AsyncHttpRequest<String> newGetCollectionsList();

    public abstract AsyncHttpRequest<String> newGetTextPages(int contentId);

    public abstract AsyncHttpRequest<String> newGetTextPagesChunk(int contentId, int chunk);

    public abstract AsyncHttpRequest<String> newGetTextPage(int contentId, int pageNum);

    public abstract AsyncHttpRequest<String> newGetContentGuideRequest(int chunk);

    public abstract AsyncHttpRequest<String> newGetContentGuideRequest();

    public abstract AsyncHttpRequest<String> newSearchByTheme(int themeCode);

    public abstract AsyncHttpRequest<String> newSearchByTheme(int themeCode, int chunk);

    public abstract AsyncHttpRequest<String> newGetGrammarTestResult();

    public abstract AsyncHttpRequest<String> newAddGrammarTestResult(int node);

    public abstract AsyncHttpRequest<String> newGetSurveyAggregateInfo(String lang);

    public abstract AsyncHttpRequest<String> newSetSurveyAggregateInfo(String userId, SurveyAggregateData surveyAggregateData);

    /**
     * Takes the skill ids already joined into one String parameter, unlike the List<Integer>
     * arguments of newAddLearningRequest.
     */
    public abstract AsyncHttpRequest<String> newGetGoalsInfo(String lang, String orderedSkillIdsParam);

    public abstract AsyncHttpRequest<String> newSetGoalsAggregateInfo(String userId, GoalsAggregateData goalsAggregateData);

    public abstract AsyncHttpRequest<String> newGetUserInterests(String userId);

    public abstract AsyncHttpRequest<String> newSetUserInterests(String userId, InterestsSetData interestsSetData);

    public abstract AsyncHttpRequest<String> newGetCurrentGoal(String userId);

    public abstract AsyncHttpRequest<String> newGetUserSkills(String userId);

    public abstract AsyncHttpRequest<String> newGetUserPersonalInfo(String userId);

    public abstract AsyncHttpRequest<String> newSetUserPersonalInfo(String userId, UserPersonalSetData userPersonalSetData);

    public abstract AsyncHttpRequest<String> newGetIntensitiesDictionary(String lang);

    public abstract AsyncHttpRequest<String> newSetSurveySkills(String userId, SkillsSetAggregateData skillsSetAggregateData);

    public abstract AsyncHttpRequest<String> newPostTaskInfo(String userId, TaskStatusInfo taskStatusInfo);

    public abstract AsyncHttpRequest<String> newGetLeoAvatarStatus(String userId);

    public abstract AsyncHttpRequest<String> newUsecodeRequest(String promocode);

    /**
     * The client that runs the requests; LeoHttpClient.newInstance builds one whose cookies are
     * kept in PersistentCookieStore.
     */
    public abstract AsyncHttpClient getHttpClient();

    public abstract void clearCookies();

    public abstract void close();
}
