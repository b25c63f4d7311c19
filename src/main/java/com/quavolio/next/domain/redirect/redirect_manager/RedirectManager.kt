/*
 * Resolves a deep link, either one stored in the memory cache or one passed in as a string, into a
 * NavigateLinkType and then runs that type's navigation. handleNavigate tests the link text
 * against the companion regexes in a fixed order; some branches read a use case once through
 * firstOrNull before choosing. Several of those branches fall back to the paywall check, which
 * yields Empty, and so no navigation, unless the paywall type is WEB_VIEW. Each NavigateLinkType
 * navigates through the optional NavController, except Browser, which starts an ACTION_VIEW
 * intent, and Empty, which does nothing.
 */
package com.quavolio.next.domain.redirect.redirect_manager

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.quavolio.android.R
import com.quavolio.android.app.LeoApp
import com.quavolio.next.data.source.memory.NextMemoryCache
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import com.quavolio.next.domain.paywall.GetPaywallTypeUseCase
import com.quavolio.next.domain.remote_config.GetGrammarModuleConfigUseCase
import com.quavolio.next.domain.training.use_case.GetRepetitionTrainingConfigUseCase
import com.quavolio.next.domain.user.GetUserProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class RedirectManager @Inject constructor(
    private val memoryCache: NextMemoryCache,
    private val navController: NavController?,
    private val getPaywallType: GetPaywallTypeUseCase,
    private val getUserProfile: GetUserProfileUseCase,
    private val getRepetitionTrainingConfig: GetRepetitionTrainingConfigUseCase,
    private val getGrammarModuleConfig: GetGrammarModuleConfigUseCase
) {

    /**
     * The cache entry must be a Uri or absent; when it is absent or equals Uri.EMPTY the method
     * returns and leaves the cache untouched.
     */
    suspend fun navigate() {
        val navigateLinkType =
            (memoryCache.get("RECEIVED_DEEP_LINK") as Uri?)
                ?.takeIf { it != Uri.EMPTY }
                ?.let {
                    val navigateLink = it.toString()
                    handleNavigate(
                        linkStr = navigateLink,
                        linkUri = it
                    )
                } ?: return

        // The entry is removed only after the link has been resolved, and before navigation runs,
        // so a failure while navigating does not replay the same link on the next call.
        memoryCache.remove("RECEIVED_DEEP_LINK")

        navigateLinkType
            .executeNavigation(navController)
    }

    /**
     * Uri.parse("") equals Uri.EMPTY, because Uri equality compares string forms, so an empty
     * string returns without navigating; the memory cache is never read or changed here.
     */
    suspend fun navigate(link: String) {
        val navigateLinkType =
            Uri
                .parse(link)
                .takeIf { it != Uri.EMPTY }
                ?.let {
                    val navigateLink = it.toString()
                    handleNavigate(
                        linkStr = navigateLink,
                        linkUri = it
                    )
                } ?: return

        navigateLinkType
            .executeNavigation(navController)
    }

    private suspend fun handleNavigate(linkStr: String, linkUri: Uri): NavigateLinkType {
        return when {
            // The first matching pattern wins, so order matters: ".../dictionary/search" resolves
            // to DictionaryMain, not DictionarySearch. Each pattern needs "quavolio" somewhere
            // before the path part.
            linkStr.matches(STUDY_PATTERN) -> {
                NavigateLinkType.StudyMain
            }
            linkStr.matches(DICTIONARY_PATTERN) -> {
                NavigateLinkType.DictionaryMain
            }
            linkStr.matches(LEARN_WORDS_PATTERN) -> {
                handleLearnWordsNavigate()
            }
            linkStr.matches(REPEAT_WORDS_PATTERN) -> {
                handleRepeatWordsNavigate()
            }
            linkStr.matches(SEARCH_PATTERN) -> {
                NavigateLinkType.DictionarySearch(linkUri)
            }
            linkStr.matches(PAYWALL_PATTERN) -> {
                handlePaywallNavigate()
            }
            linkStr.matches(GRAMMAR_PATTERN) -> {
                handleGrammarNavigate()
            }
            else -> {
                NavigateLinkType.Browser(linkUri)
            }
        }
    }

    /**
     * Identity comparison works because enum constants are singletons; any other paywall type
     * yields Empty, so the link is silently dropped.
     */
    private suspend fun handlePaywallNavigate(): NavigateLinkType {
        val paywallType = getPaywallType()
        return if (paywallType === PaywallConfig.PaywallType.WEB_VIEW) {
            NavigateLinkType.Paywall
        } else {
            NavigateLinkType.Empty
        }
    }

    /**
     * A profile flow that completes without emitting is treated like a non-premium user and goes
     * to the paywall check.
     */
    private suspend fun handleLearnWordsNavigate(): NavigateLinkType {
        val userProfile = getUserProfile().firstOrNull()

        return if (userProfile == null) {
            handlePaywallNavigate()
        } else if (userProfile.isPremium || userProfile.isTrialActive) {
            NavigateLinkType.LearnWords
        } else {
            handlePaywallNavigate()
        }
    }

    /**
     * The unavailable flag is checked first, so it wins even when there are plenty of words. With
     * 3 words for training and a threshold of 5, the dialog is chosen; with 5 and 5, RepeatWords
     * is chosen. No emitted config leads to the paywall check.
     */
    private suspend fun handleRepeatWordsNavigate(): NavigateLinkType {
        return getRepetitionTrainingConfig().firstOrNull()?.let { config ->
            when {
                config.wordsIsUnavailableForTraining -> {
                    handlePaywallNavigate()
                }
                config.wordsForTrainingCount < config.wordsMinimumThreshold -> {
                    NavigateLinkType.NotEnoughWordToRepeatDialog
                }
                else -> {
                    NavigateLinkType.RepeatWords
                }
            }
        } ?: handlePaywallNavigate()
    }

    /**
     * A config that is unavailable or hidden falls back to the study dashboard instead of the
     * paywall; only a missing config goes to the paywall check.
     */
    private suspend fun handleGrammarNavigate(): NavigateLinkType {
        return getGrammarModuleConfig().firstOrNull()?.let { config ->
            if (config.isAvailable && config.isVisible) {
                NavigateLinkType.Grammar
            } else {
                NavigateLinkType.StudyMain
            }
        } ?: handlePaywallNavigate()
    }

    /**
     * SEARCH is the path segment that DictionarySearch compares against, ignoring case, to decide
     * that a link carries no search word.
     */
    companion object {
        private val STUDY_PATTERN = ".*quavolio.*/study.*".toRegex()
        private val DICTIONARY_PATTERN = ".*quavolio.*/dictionary.*".toRegex()
        private val LEARN_WORDS_PATTERN = ".*quavolio.*/learnwords.*".toRegex()
        private val REPEAT_WORDS_PATTERN = ".*quavolio.*/repeatwords.*".toRegex()
        private val PAYWALL_PATTERN = ".*quavolio.*/paywall.*".toRegex()
        private val SEARCH_PATTERN = ".*quavolio.*/search.*".toRegex()
        private val GRAMMAR_PATTERN = ".*quavolio.*/grammar.*".toRegex()
        private const val SEARCH = "search"
    }

    /**
     * Every NavController-based subtype uses a safe call, so with a null controller these
     * navigations do nothing.
     */
    sealed class NavigateLinkType {
        abstract fun executeNavigation(navController: NavController?)

        class Browser(private val linkUri: Uri) : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed
                // to start an activity from it. The resolveActivity check means a URI that no app
                // can handle is ignored rather than throwing ActivityNotFoundException.
                with(LeoApp.context) {
                    Intent(Intent.ACTION_VIEW, linkUri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also {
                        if (it.resolveActivity(packageManager) != null) {
                            startActivity(it)
                        }
                    }
                }
            }
        }

        object DictionaryMain : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                // popUpTo with inclusive pops the back stack down through any existing dictionary
                // dashboard before navigating, and launchSingleTop stops a duplicate copy from
                // being stacked.
                val navOptions = navOptions {
                    launchSingleTop = true
                    popUpTo(R.id.dictionary_dashboard) { inclusive = true }
                }
                navController?.navigate(
                    R.id.dictionary_dashboard,
                    null,
                    navOptions
                )
            }
        }

        object StudyMain : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                // Same back-stack handling as DictionaryMain, applied to the study dashboard.
                val navOptions = navOptions {
                    launchSingleTop = true
                    popUpTo(R.id.study_dashboard) { inclusive = true }
                }

                navController?.navigate(
                    R.id.study_dashboard,
                    null,
                    navOptions
                )
            }
        }

        object RepeatWords : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                navController?.navigate(R.id.repetitionTrainingActivity)
            }
        }

        object LearnWords : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                navController?.navigate(R.id.nextBrainstormTrainingActivity)
            }
        }

        object Paywall : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                navController?.navigate(R.id.paywallActivity)
            }
        }

        object NotEnoughWordToRepeatDialog : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                navController?.navigate(R.id.notEnoughWordToRepeatDialog)
            }
        }

        class DictionarySearch(private val linkUri: Uri) : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                // "…/search/cat" gives "cat"; "…/search" gives "search", which matches SEARCH and
                // is replaced by an empty string; a link with no path gives "" too.
                val searchParam = linkUri.lastPathSegment ?: ""
                navController?.navigate(
                    R.id.search_flow_nav_graph,
                    bundleOf("WORD_ARG_KEY" to searchParam.takeUnless { it.equals(SEARCH, true) }.orEmpty())
                )
            }
        }

        object Grammar : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {
                navController?.navigate(R.id.grammarTrainingActivity)
            }
        }

        /**
         * Returned by the paywall check when the paywall is not a web view, so the link ends
         * without any screen change.
         */
        object Empty : NavigateLinkType() {
            override fun executeNavigation(navController: NavController?) {}
        }
    }

}
