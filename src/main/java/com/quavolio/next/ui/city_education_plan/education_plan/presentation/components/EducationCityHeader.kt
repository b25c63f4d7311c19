/*
 * Draws the top header of an education screen: a row with a streak badge, a paywall button
 * stretched over the spare width, and dictionary and profile icon buttons, with an optional promo
 * banner below. EducationCityHeader holds no state of its own. It splits one
 * EducationCityHeaderUiState into the pieces each child needs and passes the three click callbacks
 * straight through. PaywallButton picks between a plain gradient button and a countdown button by
 * the runtime type of PremiumButtonUiState. Two previews render the header with fixed sample
 * state.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavolio.android.R
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.model.EducationCityHeaderUiState
import com.quavolio.next.ui.city_education_plan.education_plan.presentation.model.PremiumButtonUiState
import com.quavolio.next.ui.compose.body5

@Composable
internal fun EducationCityHeader(
    modifier: Modifier = Modifier,
    state: EducationCityHeaderUiState,
    onPaywallButtonClick: () -> Unit,
    onDictionaryButtonClick: () -> Unit,
    onProfileButtonClick: () -> Unit
) {
    // The caller's modifier goes to the Row, not to this Column, so it sizes only the button row
    // and not the banner below.
    Column {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isActive is the negation of isProlongable. A prolongable streak gets the disabled
            // icon and the additional-text colour, and any other streak gets the orange active
            // look.
            Streak(
                isActive = !state.streak.isProlongable,
                days = state.streak.streakDays
            )
            Spacer(modifier = Modifier.width(6.dp))
            // weight(1f) gives the paywall button all width left after the fixed-size badge, the
            // two 46dp-wide buttons and the three 6dp spacers, so its width changes with the
            // screen.
            PaywallButton(
                modifier = Modifier
                    .weight(1f),
                paywallButtonUiState = state.premiumButtonUiState,
                onClick = onPaywallButtonClick
            )
            Spacer(modifier = Modifier.width(6.dp))
            DictionaryButton(onClick = onDictionaryButtonClick)
            Spacer(modifier = Modifier.width(6.dp))
            ProfileButton(onClick = onProfileButtonClick)
        }

        // The 16dp spacer sits inside the let, so when promoBanner is null there is neither a
        // banner nor a gap.
        state.promoBanner?.let { promoBanner ->
            Spacer(modifier = Modifier.height(16.dp))
            PromoBanner(
                banner = promoBanner,
                onBannerClick = {},
                onCloseButtonClick = {}
            )
        }
    }
}

/**
 * Shows a white rounded badge with a streak icon and the day count. It is 46dp tall and at least
 * 46dp wide, so it widens when the number gets more digits. isActive picks both the icon and the
 * text colour.
 */
@Composable
fun Streak(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    days: Int
) {
    // clip comes before background so the white fill follows the 16dp rounded corners instead of
    // filling a square.
    Box(
        modifier =
            modifier
                .height(46.dp)
                .sizeIn(minWidth = 46.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
    ) {
        Row(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the number.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(
                    id = if (isActive) {
                        R.drawable.ic_streak
                    } else {
                        R.drawable.ic_streak_disable
                    }
                ),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(start = 2.dp),
                text = days.toString(),
                color = colorResource(id =
                    if (isActive) {
                        R.color.next_main_orange}
                    else {
                        R.color.next_text_additional
                    }
                ),
                style = body5
            )
        }
    }
}

/**
 * Uses the same shell as Streak but is clickable. clickable is applied after clip, so the touch
 * ripple stays inside the rounded shape.
 */
@Composable
fun DictionaryButton(
    onClick: () -> Unit
) {
    Box(
        modifier =
            Modifier
                .height(46.dp)
                .sizeIn(minWidth = 46.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .clickable(onClick = onClick)
    ) {
        Row(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_dictionary_svg),
                contentDescription = null
            )
        }
    }
}

/**
 * Unlike the other two tiles, this one is a fixed 46dp square, so its content cannot widen it.
 */
