/*
 * Each subtype fixes the layout, text, arrow, trigger and step for one guide screen, and carries
 * the view snapshots that the screen highlights, plus a few background colours. All subtypes are
 * Parcelable, so they can be put in a Bundle. Several screens share a step: the four jungle entry
 * screens report JUNGLE_MENU, and the four training screens report LEO_SPRINT. So stepNum tells
 * the step, not the screen.
 */
package com.quavolio.modules.features.leo_guide.presentation

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.quavolio.android.R
import com.quavolio.modules.features.leo_guide.domain.LeoGuideStep
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideTalkView.ArrowDirection
import kotlinx.parcelize.Parcelize

/**
 * One screen of the Leo guide: its layout, Leo's animation and words, where his arrow points, what
 * moves the guide on, the step it belongs to, and (in each subtype) the highlighted elements.
 */
sealed class LeoGuideViewSettings(
    @LayoutRes val layoutRes: Int,
    @StringRes val leoTextRes: Int,
    val arrowDirection: ArrowDirection,
    val continueActionTrigger: LeoGuideContinueActionTrigger,
    step: LeoGuideStep
) : Parcelable {
    /**
     * No subtype changes this, so every screen plays the same talking animation.
     */
    @RawRes
    val leoAnimRes: Int = R.raw.leo_guide_talk
    /**
     * Only the step's number is kept. For example, Dictionary gives 5 and every JungleMenu-type
     * screen gives 1.
     */
    val stepNum: Int = step.stepNumber

    /**
     * Uses the single-element "above" layout, with an extra colour for the highlighted element's
     * container; a tap on the highlighted element moves the guide on.
     */
    @Parcelize
    class JungleMenu(val guideEntity: ImageWithGlobalPosition, @ColorRes val containerBackgroundColorRes: Int) :
        LeoGuideViewSettings(ABOVE, R.string.leo_guide_jungle_menu, ArrowDirection.CENTER_TO_BOTTOM_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_MENU)

    /**
     * This and the next two screens share layout, arrow, trigger and step with each other; only
     * the text and the snapshot differ.
     */
    @Parcelize
    class Jungle(val jungleCardIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(BELOW, R.string.leo_guide_jungle, ArrowDirection.CENTER_TO_UP_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_MENU)

    @Parcelize
    class JungleMoviesAndVideo(val jungleCardIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(BELOW, R.string.leo_guide_jungle_movies_and_video, ArrowDirection.CENTER_TO_UP_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_MENU)

    @Parcelize
    class JungleVideoByTheme(val jungleCardVideoCardIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(BELOW, R.string.leo_guide_jungle_video_by_theme, ArrowDirection.CENTER_TO_UP_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_MENU)

    /**
     * First video screen: it reports step 2, and a tap on the highlighted subtitle moves the guide
     * on.
     */
    @Parcelize
    class JungleVideoTapToWord(val jungleSubtitleIcon: ImageWithGlobalPosition, @ColorRes val subtitleBackgroundResId: Int) :
        LeoGuideViewSettings(ABOVE, R.string.leo_guide_jungle_video_tap_to_word, ArrowDirection.CENTER_TO_BOTTOM_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_VIDEO_TAP_TO_WORD)

    @Parcelize
    class JungleVideoTapToTranslate(val jungleTranslatesIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(ABOVE, R.string.leo_guide_jungle_video_tap_to_translate, ArrowDirection.CENTER_TO_BOTTOM_LEFT, ON_IMAGE, LeoGuideStep.JUNGLE_VIDEO_TAP_TO_TRANSLATE)

    /**
     * The only video screen that moves on by the continue button instead of a tap on the image.
     */
    @Parcelize
    class JungleVideoAddedToDictionary(
        val jungleSentenceWithTranslatedIcon: ImageWithGlobalPosition,
        @ColorRes val sentenceWithTranslateBackgroundResId: Int
    ) : LeoGuideViewSettings(ABOVE, R.string.leo_guide_jungle_video_added_to_dictionary, ArrowDirection.CENTER_TO_BOTTOM_LEFT,
        ON_BUTTON, LeoGuideStep.JUNGLE_VIDEO_TAP_TO_TRANSLATE_ADD_TO_DICTIONARY)

    /**
     * Moves on by the continue button, like the screen before it.
     */
    @Parcelize
    class Dictionary(val dictionaryWordIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(BELOW, R.string.leo_guide_dictionary, ArrowDirection.CENTER_TO_UP_LEFT, ON_BUTTON, LeoGuideStep.DICTIONARY)

    /**
     * Reports LEO_SPRINT (6) while highlighting a vocabulary card, and moves on by a tap on that
     * card.
     */
    @Parcelize
    class WordTrainings(val vocabularyCardIcon: ImageWithGlobalPosition) :
        LeoGuideViewSettings(BELOW, R.string.leo_guide_word_trainings, ArrowDirection.CENTER_TO_UP_LEFT, ON_IMAGE, LeoGuideStep.LEO_SPRINT)

    /**
     * The only screen with nothing highlighted: it has its own layout and ArrowDirection.NONE, so
     * it takes no constructor values.
     */
    @Parcelize
    class LeoSprint : LeoGuideViewSettings(R.layout.view_leo_guide_without_highlight_element, R.string.leo_guide_leo_sprint,
        ArrowDirection.NONE, ON_BUTTON, LeoGuideStep.LEO_SPRINT)

    /**
     * Highlights three cards at once, in a layout of its own.
     */
    @Parcelize
    class TrainingsReadingListeningWords(
        val readingCardIcon: ImageWithGlobalPosition,
        val listeningCardIcon: ImageWithGlobalPosition,
        val wordTrainingsCardIcon: ImageWithGlobalPosition
    ) : LeoGuideViewSettings(R.layout.view_leo_guide_reading_listening_words, R.string.leo_guide_trainings_reading_listening_words,
        ArrowDirection.CENTER_TO_BOTTOM_LEFT, ON_BUTTON, LeoGuideStep.LEO_SPRINT)

    /**
     * Any of the five snapshots may be null, as createFromViewIfVisible returns when a card isn't
     * shown or too little of it is visible. The layout has to cope with each one missing.
     */
    @Parcelize
    class TrainingsGrammarAndBattles(
        val grammarTrainingsCardIcon: ImageWithGlobalPosition?,
        val battlesCardIcon: ImageWithGlobalPosition?,
        val thematicCoursesIcon: ImageWithGlobalPosition?,
        val grammarCoursesCardIcon: ImageWithGlobalPosition?,
        val otherCoursesIcon: ImageWithGlobalPosition?
    ) : LeoGuideViewSettings(R.layout.view_leo_guide_grammar_and_battles, R.string.leo_guide_trainings_grammar_and_battles,
        ArrowDirection.CENTER_TO_BOTTOM_LEFT, ON_BUTTON, LeoGuideStep.LEO_SPRINT)

    /**
     * Short names for the subtypes' constructor arguments.
     */
    private companion object {
        val ABOVE = R.layout.view_leo_guide_above_single_highlight_element
        val BELOW = R.layout.view_leo_guide_below_single_highlight_element
        // ClickOnHighlightedImages is an object, so every screen that uses it shares one instance.
        val ON_IMAGE = LeoGuideContinueActionTrigger.ClickOnHighlightedImages
        // One shared trigger with the btn_continue text, so every ON_BUTTON screen shows the same
        // button label.
        val ON_BUTTON = LeoGuideContinueActionTrigger.ClickOnContinueButton(R.string.btn_continue)
    }
}
