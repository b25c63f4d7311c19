/*
 * Turns an incoming link into one app screen or an external page. navigateByLinkString and
 * navigateByLinkUri first store the link, its source map and any UTM data in the link repository,
 * then read the stored link back; navigate() replays whatever link is already stored. getLinkType
 * rewrites the custom scheme held in APP_METRICA_DEEP_LINK_SCHEME to https and hands the link to
 * handleLink, which picks the first matching handler from an ordered chain of substring, host and
 * path-segment checks. Handlers consult the cached config, the logged-in user's xp level and gold
 * or lite status, and several repositories, then emit a NavigateLinkType, falling back to the
 * study tab, dashboard, a list screen or the paywall when a feature is off or the user doesn't
 * qualify. handleNavigate resolves this off the main thread, executes the chosen type on the main
 * thread with the application context, and clears the stored link on success or failure;
 * compositeDisposable holds only the latest such run.
 */
package com.quavolio.modules.core.routing_manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable

import com.quavolio.android.app.LeoApp
import com.quavolio.android.app.activity.CourseActivity
import com.quavolio.android.app.activity.CoursesListActivity
import com.quavolio.android.app.activity.DashboardActivity
import com.quavolio.android.app.activity.PaymentActivity
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.DashboardModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingAndListeningTrainingsActivity
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseActivity
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardActivity
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.content.model.LoginModel
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.android.neo.app.activity.WordTrainingsActivity
import com.quavolio.android.neo.constants.NeoAnalyticsConst
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.core.corerepository.ICourseRepository
import com.quavolio.modules.core.corerepository.IWordTrainingsRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.core.global_constants.RedirectTrainingListeningTag
import com.quavolio.modules.core.global_constants.RedirectTrainingReadingTag
import com.quavolio.modules.core.global_constants.RedirectWordTrainingTag
import com.quavolio.modules.features.battles.presentation.view.activity.BattlesActivity
import com.quavolio.modules.features.brainstorm.presentation.BrainstormTrainingActivity
import com.quavolio.modules.features.config.data.IConfigRepository
import com.quavolio.modules.features.deeplinks.data.ILinkRepository
import com.quavolio.modules.features.deeplinks.data.domain.getUtmParamFromString
import com.quavolio.modules.features.deeplinks.data.domain.getUtmParamFromStringByName
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository
import com.quavolio.modules.features.jungle.data.response.JungleCategoryNetworkType
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.domain.dto.JungleCollectionUserMenuItem
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategoryNetwork
import com.quavolio.modules.features.jungle.presentation.view.activity.JungleMaterialScreenMode
import com.quavolio.modules.features.jungle.presentation.view.activity.NeoJungleMaterialActivity
import com.quavolio.modules.features.jungle_text.view.NeoJungleReaderActivity
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import com.quavolio.modules.features.neo_word_trainings.trainings.presentation.NeoWordTrainingActivity
import com.quavolio.modules.features.phrazepuzzle.presentation.view.PhrasePuzzleStartTrainingSource
import com.quavolio.modules.features.phrazepuzzle.presentation.view.activity.PhrasePuzzleActivity
import com.quavolio.modules.features.thematic_courses.presentation.view.activity.ThematicCourseActivity
import com.quavolio.modules.features.user_profile.data.IAutologinRepository
import com.quavolio.android.app.activity.SettingsActivity
import com.quavolio.modules.features.webivew.presentation.WebViewActivity
import com.quavolio.next.ui.repetition_training.RepetitionTrainingActivity
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.dto.TrainingTypeEnum
import com.quavolio.modules.features.wordset.presentation.addword.DictionaryAddWordActivity
import com.quavolio.modules.features.wordset.presentation.view.activity.DictionaryUserWordsActivity
import com.quavolio.modules.features.wordset.presentation.wordset.WordSetActivity
import com.quavolio.modules.features.wordtrainings.domain.dto.WordTrainingDomain
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxSingle

/**
 * Every collaborator is injected. Of domain only the host is read, and it decides which links
 * count as own-domain links for the autologin and happy-birthday branches.
 */
