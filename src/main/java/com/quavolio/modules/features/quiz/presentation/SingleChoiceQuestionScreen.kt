/*
 * Renders one single-choice quiz page: a scrolling list that holds the question heading and one
 * card per option, with a continue button fixed below it. The screen keeps no selection state of
 * its own. The caller passes in the selected option id, receives taps through onOptionSelected,
 * and recomposes the screen with the new id. Each card picks its look from two things: whether its
 * id matches that value, and whether the option carries a description or an image. A preview
 * builds a two-option page with the second option selected.
 */
package com.quavolio.modules.features.quiz.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavolio.android.R
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.features.quiz.components.QuizColors
import com.quavolio.modules.features.quiz.components.QuizContinueButton
import com.quavolio.modules.features.quiz.model.QuizOptionUi
import com.quavolio.modules.features.quiz.model.SingleChoiceQuizPageUi
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme

/**
 * Selection is hoisted. A tap only reports the option id upward, and the highlight moves once the
 * caller passes that id back as selectedOptionId. Continue is enabled whenever selectedOptionId is
 * non-null, even if it matches none of the listed options.
 */
@Composable
fun SingleChoiceQuestionScreen(
    question: SingleChoiceQuizPageUi,
    selectedOptionId: String?,
    onOptionSelected: (String) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the list all the height left over after the continue button is
        // measured. Long option lists therefore scroll while the button stays at the bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(bottom = 8.dp),
        ) {
            // The title, subtitle and spacer form a single lazy item, so the heading scrolls away
            // together with the options rather than staying pinned.
            item {
                Text(
                    text = question.title,
                    modifier = Modifier.padding(top = 8.dp),
                    style = TextStyle(
                        color = QuizColors.Text,
                        fontFamily = sfProFamily,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )
                // When subtitle is null, only the title and the 28dp spacer sit above the first
                // option card.
                question.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = 8.dp),
                        style = TextStyle(
                            color = QuizColors.Text,
                            fontFamily = sfProFamily,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.4.sp,
                        ),
                    )
                }
                Spacer(Modifier.size(28.dp))
            }

            // Keying by id keeps each card tied to its option across recompositions. Ids must be
            // unique within question.options, because LazyColumn does not accept duplicate keys.
            items(
                items = question.options,
                key = QuizOptionUi::id,
            ) { option ->
                QuizOptionCard(
                    option = option,
                    isSelected = option.id == selectedOptionId,
                    onClick = { onOptionSelected(option.id) },
                    modifier = Modifier.padding(bottom = 12.dp),
                )
            }
        }

        // enabled is the only link between the list and the button: it is false while nothing is
        // selected.
        QuizContinueButton(
            title = question.buttonTitle,
            enabled = selectedOptionId != null,
            onClick = onContinue,
        )
    }
}

/**
 * Draws one tappable option card. It switches between a detailed layout and a compact centered
 * layout depending on whether the option has extra content.
 */
@Composable
private fun QuizOptionCard(
    option: QuizOptionUi,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    // hasDetails is true if either a description or an image is present. True gives start-aligned
    // text and 12dp vertical padding. For example, an option with only a title gets a centered
    // title and 20dp vertical padding instead.
    val hasDetails = option.description != null || option.imageRes != null
    // Modifier order matters here. The shadow comes before clip, so it is drawn outside the
    // rounded outline. The border is drawn on the clipped shape. clickable sits before padding, so
    // the padded area also responds to taps. A selected card drops its elevation to 0dp and
    // switches its border to green.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = if (isSelected) 0.dp else 8.dp,
                shape = shape,
                ambientColor = QuizColors.CardShadow,
                spotColor = QuizColors.CardShadow,
            )
            .clip(shape)
            .background(Color.White)
            .border(
                width = 1.dp,
                color = if (isSelected) QuizColors.Green else QuizColors.CardBorder,
                shape = shape,
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp,
                vertical = if (hasDetails) 12.dp else 20.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 40dp image and its 8dp gap appear only when imageRes is non-null. Its null
        // contentDescription leaves the picture out of accessibility announcements.
        option.imageRes?.let { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.width(8.dp))
        }

        // weight(1f) lets the text take all the width between the optional image and the fixed
        // 28dp check area.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = if (hasDetails) {
                Alignment.Start
            } else {
                Alignment.CenterHorizontally
            },
        ) {
            Text(
                text = option.title,
                modifier = Modifier.fillMaxWidth(),
                color = QuizColors.Text,
                fontFamily = sfProFamily,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = if (hasDetails) TextAlign.Start else TextAlign.Center,
                lineHeight = 18.4.sp,
            )
            option.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = QuizColors.SecondaryText,
                    fontFamily = sfProFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.1.sp,
                )
            }
        }

        // The box keeps its 28dp width whether or not the check is shown. Because of that, the
        // text column does not change width, and text does not reflow, when selection changes.
        Box(
            modifier = Modifier.width(28.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            if (isSelected) {
                // The check icon carries a content description from resources, so the selected
                // state is announced and not only shown in color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_ico_check),
                    contentDescription = stringResource(R.string.quiz_option_selected),
                    modifier = Modifier.size(20.dp),
                    tint = QuizColors.Green,
                )
            }
        }
    }
}

/**
 * Both preview options have descriptions, so both use the detailed start-aligned layout. The
 * subtitle is null and is skipped, and "elementary" shows as the selected card.
 */
@Preview
@Composable
private fun SingleChoiceQuestionScreenPreview() {
    QuavolioTheme {
        SingleChoiceQuestionScreen(
            question = SingleChoiceQuizPageUi(
                id = "language_level",
                title = stringResource(R.string.quiz_level_question_title),
                subtitle = null,
                buttonTitle = null,
                options = listOf(
                    QuizOptionUi(
                        id = "beginner",
                        title = stringResource(R.string.quiz_level_option_beginner_title),
                        description = stringResource(R.string.quiz_level_option_beginner_description),
                    ),
                    QuizOptionUi(
                        id = "elementary",
                        title = stringResource(R.string.quiz_level_option_elementary_title),
                        description = stringResource(R.string.quiz_level_option_elementary_description),
                    ),
                ),
            ),
            selectedOptionId = "elementary",
            onOptionSelected = {},
            onContinue = {},
        )
    }
}