@Composable
fun ProfileButton(
    onClick: () -> Unit
) {
    Box(
        modifier =
            Modifier
                .size(46.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .clickable(onClick = onClick)
    ) {
        // FillBounds stretches the drawable to the full 46dp box whatever its aspect ratio, so the
        // box shape decides the look.
        Image(
            painter = painterResource(id = R.drawable.ic_next_profile_button),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun PaywallButton(
    modifier: Modifier = Modifier,
    paywallButtonUiState: PremiumButtonUiState,
    onClick: () -> Unit
) {
    // Default is matched by equality and Timer by type check. The smart cast on Timer lets
    // TimerPaywallButton read its time field.
    when (paywallButtonUiState) {
        PremiumButtonUiState.Default -> DefaultPaywallButton(
            modifier = modifier,
            onClick = onClick
        )

        is PremiumButtonUiState.Timer -> TimerPaywallButton(
            modifier = modifier,
            state = paywallButtonUiState,
            onClick = onClick
        )
    }
}

@Composable
fun DefaultPaywallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Each Pair is (offset, colour) with offsets from 0 at the left edge to 1 at the right edge,
    // which gives a two-colour left-to-right fade.
    val brush =
        Brush.horizontalGradient(
            colorStops =
                *arrayOf(
                    Pair(0.0f, Color(0xFFA372E2)),
                    Pair(1.0f, Color(0xFF96BDFF))
                )
        )
    // Only the height is fixed here. The width comes from the caller's modifier, which in the
    // header is the weight(1f) share of the row.
    Box(
        modifier =
            modifier
                .height(46.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    brush = brush
                ).clickable(onClick = onClick)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.premium),
            color = Color.White,
            style = body5
        )
    }
}

@Composable
fun TimerPaywallButton(
    modifier: Modifier = Modifier,
    state: PremiumButtonUiState.Timer,
    onClick: () -> Unit
) {
    // The three stops put the middle colour exactly at the centre. The same brush paints both the
    // border and the inner fill.
    val brush =
        Brush.horizontalGradient(
            colorStops =
                *arrayOf(
                    Pair(0.0f, Color(0xFF9215CD)),
                    Pair(0.5f, Color(0xFFFF1A95)),
                    Pair(1.0f, Color(0xFFFFBE16))
                )
        )
    // At 52dp this button is taller than its 46dp siblings, and the centred row keeps them
    // aligned. The 2dp border is drawn with 16dp corners around the whole box.
    Box(
        modifier =
            modifier
                .height(52.dp)
                .border(
                    width = 2.dp,
                    brush = brush,
                    shape = RoundedCornerShape(16.dp)
                )
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The 4dp padding insets the fill inside the 2dp border, which leaves a 2dp gap. The inner
        // radius of 12dp is 16 minus the 4dp inset, so the two curves stay parallel.
        Box(
            modifier =
                Modifier
                    .padding(4.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        brush = brush
                    ),
            contentAlignment = Alignment.Center
        ) {
            // The Row aligns children to the top, so the discount icon hugs the top edge. The Text
            // below overrides this to sit vertically centred.
            Row(verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(id = R.drawable.ic_paywall_discount),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = state.time,
                    color = Color.White,
                    style = body5
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewEducationCityHeader() {
    // This preview shows the default Premium button with zero streak days and no banner.
    EducationCityHeader(
        state = EducationCityHeaderUiState(
            streak = Streak(
                count = 0,
                streakDays = 0,
                isSessionSaveEnable = false,
                wasStudying = true
            ),
            premiumButtonUiState = PremiumButtonUiState.Default,
            promoBanner = null
        ),
        onPaywallButtonClick = {},
        onDictionaryButtonClick = {},
        onProfileButtonClick = {}
    )
}

@Preview
@Composable
fun PreviewEducationCityHeaderTimerPaywall() {
    // This preview is the same as the one above except for a Timer state, so it renders the
    // bordered countdown variant.
    EducationCityHeader(
        state = EducationCityHeaderUiState(
            streak = Streak(
                count = 0,
                streakDays = 0,
                isSessionSaveEnable = false,
                wasStudying =  true
            ),
            premiumButtonUiState = PremiumButtonUiState.Timer("00:59:30"),
            promoBanner = null
        ),
        onPaywallButtonClick = {},
        onDictionaryButtonClick = {},
        onProfileButtonClick = {}
    )
}