class LinkNavigateManager(
    private val repository: ILinkRepository,
    private val sharedPreferences: IAppPreferencesRepository,
    private val autologinRepository: IAutologinRepository,
    private val courseRepository: ICourseRepository,
    private val domain: Uri,
    private val expressCourseInteractor: IExpressCourseInteractor,
    private val wordsetsRepository: IWordsetsRepository,
    private val selectedWordset: ISelectedUserWordSetRepository,
    private val configRepository: IConfigRepository,
    private val jungleCategoryRepository: IJungleCategoryCollectionsRepository,
    private val wordTrainingsRepository: IWordTrainingsRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : ILinkNavigateManager {

    /**
     * Path patterns are matched with String.contains against the whole link text, scheme, host and
     * query included, so a pattern can match in the query as well as in the path. Parameter names
     * are looked up with the getUtmParamFrom... helpers on either the full text or the query.
     */
    companion object {
        /**
         * Compared for exact equality with the link scheme in isOwnDomainOrAppLink, where a link
         * with this scheme counts as an app link whatever its host is.
         */
        const val ADJUST_DEEP_LINK_SCHEME = "com.quavolio.android.adjust"

        /**
         * getLinkType replaces only this exact scheme with https before matching; a longer scheme
         * that merely starts with the same text, such as ADJUST_DEEP_LINK_SCHEME, is left
         * unchanged.
         */
        private const val APP_METRICA_DEEP_LINK_SCHEME = "com.quavolio"

        /**
         * Read from the full link text and parsed with toLongOrNull; a missing or non-numeric
         * value sends the link to the dashboard instead of the word set screen.
         */
        private const val WORD_SET_ID_PARAMETER = "wordsetId"

        /**
         * Read from the full link text and parsed as an Int; it is only used when no blockID
         * parameter parses, because the module branch is tested first.
         */
        private const val EXPRESS_COURSE_ID_PARAMETER = "courseID"
        /**
         * Tested after JUNGLE_PATTERN in handleLink, so a link containing both texts is handled as
         * a jungle link.
         */
        private const val EXPRESS_COURSE_PATTERN =
            "/express_courses"

        /**
         * This and the five patterns below only take effect for links whose host is the core host
         * or one of its subdomains; see isBrowserAutologinLinkType.
         */
        private const val BROWSER_AUTOLOGIN_BLOG_PATTERN =
            "/blog"
        private const val BROWSER_AUTOLOGIN_TUTORS_PATTERN =
            "/tutors"
        private const val BROWSER_AUTOLOGIN_GIFTS_PATTERN =
            "/gifts"
        /**
         * This text also contains PREMIUM_OR_PAYWALL_PATTERN. On the own domain the autologin
         * check runs first and wins; on any other host the same link reaches the paywall branch
         * instead.
         */
        private const val BROWSER_AUTOLOGIN_PREMIUM_GIFT_PATTERN =
            "/premium-gift"
        /**
         * Has no leading slash, so it matches wherever the text occurs in the link, not only at
         * the start of a path segment.
         */
        private const val BROWSER_AUTOLOGIN_TEACHER_GROUPS_PATTERN =
            "teacher/groups"
        private const val BROWSER_AUTOLOGIN_TEACHER_CORP_LIST_PATTERN =
            "teacher/corplis"

        /**
         * Any link containing this text enters handleJungleNavigation, which then chooses between
         * collection, material, learning list and the jungle tab.
         */
        private const val JUNGLE_PATTERN =
            "/jungle"

        private const val LEO_CITY_ROUTE_PATTERN = "/leocity"

        /**
         * Checked with contains against the path only, so any path segment that includes this
         * text, for example one longer word starting with it, marks the link as a lesson link.
         */
        private const val LESSON_PARAMETER = "lesson"

        /**
         * Holds the express course module id; when it parses as an Int it takes priority over
         * courseID.
         */
        private const val BLOCK_ID_PARAMETER = "blockID"

        /**
         * Checked late in handleLink. A link containing "/trainings" also contains this text but
         * is taken earlier by the grammar trainings branch, so only other "/training" links arrive
         * at handleWordTrainingNavigate(link).
         */
        private const val WORD_TRAINING_PATTERN =
            "/training"
        private const val LEO_BATTLES_PATTERN =
            "/battle"
        private const val LEO_SPRINT_PATTERN =
            "/leo_sprint"

        /**
         * The match is case-sensitive, so this text is not caught by the lowercase "/trainings"
         * grammar pattern checked earlier; it opens the word training list when that feature is
         * enabled.
         */
        private const val WORDS_TRAININGS_PATTERN =
            "/wordsTrainings"

        private const val LEO_CHAT_ROUTE_PATTERN =
            "/leoChat"

        /**
         * Only consulted inside handleJungleNavigation, after the collectionId parameter,
         * "/collections" and a numeric last path segment have all failed.
         */
        private const val JUNGLE_USER_LEARNING_PATTERN =
            "/learning"

        /**
         * Takes precedence over every other jungle rule: when it parses as a Long, the id is saved
         * through the jungle repository before the collection screen type is emitted.
         */
        private const val JUNGLE_COLLECTION_ID_PARAMETER =
            "collectionId"

        private const val JUNGLE_ALL_COLLECTIONS_PATTERN =
            "/collections"

        /**
         * Tested after "/course" in handleLink; "/thematic_courses" does not contain "/course"
         * because the character before "courses" is an underscore, so thematic links are not taken
         * by the grammar course branch.
         */
        private const val THEMATIC_COURSE_PATTERN =
            "/thematic_courses"

        /**
         * Read from the query only, not the full link text, and parsed as a Long.
         */
        private const val COURSE_ID_PARAMETER =
            "courseId"

        /**
         * Tested right after the autologin check and before every other pattern, and has no
         * leading slash, so it wins over any later pattern that also occurs in the same link.
         */
        private const val NEO_STUDY_MAIN_PATTERN =
            "spreading_learn"

        /**
         * Only honoured when isOwnDomainOrAppLink also holds; on other hosts the link falls
         * through to handleUrl.
         */
        private const val LEO_HAPPY_BIRTHDAY_PATTERN =
            "/happy-birthday"

        /**
         * No leading slash, so it matches anywhere in the link text.
         */
        private const val PROFILE_SETTINGS_PATTERN = "profile_settings"

        /**
         * Read from the query text and parsed as an Int for the grammar rule screen.
         */
        private const val GRAMMAR_TRAININGS_RULE_ID = "ruleId"

        private const val HTTPS_SCHEME = "https"

        /**
         * The path segment that follows becomes the offer key through lastPathSegment in
         * handleOfferPageNavigate.
         */
        private const val OFFER_PAGE_PATTERN = "/buy/"

        /**
         * Tested third, so a link containing this text anywhere, even inside its query, opens the
         * dashboard unless an autologin or spreading_learn match came first.
         */
        private const val DASHBOARD_PATTERN = "/dashboard"

        /**
         * Compared by equality with the last path segment, not by contains, so it only matches
         * when it is the final segment.
         */
        private const val DICTIONARY_BY_PHRASE_PATTERN = "phrase"
        private const val DICTIONARY_BY_WORD_SET_PATTERN = "/wordset"
        private const val WORD_VALUE_PARAMETER = "wordValue"

        /**
         * Also matches "/premium-gift" links whose host is not the own domain, since the autologin
         * branch excludes those.
         */
        private const val PREMIUM_OR_PAYWALL_PATTERN = "/premium"
        /**
         * Also matches longer paths that start with it, because "/courses" contains "/course"; it
         * is tested after "/premium" and before thematic courses.
         */
        private const val GRAMMAR_COURSE_PATTERN = "/course"
        /**
         * Tested before "/premium", "/course" and WORD_TRAINING_PATTERN, so a link containing
         * "/trainings" is handled as a grammar trainings link unless an autologin, spreading_learn
         * or dashboard match came first.
         */
        private const val GRAMMAR_TRAININGS_PATTERN = "/trainings"
    }

    /**
     * Holds at most one pending navigation: handleNavigate clears it before adding a new
     * subscription, and clear() empties it. CompositeDisposable.clear disposes the members but
     * leaves the container usable for the next link.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Uri.parse does not validate the string, so any text, well-formed or not, is routed through
     * the same chain as a real link.
     */
    override fun navigateByLinkString(linkStr: String, sourceMap: Map<String, String>) {
        val uri = Uri.parse(linkStr)
        navigateByLinkUri(uri, sourceMap)
    }

    /**
     * Nothing runs until handleNavigate subscribes. The fromCallable block stores the link, its
     * source map and UTM data before getDeepLink reads the link back, so the URI that gets routed
     * is whatever the repository returns rather than linkUri itself.
     */
    override fun navigateByLinkUri(linkUri: Uri, sourceMap: Map<String, String>) {
        val singleDeepLink = Single.fromCallable {
            repository.setDeepLink(linkUri)
            repository.setDeepLinkSource(sourceMap)
            saveUtmMetrics(linkUri)
        }.flatMap {
            repository.getDeepLink()
        }
        handleNavigate(singleDeepLink)
    }

    /**
     * Saves only when the link has a query and the extracted "utm" data is non-empty; a link
     * without UTM data leaves previously stored UTM data untouched.
     */
    private fun saveUtmMetrics(link: Uri) {
        link.query?.getUtmParamFromString("utm")?.let {
            if (it.isNotEmpty()) {
                sharedPreferences.saveUtmData(it)
            }
        }
    }

    /**
     * Resolves the type without storing, executing or clearing the deep link; the caller must
     * subscribe and decide whether to call executeNavigation. Handler side effects still run on
     * subscription, such as saving a selected word set, jungle collection or course lesson.
     */
    override fun getNavigateLinkType(linkUri: Uri): Single<NavigateLinkType> = getLinkType(Single.just(linkUri))

    /**
     * Replays the link already saved in the repository. Single.defer postpones the getDeepLink
     * call until subscription, which happens on the computation scheduler set in handleNavigate.
     */
    override fun navigate() {
        handleNavigate(Single.defer { repository.getDeepLink() })
    }

    private fun handleNavigate(initSingle: Single<Uri>) {
        // Disposes any navigation still resolving, so when two links arrive close together only
        // the later one opens a screen.
        compositeDisposable.clear()
        compositeDisposable.add(
            getLinkType(initSingle)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateLinkType ->
                    repository.clearSavedDeepLink()
                    // Runs on the main thread because of observeOn. The stored link was cleared
                    // just before, so a later navigate() call will not open it a second time.
                    navigateLinkType.executeNavigation(LeoApp.context)
                }, { throwable ->
                    repository.clearSavedDeepLink()
                    // Any failure from a handler, for example a repository, config or autologin
                    // error, only clears the saved link and logs the message; no screen is opened.
                    Logger.error(throwable.message)
                })
        )
    }

    private fun getLinkType(initSingle: Single<Uri>): Single<NavigateLinkType> {
        return initSingle
            .map {
                // Only an exact scheme match is rewritten: a link with scheme com.quavolio keeps
                // its host, path and query and only gains https as scheme, after which it is
                // routed like a web link.
                if (it.scheme != null && it.scheme == APP_METRICA_DEEP_LINK_SCHEME) {
                    it.buildUpon().scheme(HTTPS_SCHEME).build()
                } else {
                    it
                }
            }
            .flatMap { link ->
                val linkStr = link.toString()
                // Both the string and the Uri are passed on because some checks use contains on
                // the text while others read the host, scheme or path segments.
                handleLink(linkStr, link)
            }
    }

    /**
     * Order matters: the first true branch wins, and every check except the phrase segment and the
     * happy-birthday host test is a plain substring test on the whole text. For example a link
     * whose text contains "/trainings?ruleId=5" reaches the grammar trainings branch before the
     * word training branch at "/training", and a foreign-host link with "/premium-gift" falls to
     * the paywall branch.
     */
    private fun handleLink(linkStr: String, link: Uri): Single<NavigateLinkType> {
        return when {
            isBrowserAutologinLinkType(linkStr, link) -> handleBrowserAutologinNavigate(link)
            linkStr.contains(NEO_STUDY_MAIN_PATTERN) -> handleNeoStudyMainNavigate(link)
            linkStr.contains(DASHBOARD_PATTERN) -> handleDashboardNavigate()
            linkStr.contains(GRAMMAR_TRAININGS_PATTERN) -> handleGrammarTrainingsNavigate(link)
            linkStr.contains(PREMIUM_OR_PAYWALL_PATTERN) -> handlePremiumAndPaywallNavigate()
            linkStr.contains(GRAMMAR_COURSE_PATTERN) -> handleGrammarCourseNavigate(link)
            linkStr.contains(THEMATIC_COURSE_PATTERN) -> handleThematicCourseNavigate(link)
            linkStr.contains(OFFER_PAGE_PATTERN) -> handleOfferPageNavigate(link)
            // Exact match on the final path segment, unlike the neighbouring contains checks.
            link.lastPathSegment == DICTIONARY_BY_PHRASE_PATTERN -> handleDictionaryByPhraseNavigate(link)
            linkStr.contains(JUNGLE_PATTERN) -> handleJungleNavigation(linkStr, link)
            linkStr.contains(EXPRESS_COURSE_PATTERN) -> handleExpressCourseNavigate(link)
            linkStr.contains(WORDS_TRAININGS_PATTERN) -> handleWordTrainingNavigate()
            linkStr.contains(LEO_BATTLES_PATTERN) -> handleLeoBattlesNavigate()
            linkStr.contains(LEO_SPRINT_PATTERN) -> handleLeoSprintNavigate()
            linkStr.contains(WORD_TRAINING_PATTERN) -> handleWordTrainingNavigate(link)
            linkStr.contains(DICTIONARY_BY_WORD_SET_PATTERN) -> handleDictionaryByWordSetNavigate(linkStr)
            linkStr.contains(PROFILE_SETTINGS_PATTERN) -> handleProfileSettingsNavigate()
            linkStr.contains(LEO_CHAT_ROUTE_PATTERN) -> handleLeoChatNavigate()
            // Needs both the pattern and an own-domain or app-scheme link; the full link text is
            // kept as the URL for the web view.
            linkStr.contains(LEO_HAPPY_BIRTHDAY_PATTERN) && isOwnDomainOrAppLink(link) -> handleHPNavigation(linkStr)
            else -> handleUrl(link)
        }
    }

    /**
     * The host test accepts the core host itself or any host ending in "." plus it: with core host
     * "h", a host "m.h" passes while "xh" fails. A missing host on either side returns false.
     */
    private fun isBrowserAutologinLinkType(linkStr: String, link: Uri): Boolean {
        val linkDomain = link.host
        val coreDomain = domain.host

        // The autologin token is only appended for the own domain and its subdomains
        return if (linkDomain != null && coreDomain != null &&
            (linkDomain == coreDomain || linkDomain.endsWith(".$coreDomain"))
        ) {
            // Any one of the six patterns is enough, and each is tested against the whole text, so
            // a pattern that only appears in the query still counts.
            linkStr.contains(BROWSER_AUTOLOGIN_PREMIUM_GIFT_PATTERN) ||
                    linkStr.contains(BROWSER_AUTOLOGIN_TUTORS_PATTERN) ||
                    linkStr.contains(BROWSER_AUTOLOGIN_BLOG_PATTERN) ||
                    linkStr.contains(BROWSER_AUTOLOGIN_TEACHER_GROUPS_PATTERN) ||
                    linkStr.contains(BROWSER_AUTOLOGIN_GIFTS_PATTERN) ||
                    linkStr.contains(BROWSER_AUTOLOGIN_TEACHER_CORP_LIST_PATTERN)
        } else {
            false
        }
    }

    /**
     * A link with the app scheme passes without any host test; otherwise the same
     * host-or-subdomain rule as in isBrowserAutologinLinkType applies.
     */
    private fun isOwnDomainOrAppLink(link: Uri): Boolean {
        if (link.scheme == ADJUST_DEEP_LINK_SCHEME) {
            return true
        }
        val linkDomain = link.host
        val coreDomain = domain.host
        return linkDomain != null && coreDomain != null &&
                (linkDomain == coreDomain || linkDomain.endsWith(".$coreDomain"))
    }

    private fun isBrowserLinkType(link: Uri): Boolean {
        val scheme = link.scheme
        val linkDomain = link.host
        val path = link.path
        val coreDomain = domain.host

        return if (linkDomain != null && coreDomain != null && scheme != null && path != null) {
            !linkDomain.contains(coreDomain) &&
                    !path.contains(LEO_CITY_ROUTE_PATTERN) &&
                    (scheme != ADJUST_DEEP_LINK_SCHEME)
        } else {
            false
        }
    }

    private fun handleDashboardNavigate(): Single<NavigateLinkType> {
        return Single.just(
            DashboardNavigateType
        )
    }

    /**
     * Reads the cached config rather than fetching a new one; when words training is switched off,
     * the study tab opens instead of the list.
     */
    private fun handleWordTrainingNavigate(): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableWordsTraining) {
                    Single.just(WordTrainingListNavigateType)
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * Gated by isAvailableBattleLeoSprint; when it is false the study tab opens.
     */
    private fun handleLeoBattlesNavigate(): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableBattleLeoSprint) {
                    Single.just(LeoBattlesNavigateType)
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * Gated by isAvailableWordsTraining. If the LEO_SPRINT training has minXpLevel 3, a user at
     * level 2 gets the training list; at level 3 a non-premium sprint opens directly, while a
     * premium one opens only for gold users and others get the paywall. With no logged-in user the
     * study tab opens.
     */
    private fun handleLeoSprintNavigate(): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableWordsTraining) {
                    wordTrainingsRepository.getWordTrainingsListForRedirect()
                        .flatMap { trainings ->
                            val leoSprintTraining = trainings.find { it.tag == TrainingTypeEnum.LEO_SPRINT.tag }
                            // If no training in the list carries the LEO_SPRINT tag, level 1 and
                            // non-premium are assumed, so the sprint opens for any user at level 1
                            // or above.
                            val minXpLevel = leoSprintTraining?.minXpLevel ?: 1
                            val isPremium = leoSprintTraining?.isPremium ?: false
                            // run makes the login model the receiver, so xpLevel and isGold refer
                            // to the user; a null login model skips the block and the elvis branch
                            // opens the study tab.
                            LoginManager.getInstance().loginModel?.run {
                                if (xpLevel < minXpLevel) {
                                    return@flatMap Single.just(WordTrainingListNavigateType)
                                } else if ((isPremium && isGold) || !isPremium) {
                                        return@flatMap Single.just(LeoSprintNavigateType)
                                    } else {
                                        return@flatMap handlePremiumLink()
                                    }
                            } ?: return@flatMap Single.just(StudyMainNavigateType)
                        }
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * The last path segment is the tag; it is tried against the reading, then listening, then word
     * training tag sets, so a tag present in more than one set goes to the first. A null segment
     * or an unknown tag opens the study tab.
     */
    private fun handleWordTrainingNavigate(link: Uri): Single<NavigateLinkType> {
        val path = link.lastPathSegment
        if (path != null) {
            if (RedirectTrainingReadingTag.findTrainingByTag(path) != null) {
                return handleReadingTraining(path)
            } else if (RedirectTrainingListeningTag.findTrainingByTag(path) != null) {
                return handleListeningTraining(path)
            } else if (RedirectWordTrainingTag.findTrainingByTag(path) != null) {
                return handleWordTraining(path)
            }
        }
        return Single.just(StudyMainNavigateType)
    }

    /**
     * Needs isAvailableReadingTraining and a user who is gold or lite; a user with neither gets
     * the paywall. Every path inside run returns from flatMap, so the final line is reached only
     * when the feature is off or no user is logged in.
     */
    private fun handleReadingTraining(tag: String): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableReadingTraining) {
                    LoginManager.getInstance().loginModel?.run {
                        return@flatMap if (isGold || isLite) {
                            when (tag) {
                                RedirectTrainingReadingTag.BUILD_STORY.tag -> {
                                    Single.just(TrainingReadingBuildStoryNavigateType)
                                }
                                RedirectTrainingReadingTag.SET_WORD.tag -> {
                                    Single.just(TrainingReadingSetWordNavigateType)
                                }
                                RedirectTrainingReadingTag.SET_SPACES.tag -> {
                                    Single.just(TrainingReadingSetSpacesNavigateType)
                                }
                                else -> {
                                    // A tag that is in the reading set but not one of these three
                                    // opens the study tab.
                                    Single.just(StudyMainNavigateType)
                                }
                            }
                        } else {
                            handlePremiumLink()
                        }
                    }
                }
                return@flatMap Single.just(StudyMainNavigateType)
            }
    }

    /**
     * Same structure as handleReadingTraining, gated by isAvailableAudioTraining: gold or lite
     * users reach the listening screen, others get the paywall, and a disabled feature or missing
     * login ends at the study tab.
     */
    private fun handleListeningTraining(tag: String): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableAudioTraining) {
                    LoginManager.getInstance().loginModel?.run {
                        return@flatMap if (isGold || isLite) {
                            when (tag) {
                                RedirectTrainingListeningTag.AUDIO_STORY.tag -> {
                                    Single.just(TrainingListeningAudioStoryNavigateType)
                                }
                                RedirectTrainingListeningTag.SENTENCE.tag -> {
                                    Single.just(TrainingListeningSentenceNavigateType)
                                }
                                else -> {
                                    Single.just(StudyMainNavigateType)
                                }
                            }
                        } else {
                            handlePremiumLink()
                        }
                    }
                }
                return@flatMap Single.just(StudyMainNavigateType)
            }
    }

    /**
     * Each redirect tag is mapped to the TrainingTypeEnum tag used in the list from
     * getWordTrainingsListForRedirect and then checked by checkAvailability. Unlike reading and
     * listening, a missing login model leads to the paywall here, and a tag without a case opens
     * the training list.
     */
    private fun handleWordTraining(tag: String): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableWordsTraining) {
                    wordTrainingsRepository.getWordTrainingsListForRedirect()
                        .flatMap { trainings ->
                            LoginManager.getInstance().loginModel?.run {
                                return@flatMap when (tag) {
                                    RedirectWordTrainingTag.BRAIN_STORM.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.BRAINSTORM.tag,
                                            WordTrainingBrainStormNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.WORD_TRANSLATE.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.WORD_TRANSLATE.tag,
                                            WordTrainingWordTranslateNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.TRANSLATE_WORD.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.TRANSLATE_WORD.tag,
                                            WordTrainingTranslateWordNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.AUDIO_WORD.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.AUDIO_WORD.tag,
                                            WordTrainingAudioWordNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.WORD_PUZZLE.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.WORD_PUZZLE.tag,
                                            WordTrainingWordPuzzleNavigateType,
                                            this
                                        )
                                    }
                                    // The redirect tag WORDS_CARDS is checked against
                                    // TrainingTypeEnum.WORDS_CARD, so the two enums use different
                                    // constant names for this training.
                                    RedirectWordTrainingTag.WORDS_CARDS.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.WORDS_CARD.tag,
                                            WordTrainingWordsCardsNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.PHRASE_PUZZLE.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.PHRASE_PUZZLE.tag,
                                            WordTrainingPhrasePuzzleNavigateType,
                                            this
                                        )
                                    }
                                    RedirectWordTrainingTag.REPETITION.tag -> {
                                        checkAvailability(
                                            trainings,
                                            TrainingTypeEnum.REPETITION.tag,
                                            WordTrainingRepetitionNavigateType,
                                            this
                                        )
                                    }
                                    else -> {
                                        Single.just(WordTrainingListNavigateType)
                                    }
                                }
                            } ?: return@flatMap handlePremiumLink()
                        }
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * If the wordsetId parameter parses, the selection is saved first and the word set screen type
     * is built only after that Completable finishes; an error while saving fails the whole chain,
     * which handleNavigate then logs.
     */
    private fun handleDictionaryByWordSetNavigate(linkStr: String): Single<NavigateLinkType> {
        linkStr.getUtmParamFromStringByName(WORD_SET_ID_PARAMETER)?.toLongOrNull()?.let { wordSetId ->
            return saveSelectedWordSet(wordSetId)
                .andThen(handleDictionaryWordSetLink(wordSetId))
        } ?: return Single.just(DashboardNavigateType)
    }

    /**
     * A null query turns into the text "null" through toString. substringAfter("=") keeps what
     * follows the first "=" and keeps the whole string when there is no "=", so if the extracted
     * text were "wordValue=cat" the screen would receive "cat".
     */
    private fun handleDictionaryByPhraseNavigate(link: Uri): Single<NavigateLinkType> {
        val wordValue: String = link.query.toString()
            .getUtmParamFromString(WORD_VALUE_PARAMETER)
            .substringAfter("=")
        return Single.just(DictionaryByPhraseNavigateType(wordValue))
    }

    /**
     * Rules are tried in this order: collectionId parameter, "/collections" in the text, a numeric
     * last path segment, "/learning" in the text, and otherwise the jungle tab.
     */
    private fun handleJungleNavigation(
        linkStr: String,
        link: Uri
    ): Single<NavigateLinkType> {
        // The collection id is saved through the repository before the type is emitted; the intent
        // built later by SelectedJungleCollectionNavigateType does not carry the id.
        link.toString().getUtmParamFromStringByName(JUNGLE_COLLECTION_ID_PARAMETER)?.toLongOrNull()?.let { collectionId ->
            return jungleCategoryRepository.saveSelectedCollectionId(collectionId)
                .andThen(Single.just(SelectedJungleCollectionNavigateType(collectionId)))
        }

        when {
            linkStr.contains(JUNGLE_ALL_COLLECTIONS_PATTERN) -> {
                return Single.just(JungleAllCollectionsNavigateType)
            }
            // For a path ending in "/jungle/123" the material id is 123; the repository reports
            // its category type, a book opens the reader and any other type opens the video
            // screen.
            link.lastPathSegment?.toLongOrNull() != null -> {
                // The preceding condition has already shown that the last segment exists and
                // parses as a Long.
                val materialId = link.lastPathSegment!!.toLong()
                return jungleCategoryRepository
                    .getContentMaterialTypeByIdWithSelect(materialId)
                    .flatMap {
                        when (it) {
                            JungleCategoryNetworkType.JUNGLE_CATEGORY_TYPE_BOOK -> {
                                Single.just(SelectedJungleReadingMaterialNavigateType(materialId))
                            }
                            else -> Single.just(SelectedJungleVideoMaterialNavigateType(materialId))
                        }
                    }
            }
            linkStr.contains(JUNGLE_USER_LEARNING_PATTERN) -> {
                return handleJungleUserLearning()
            }
            else -> {
                return Single.just(JungleMainNavigateType)
            }
        }
    }

    /**
     * The learning menu item is stored as the selected user category before the list type is
     * emitted, so saving must succeed for navigation to happen.
     */
    private fun handleJungleUserLearning(): Single<NavigateLinkType> {
        return jungleCategoryRepository.saveSelectedCategoryIdWithCategory(
            JungleCollectionUserMenuItem.JUNGLE_USER_MENU_LEARNING.networkId,
            JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER
        ).flatMap {
            Single.just(JungleUsersLearningNavigateType)
        }
    }

    /**
     * The last path segment is the offer key, for example the segment after "/buy/"; the source
     * string comes from the repository under the "paywall_screen_showed" key, and a missing
     * segment falls back to the dashboard.
     */
    private fun handleOfferPageNavigate(link: Uri): Single<NavigateLinkType> {
        return repository.getDeepLinkSource("paywall_screen_showed")
            .flatMap { sourceType ->
                val offerKey = link.lastPathSegment
                if (offerKey != null) {
                    Single.just(OfferPageType(offerKey, sourceType))
                } else {
                    Single.just(DashboardNavigateType)
                }
            }
    }

    /**
     * Gated by isAvailableGrammarCourse, the same flag as grammar courses. A path containing
     * "lesson" stores the lesson through selectLessonToOpen before the lesson type is emitted;
     * otherwise a courseId query parameter is stored through selectCourseToShow, and without one
     * the course list opens.
     */
    private fun handleThematicCourseNavigate(link: Uri): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableGrammarCourse) {
                    if (link.path?.contains(LESSON_PARAMETER) == true) {
                        return@flatMap courseRepository
                            .selectLessonToOpen(link)
                            .andThen(Single.just(SelectedThematicCourseLessonNavigateType(link)))
                    } else {
                        link.query.orEmpty().getUtmParamFromStringByName(COURSE_ID_PARAMETER)?.toLongOrNull()?.let {
                            return@flatMap courseRepository
                                .selectCourseToShow(it)
                                .andThen(Single.just(SelectedThematicCourseNavigateType(it)))
                        } ?: return@flatMap Single.just(ThematicCourseListNavigateType)
                    }
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * A ruleId that parses as an Int opens the rule screen for gold users; non-gold users and a
     * missing login, which counts as not gold, get the paywall. A missing or non-numeric ruleId
     * opens the grammar rules list.
     */
    private fun handleGrammarTrainingsNavigate(link: Uri): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableGrammarTraining) {
                    link.query.toString().getUtmParamFromStringByName(GRAMMAR_TRAININGS_RULE_ID)?.toIntOrNull()?.let { ruleId ->
                        val isGold = LoginManager.getInstance().loginModel?.isGold ?: false
                        return@flatMap when (isGold) {
                            true -> Single.just(SelectedGrammarTrainingNavigateType(ruleId))
                            false -> handlePremiumLink()
                        }
                    } ?: return@flatMap Single.just(GrammarTrainingListNavigateType)
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }
    /**
     * Kept as its own handler so the "/premium" branch in handleLink reads like the others; it
     * delegates to handlePremiumLink unchanged.
     */
    private fun handlePremiumAndPaywallNavigate(): Single<NavigateLinkType> {
        return handlePremiumLink()
    }

    /**
     * A lesson path needs a gold user and stores the lesson via selectLessonToOpen first;
     * otherwise a numeric last segment, for example 42 in a path ending "/course/42", opens that
     * course with the full link, with no gold check, and a non-numeric segment opens the course
     * list.
     */
    private fun handleGrammarCourseNavigate(link: Uri): Single<NavigateLinkType> {
        return configRepository.getCachedConfig()
            .flatMap { configModel ->
                if (configModel.isAvailableGrammarCourse) {
                    if (link.path?.contains(LESSON_PARAMETER) == true) {
                        val isGold = LoginManager.getInstance().loginModel?.isGold ?: false
                        return@flatMap if (isGold) {
                            courseRepository
                                .selectLessonToOpen(link)
                                .andThen(Single.just(SelectedGrammarCourseLessonNavigateType(link)))
                        } else {
                            handlePremiumLink()
                        }
                    } else {
                        link.lastPathSegment?.toIntOrNull()?.let { ruleId ->
                            return@flatMap Single.just(SelectedGrammarCourseNavigateType(link, ruleId))
                        } ?: return@flatMap Single.just(GrammarCourseListNavigateType)
                    }
                } else {
                    return@flatMap Single.just(StudyMainNavigateType)
                }
            }
    }

    /**
     * The autologin result supplies userId as the "u" parameter and its autologin value as "ak",
     * appended after any existing query parameters; if receiveAutologin fails, handleNavigate logs
     * the error and no page opens.
     */
    private fun handleBrowserAutologinNavigate(link: Uri): Single<NavigateLinkType> {
        return autologinRepository
            .receiveAutologin()
            .map {
                val linkWitAutologinToken = link
                    .buildUpon()
                    .appendQueryParameter("u", it.userId)
                    .appendQueryParameter("ak", it.autologin)
                    .build()
                BrowserAutologinNavigateType(linkWitAutologinToken)
            }
    }

    /**
     * moduleId wins over courseId: with blockID=7 and courseID=3, module 7 is loaded and its own
     * courseId, not 3, picks the course model. With neither parameter, the express course
     * dashboard opens.
     */
    private fun handleExpressCourseNavigate(link: Uri): Single<NavigateLinkType> {
        val courseId = link.toString().getUtmParamFromStringByName(EXPRESS_COURSE_ID_PARAMETER)?.toIntOrNull()
        val moduleId = link.toString().getUtmParamFromStringByName(BLOCK_ID_PARAMETER)?.toIntOrNull()
        return when {
            moduleId != null -> {
                // если представлен moduleId.
                val expressCourseLessonListNavigateType = ExpressCourseLessonListNavigateType(moduleId)
                // The navigate type is filled in across two steps: the module model first, then
                // the course model fetched by the module's courseId.
                return expressCourseInteractor.getModuleModel(moduleId)
                    .flatMap { module ->
                        expressCourseLessonListNavigateType.expressCourseModuleModel = module
                        expressCourseInteractor.getCourseModel(module.courseId)
                    }
                    .flatMap { model ->
                        expressCourseLessonListNavigateType.expressCourseModel = model
                        // If either model is missing the link degrades to the express course list
                        // instead of a screen that would need both.
                        if (expressCourseLessonListNavigateType.expressCourseModel == null || expressCourseLessonListNavigateType.expressCourseModuleModel == null) {
                            return@flatMap Single.just(ExpressCourseListNavigateType)
                        } else {
                            return@flatMap Single.just(expressCourseLessonListNavigateType)
                        }
                    }
            }
            // Only a course id is present, so the course model is fetched and the module list
            // screen for that course is emitted.
            courseId != null -> {
                //если представлены только courseId.
                expressCourseInteractor.getCourseModel(courseId!!)
                    .flatMap { model ->
                        // получаем Модель и уведомляем, что надо открыть список модулей
                        val expressCourseModuleListNavigateType = ExpressCourseModuleListNavigateType(courseId)
                        expressCourseModuleListNavigateType.expressCourseModel = model
                        return@flatMap Single.just(expressCourseModuleListNavigateType)
                    }
            }
            else -> return Single.just(ExpressCourseListNavigateType)
        }
    }

    /**
     * Looks the word set up as an already selected set first and otherwise fetches it by id; a
     * user word set is then resolved to its user form the same way, selected first, fetched
     * second, and the result is saved as the selection. If the chain ends empty, nothing is saved
     * and the Completable still completes.
     */
    private fun saveSelectedWordSet(wordSetId: Long): Completable {
        return wordsetsRepository.findSelectedWordsetDomainById(wordSetId)
            .switchIfEmpty(
                wordsetsRepository.getWordSetById(wordSetId).toMaybe()
            )
            .flatMap { globalWordset ->
                if (globalWordset.isUserWordSet) {
                    wordsetsRepository
                        .findSelectedUserWordsetDomainById(globalWordset.wordSetId)
                        .switchIfEmpty(
                            wordsetsRepository.getUserWordsetById(globalWordset)
                        )
                } else {
                    // Если сет глобальный, то получаем его
                    return@flatMap Maybe.just(globalWordset)
                }
            }
            .flatMapCompletable {
                // Сохраняем выбранный сет
                selectedWordset.saveSelectedWordset(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The source string is fetched from the repository under the "paywall_screen_showed" key and
     * handed to the payment screen.
     */
    private fun handlePremiumLink(): Single<NavigateLinkType> {
        return repository.getDeepLinkSource("paywall_screen_showed")
            .flatMap { Single.just(PremiumOrPaywallNavigateType(it)) }
    }

    /**
     * Same pattern as handlePremiumLink, using the "words_set_screen_showed" key for the source
     * passed to the word set screen.
     */
    private fun handleDictionaryWordSetLink(wordSetId: Long): Single<NavigateLinkType> {
        return repository.getDeepLinkSource(
            "words_set_screen_showed"
        ).flatMap { Single.just(DictionaryWordSetNavigateType(wordSetId, it)) }
    }

    private fun handleProfileSettingsNavigate(): Single<NavigateLinkType> {
        return Single.just(ProfileSettingsNavigateType)
    }

    private fun handleLeoChatNavigate(): Single<NavigateLinkType> {
        return Single.just(LeoChatNavigateType)
    }

    /**
     * Wraps the full link text unchanged so the web view loads exactly the incoming URL.
     */
    private fun handleHPNavigation(url: String): Single<NavigateLinkType> {
        return Single.just(HPNavigationType(url))
    }

    /**
     * The last path segment is looked up as a training tag. A premium training, a user below
     * minXpLevel, or wordCount below minWords opens the study tab; for example with minXpLevel 2
     * and minWords 10, a user at level 3 reaches the training only if wordCount is at least 10. A
     * missing login counts as level 1.
     */
    private fun handleNeoStudyMainNavigate(link: Uri): Single<NavigateLinkType> {
        return wordTrainingsRepository.getWordTrainingsListForRedirect()
            .flatMap { trainings ->
                link.lastPathSegment?.let { tag ->
                    val trainingToNavigate = trainings.find { it.tag == link.lastPathSegment }
                        if (trainingToNavigate != null) {
                            if (trainingToNavigate.isPremium) {
                                return@flatMap Single.just(StudyMainNavigateType)
                            } else {
                                val userXpLevel = LoginManager.getInstance().loginModel?.xpLevel ?: 1
                                return@flatMap if (userXpLevel < trainingToNavigate.minXpLevel) {
                                    Single.just(StudyMainNavigateType)
                                } else if (trainingToNavigate.wordCount >= trainingToNavigate.minWords) {
                                    // Even a qualifying tag opens a training only for brainstorm
                                    // or repetition; getWordTrainingNavigateByTag maps every other
                                    // tag to the study tab.
                                    getWordTrainingNavigateByTag(tag)
                                } else {
                                    Single.just(StudyMainNavigateType)
                                }
                            }
                        } else {
                            return@flatMap Single.just(StudyMainNavigateType)
                        }
                    } ?: return@flatMap Single.just(StudyMainNavigateType)
            }
    }

    /**
     * rxSingle runs the suspending config fetch and completes with the first allowed entry that
     * matches, opening the full link in the in-app WebView; if none matches, the external browser
     * is used. An exception from getWebViewConfig becomes a Single error and is logged by
     * handleNavigate.
     */
    private fun handleUrl(link: Uri): Single<NavigateLinkType> {
        return rxSingle {
            val config = remoteConfigRepository.getWebViewConfig()
            config.urls.forEach {
                if(matchesWebViewUrl(link, it)) {
                    return@rxSingle WebViewNavigationType(link.toString())
                }
            }
            return@rxSingle BrowserNavigateType(link)
        }
    }

    /**
     * An entry matches by host, equal or as a parent domain, or as a text prefix of the link with
     * or without its scheme. For an entry "h/help", a link whose text after the scheme is
     * "h/help?x" matches because the rest starts with "?", while "h/helpdesk" does not because the
     * rest starts with "d".
     */
    private fun matchesWebViewUrl(link: Uri, allowed: String): Boolean {
        val host = link.host
        if (host != null && (host == allowed || host.endsWith(".$allowed"))) {
            return true
        }
        val url = link.toString()
        // substringAfter returns the whole string when "://" is absent, so a scheme-less link is
        // compared as is.
        val noScheme = url.substringAfter("://")
        val rest = when {
            url.startsWith(allowed) -> url.removePrefix(allowed)
            noScheme.startsWith(allowed) -> noScheme.removePrefix(allowed)
            else -> return false
        }
        // The character after the prefix must end the path segment, unless the entry itself ends
        // with "/" or nothing is left after it.
        return allowed.endsWith("/") || rest.isEmpty() || rest[0] in "/?#:"
    }

    /**
     * Only the brainstorm and repetition tags open a training screen on top of the study tab; any
     * other tag opens the study tab alone.
     */
    private fun getWordTrainingNavigateByTag(tag: String): Single<out NavigateLinkType> {
        return when {
            tag == RedirectWordTrainingTag.BRAIN_STORM.tag -> Single.just(NeoStudyMainWithBrainstormNavigateType)
            tag == RedirectWordTrainingTag.REPETITION.tag -> Single.just(NeoStudyMainWithRepetitionNavigateType)
            else -> Single.just(StudyMainNavigateType)
        }
    }

    /**
     * If no training in the list has the tag, level 1 and non-premium are assumed. For a premium
     * training with minXpLevel 4, a user at level 3 gets the training list, a gold user at level 4
     * gets navigateType, and a non-gold user at level 4 gets the paywall.
     */
    private fun checkAvailability(
        trainings: List<WordTrainingDomain>,
        tag: String,
        navigateType: NavigateLinkType,
        loginModel: LoginModel
    ): Single<NavigateLinkType> {
        val trainingModel = trainings.find { it.tag == tag }
        val minXpLevel = trainingModel?.minXpLevel ?: 1
        val isPremium = trainingModel?.isPremium ?: false
        return when {
            loginModel.xpLevel < minXpLevel -> Single.just(WordTrainingListNavigateType)
            (isPremium && loginModel.isGold) || !isPremium -> Single.just(navigateType)
            else -> handlePremiumLink()
        }
    }

    /**
     * Disposes a navigation that is still resolving; the stored deep link is not cleared here, so
     * navigate() can still replay it later.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * executeNavigation is invoked on the main thread when it comes from handleNavigate, with the
     * application context rather than an activity.
     */
    sealed class NavigateLinkType() {
        abstract fun executeNavigation(context: Context)
        /**
         * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; this
         * helper adds it to the intent it is given and returns that same intent.
         */
        fun addFlagsActivityNewTask(intent: Intent): Intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    object ErrorHandlingLink : Exception() {}

    /**
     * The intent from DashboardActivity.createStartIntent is started without
     * addFlagsActivityNewTask.
     */
    object DashboardNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(DashboardActivity.createStartIntent(context))
        }
    }

    /**
     * When no installed app can handle the view intent, resolveActivity returns null and nothing
     * happens, with no error or fallback.
     */
    class BrowserNavigateType(val link: Uri) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, link)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(addFlagsActivityNewTask(intent))
            }
        }
    }

    /**
     * Starts the same view intent as BrowserNavigateType; the difference is that the link already
     * carries the autologin parameters.
     */
    class BrowserAutologinNavigateType(val link: Uri) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, link)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(addFlagsActivityNewTask(intent))
            }
        }
    }

    /**
     * blockID is the module id taken from the link. handleExpressCourseNavigate fills in both
     * models before emitting this type; if either is null, executeNavigation starts nothing.
     */
    class ExpressCourseLessonListNavigateType(
        val blockID: Int?,
        var expressCourseModel: ExpressCourseModel? = null,
        var expressCourseModuleModel: ExpressCourseModuleModel? = null
    ) : NavigateLinkType() {

        override fun executeNavigation(context: Context) {
            expressCourseModel?.let {
                expressCourseModuleModel?.let { module ->
                    context.startActivity(
                        addFlagsActivityNewTask(ExpressCourseModuleActivity.createIntent(context, it, module)))
                }
            }
        }
    }

    /**
     * Opens the jungle tab of the dashboard through DashboardActivity's own intent factory,
     * started without addFlagsActivityNewTask.
     */
    object JungleMainNavigateType : NavigateLinkType(){
        override fun executeNavigation(context: Context) {
            context.startActivity(DashboardActivity.createStartIntentForJungleTab(context))
        }
    }

    object JungleAllCollectionsNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(
                    NeoJungleMaterialActivity.getIntent(
                        context,
                        JungleMaterialScreenMode.JUNGLE_ALL_COLLECTIONS_LIST,
                        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS
                    )
                )
            )
        }
    }

    /**
     * collectionId is not put into the intent; the collection was saved through the jungle
     * repository before this type was emitted, and isFromPush is set to true.
     */
    class SelectedJungleCollectionNavigateType(val collectionId: Long) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(
                    NeoJungleMaterialActivity.getIntent(
                        context,
                        JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_COLLECTIONS,
                        JUNGLE_TYPE.JUNGLE_COLLECTION_TYPE,
                        isFromPush = true
                    )
                )
            )
        }
    }

    class SelectedJungleReadingMaterialNavigateType(val itemId: Long) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(NeoJungleReaderActivity.createIntent(context, itemId)))
        }
    }

    class SelectedJungleVideoMaterialNavigateType(val itemId: Long) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(NeoJungleVideoContentActivity.getIntent(context, itemId)))
        }
    }

    /**
     * The list title comes from the string resource of the learning menu item, and no jungle type
     * is passed.
     */
    object JungleUsersLearningNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(
                    NeoJungleMaterialActivity.getIntent(
                        context,
                        JungleMaterialScreenMode.JUNGLE_SEARCH_LIST_MATERIAL_MODE,
                        JungleMenuCategoryNetwork.JUNGLE_MENU_CATEGORY_USER,
                        null,
                        context.getString(JungleCollectionUserMenuItem.JUNGLE_USER_MENU_LEARNING.title)
                    )
                )
            )
        }
    }

    object LeoBattlesNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(BattlesActivity.createIntent(context)))
        }
    }

    object LeoSprintNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(LeoSprintActivity.createIntent(context)))
        }
    }

    /**
     * Opens the study tab through DashboardActivity's own intent factory; this is the common
     * fallback for many handlers.
     */
    object StudyMainNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(DashboardActivity.createStartIntentForStudyTab(context))
        }
    }

    /**
     * startActivities builds a two-screen stack with the study tab underneath and brainstorm on
     * top, so leaving the training returns to the study tab.
     */
    object NeoStudyMainWithBrainstormNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivities(arrayOf(DashboardActivity.createStartIntentForStudyTab(context),
                BrainstormTrainingActivity.newIntent(context, true)))
        }
    }

    /**
     * Same two-screen stack as the brainstorm variant, with the repetition training on top.
     */
    object NeoStudyMainWithRepetitionNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivities(arrayOf(DashboardActivity.createStartIntentForStudyTab(context),
                Intent(context, RepetitionTrainingActivity::class.java)))
        }
    }

    object LeoChatNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(DashboardActivity.createStartIntentForLeoChatTab(context))
        }
    }

    /**
     * Returns early without starting anything if the course model was never set.
     */
    class ExpressCourseModuleListNavigateType(
        val courseId: Int?,
        var expressCourseModel: ExpressCourseModel? = null
    ) : NavigateLinkType() {

        override fun executeNavigation(context: Context) {
            val model = expressCourseModel ?: return
            context.startActivity(addFlagsActivityNewTask(ExpressCourseActivity.createIntent(context, model)))
        }
    }

    object ExpressCourseListNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(ExpressCourseDashboardActivity.createIntent(context)))
        }
    }

    /**
     * The boolean extra is set under the key GrammarRulesActivity reads, asking it to start with
     * its welcome state.
     */
    object GrammarTrainingListNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val intent = Intent(context, GrammarRulesActivity::class.java)
            intent.putExtra("GrammarActivity_Starting_With_Welcome", true)
            context.startActivity(addFlagsActivityNewTask(intent))
        }
    }

    class SelectedGrammarTrainingNavigateType(val ruleId: Int) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(GrammarDescribeActivity.createIntent(context, ruleId)))
        }
    }

    object GrammarCourseListNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(Intent(context, CoursesListActivity::class.java)))
        }
    }

    object ThematicCourseListNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(ThematicCourseActivity.getCourseIntent(context, false)))
        }
    }

    /**
     * The rule id is stored as the task's courseId and the full link as its url before
     * CourseActivity starts.
     */
    class SelectedGrammarCourseNavigateType(val ruleLink: Uri, val ruleId: Int) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val task = DashboardModel.GrammarTask().apply {
                courseId = ruleId
                url = ruleLink.toString()
            }
            val intent = CourseActivity.createIntent(context, task)
            context.startActivity(addFlagsActivityNewTask(intent))

        }
    }

    /**
     * ruleLink is not read here; the lesson was stored by selectLessonToOpen before this type was
     * emitted.
     */
    class SelectedGrammarCourseLessonNavigateType(val ruleLink: Uri): NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(ThematicCourseActivity.getLessonIntent(context)))
        }

    }

    /**
     * courseId is not put into the intent; the course was stored through selectCourseToShow before
     * this type was emitted, and true is passed to getCourseIntent.
     */
    class SelectedThematicCourseNavigateType(val courseId: Long) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(ThematicCourseActivity.getCourseIntent(context, true)))

        }
    }

    /**
     * Like the grammar lesson type, it opens the lesson screen from the lesson stored by
     * selectLessonToOpen and does not read ruleLink.
     */
    class SelectedThematicCourseLessonNavigateType(val ruleLink: Uri) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(ThematicCourseActivity.getLessonIntent(context)))
        }

    }

    /**
     * The source string from handlePremiumLink is passed on to the payment screen intent.
     */
    class PremiumOrPaywallNavigateType(val source: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(PaymentActivity.createIntentWithSourcePaywallAndPremiumType(context, source)))
        }
    }

    /**
     * Passes both the offer key taken from the last path segment and the repository-supplied
     * source to the offer page intent.
     */
    class OfferPageType(val offerPageKey: String, val sourceType: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(PaymentActivity.createOfferPageIntent(context, offerPageKey, sourceType)))
        }
    }

    object WordTrainingListNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(WordTrainingsActivity.createIntent(context)))
        }
    }

    /**
     * This type and the four below it pass true and a WordTraining.Type to
     * NeoWordTrainingActivity; only the type differs between them.
     */
    object WordTrainingWordsCardsNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(NeoWordTrainingActivity.newIntent(context, true, WordTraining.Type.WORD_CARD))
            )
        }
    }

    object WordTrainingTranslateWordNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(NeoWordTrainingActivity.newIntent(context, true, WordTraining.Type.TRANSLATE_WORD))
            )
        }
    }

    object WordTrainingWordTranslateNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(NeoWordTrainingActivity.newIntent(context, true, WordTraining.Type.WORD_TRANSLATE))
            )
        }
    }

    object WordTrainingAudioWordNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(NeoWordTrainingActivity.newIntent(context, true, WordTraining.Type.AUDIO))
            )
        }
    }


    object WordTrainingWordPuzzleNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(NeoWordTrainingActivity.newIntent(context, true, WordTraining.Type.PUZZLE))
            )
        }
    }

    object WordTrainingBrainStormNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(BrainstormTrainingActivity.newIntent(context, true)))
        }
    }

    object WordTrainingPhrasePuzzleNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(PhrasePuzzleActivity.createIntent(context, PhrasePuzzleStartTrainingSource.TASKS_LIST)))
        }
    }

    object WordTrainingRepetitionNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(Intent(context, RepetitionTrainingActivity::class.java)))
        }
    }

    /**
     * Reading and listening types pass false together with their training type to
     * ReadingAndListeningTrainingsActivity.
     */
    object TrainingReadingBuildStoryNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(ReadingAndListeningTrainingsActivity.createIntent(context,
                    ReadingOrListeningTrainingType.RECREATE_STORY,
                    false))
            )
        }
    }

    object TrainingReadingSetWordNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(ReadingAndListeningTrainingsActivity.createIntent(context,
                    ReadingOrListeningTrainingType.INSERT_WORDS,
                    false))
            )
        }
    }

    /**
     * The set-spaces training uses its own start activity instead of the shared reading and
     * listening screen.
     */
    object TrainingReadingSetSpacesNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(
                    Intent(
                        context,
                        InsertSpaceTrainingStartActivity::class.java
                    )
                )
            )
        }
    }

    object TrainingListeningAudioStoryNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(ReadingAndListeningTrainingsActivity.createIntent(context,
                    ReadingOrListeningTrainingType.AUDIOSTORY,
                    false))
            )
        }
    }

    object TrainingListeningSentenceNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(
                addFlagsActivityNewTask(ReadingAndListeningTrainingsActivity.createIntent(context,
                    ReadingOrListeningTrainingType.RECREATE_SENTENCES,
                    false))
            )
        }
    }

    /**
     * The word taken from the link is prefilled in the add-word screen, tagged with the dashboard
     * add-screen type.
     */
    class DictionaryByPhraseNavigateType(val wordValue: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(DictionaryAddWordActivity.createIntent(
                context,
                wordValue,
                wordAddScreenType = NeoAnalyticsConst.DictionaryWordsEvent.WordAddScreenType.DASHBOARD.type
            )))
        }
    }

    /**
     * source comes from handleDictionaryWordSetLink; the word set itself was saved as the
     * selection before this type was emitted.
     */
    class DictionaryWordSetNavigateType(val setId: Long,
                                        val source: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(WordSetActivity.getIntent(context, setId, source)))
        }
    }

    object ProfileSettingsNavigateType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(addFlagsActivityNewTask(SettingsActivity.getIntent(context)))
        }
    }

    data object DictionaryListNavigationType : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            context.startActivity(DictionaryUserWordsActivity.getIntent(context))
        }
    }

    /**
     * The cast to Parcelable selects the Parcelable overload of putExtra for the "web_page_arg"
     * key.
     */
    data class WebViewNavigationType(val url: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("web_page_arg", Navigation3Key.WebView(url) as Parcelable)
            }
            context.startActivity(addFlagsActivityNewTask(intent))
        }
    }

    /**
     * Builds the same web view intent as WebViewNavigationType; it is emitted only by the
     * happy-birthday branch for own-domain or app-scheme links.
     */
    data class HPNavigationType(val url: String) : NavigateLinkType() {
        override fun executeNavigation(context: Context) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("web_page_arg", Navigation3Key.WebView(url) as Parcelable)
            }
            context.startActivity(addFlagsActivityNewTask(intent))
        }
    }
}
