/*
 * Shows a retention offer during subscription cancellation: a discounted price card, a button that
 * keeps the subscription, and a close button that goes on with cancelling. OfferScreen wires an
 * assisted OfferViewModel to the stateless Content: it collects uiState with lifecycle awareness,
 * reports the first display through onScreenShown, and forwards clicks to the view model. One-shot
 * uiEvent values flow back to either finish the activity with a result code or show and hide an
 * error dialog. The dialog's type lives in local Compose state, not in the view model's state. The
 * preview renders Content alone with the initial state.
 */
package com.quavolio.modules.features.manage_subscription.presentation.offer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavolio.android.R
import com.quavolio.android.compose.LeoPreLoader
import com.quavolio.android.compose.LeoPreLoaderColor
import com.quavolio.modules.base.compose.LLDialog
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.utils.extensions.findActivity
import com.quavolio.next.core.utils.HandleEvents
import com.quavolio.next.core.utils.assistedViewModel

/**
 * Entry composable for the offer destination; the navigation key goes to assistedViewModel, so the
 * view model is built from these arguments unless a model is passed in directly.
 */
@Composable
fun OfferScreen(
    args: Navigation3Key.ManageSubscription.OfferScreen,
    model: OfferViewModel = assistedViewModel(args)
) {
    val context = LocalContext.current
    // Nullable; when the context doesn't resolve to an activity, the finish event below does
    // nothing, because both activity calls use safe calls.
    val activity = context.findActivity()

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and the last value is kept for display.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Which error dialog is open, or null for none. It is written only by the event handler below
    // and by dismissal in Content, and it uses remember rather than rememberSaveable, so it is not
    // kept across configuration changes.
    var errorDialogType by remember { mutableStateOf<OfferViewModel.ErrorType?>(null) }

    // Keyed on the model, so onScreenShown runs when the screen enters composition and again only
    // if a different model instance arrives; plain recompositions don't repeat it.
    LaunchedEffect(model) {
        model.onScreenShown()
    }

    BackHandler(enabled = false) { model.cancelSubscription() }
    // Close goes to cancelSubscription and the main button to updateSubscription. Dismissing the
    // dialog only clears local state, while its two buttons go to the view model and don't clear
    // errorDialogType themselves; the dialog closes on dismissal or on a HideErrorDialog event.
    Content(
        state = state,
        type = errorDialogType,
        onBack = model::cancelSubscription,
        onUpdate = model::updateSubscription,
        onErrorDismiss = { errorDialogType = null },
        onErrorPrimary = model::onErrorDialogPrimaryButtonClick,
        onErrorSecondary = model::onErrorDialogSecondaryButtonClick,
    )
    // Each event from the view model's uiEvent stream is handled here, and the when covers the
    // three event kinds.
    model.uiEvent.HandleEvents { event ->
        when (event) {
            is OfferScreenEvent.FinishCancelSubscribeFlow -> {
                // The result code comes from the event, so the calling screen learns how the
                // cancel flow ended; it is set before finish so it goes out with the result.
                activity?.setResult(event.resultCode)
                activity?.finish()
            }
            is OfferScreenEvent.ShowErrorDialog -> {
                // Setting the type recomposes Content, which then shows LLDialog with the
                // description chosen for this type.
                errorDialogType = event.errorType
            }

            OfferScreenEvent.HideErrorDialog -> {
                errorDialogType = null
            }
        }
    }
}

/**
 * Stateless body of the screen: everything comes from state and the callbacks, which lets the
 * preview use it without a view model.
 */
@Composable
private fun Content(
    state: OfferScreenState,
    type: OfferViewModel.ErrorType?,
    onBack: () -> Unit,
    onUpdate: () -> Unit,
    onErrorDismiss: () -> Unit,
    onErrorPrimary: (OfferViewModel.ErrorType) -> Unit,
    onErrorSecondary: () -> Unit,
) {
    // Scroll position is remembered across recompositions, so the tall column stays scrollable on
    // small screens and doesn't jump when state updates.
    val scrollState = rememberScrollState()
    // Box draws its children in order, so the two leaf images sit behind the scrolling column and
    // the error dialog is added last.
    Box(
        modifier = Modifier
            .background(color = Color(0xFFF2EDD3))
            .fillMaxSize()
    ) {
        // FillWidth scales the image to the full width while keeping its aspect ratio, so its
        // height follows the screen width.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            painter = painterResource(R.drawable.ic_offer_top_leaves),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
        // Pinned to the bottom-left of the whole screen and unaffected by scrolling, since it is a
        // child of the outer Box and not of the Column.
        Image(
            modifier = Modifier.align(Alignment.BottomStart),
            painter = painterResource(R.drawable.ic_offer_bottom_leaves),
            contentDescription = null,
        )

        // systemBarsPadding keeps content clear of the status and navigation bars; verticalScroll
        // comes after it, so that padding sits outside the scrolling region.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .align(Alignment.TopCenter)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Closing the offer means going on with the cancellation; align(End) pushes the button
            // right even though the column centers its children.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(
                        top = 24.dp,
                        end = 16.dp
                    )
                    .size(28.dp)
                    .align(Alignment.End),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            )
            Image(
                modifier = Modifier.padding(top = 22.dp),
                painter = painterResource(R.drawable.leo_giving_gift),
                contentDescription = null,
            )
            // Pill-shaped label: RoundedCornerShape(50) is a percentage, so each corner radius is
            // half the height and the ends are fully round.
            Row(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 6.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 24dp box centers the 20 by 16 crown, so the icon slot stays square.
                Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        modifier = Modifier
                            .width(20.dp)
                            .height(16.dp),
                        painter = painterResource(R.drawable.ic_crown),
                        contentDescription = null,
                        tint = Color(0xFFFF6B35)
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.offer_screen_premium_access),
                    style = TextStyle(
                        color = colorResource(R.color.royal_black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = sfProFamily,
                    )
                )
            }
            Spacer(modifier = Modifier.height(22.dp))
            // The headline is built from plain text, with only the discount part in the accent
            // color; with discount 30, the colored span ends in 30%.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = buildAnnotatedString {
                    append("Дарим")
                    append(" ")
                    withStyle(style = SpanStyle(color = Color(0xFFFF6B35))) {
                        append("скидку ${state.discount}%")
                    }
                    append(" ")
                    append("на подписку!")
                },
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.royal_black),
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = sfProFamily,
                    letterSpacing = 0.em,
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(R.string.offer_screen_want_to_stay_with_us),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.royal_black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProFamily,
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This wrapper Box lets the discount badge overlap the price card's top edge. It sizes
            // to the card, because the badge uses offset, which moves drawing without changing
            // layout size.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight()
            ) {
                // Fixed 115dp card with a white fill and a 3dp border that share the same 20dp
                // corner shape; SpaceBetween pushes the name column left and the price column
                // right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(115.dp)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .border(
                            width = 3.dp,
                            color = Color(0xFFFF6B35),
                            shape = RoundedCornerShape(20.dp)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.padding(start = 24.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = state.offerName,
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(R.color.royal_black),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = sfProFamily,
                            )
                        )
                        // The weekly price line appears only when weekPrice is non-null; otherwise
                        // the offer name stands alone.
                        state.weekPrice?.let {
                            Text(
                                text = "$it ₽ / неделя",
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = colorResource(R.color.royal_black),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = sfProFamily,
                                )
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(end = 24.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The base price is struck through above the discounted price. Both are
                        // rendered with toString and have no currency sign, unlike the weekly
                        // line.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(state.basePrice.toString())
                                }
                            },
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(R.color.royal_black),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = sfProFamily
                            )
                        )
                        Text(
                            text = state.discountPrice.toString(),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = colorResource(R.color.royal_black),
                                fontSize = 30.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = sfProFamily,
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Aligned to the card's top-right corner and shifted 24dp left and 12dp up, so the
                // badge straddles the card's top border near its right edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-24).dp, y = (-12).dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFFF6B35),
                                    Color(0xFFF7931E)
                                )
                            ),
                            shape = RoundedCornerShape(50.dp),
                        )
                        .padding(
                            horizontal = 8.dp,
                            vertical = 6.dp
                        )
                ) {
                    // Uses the same discount value as the headline, so the two texts always match
                    // state.
                    Text(
                        text = "Скидка ${state.discount}% 🔥",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Background and clip share one shape, so the fill and the click ripple both follow
            // the rounded corners; clip comes before clickable, so the ripple is cut to that
            // shape.
            val buttonShape = RoundedCornerShape(20.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp)
                    .background(
                        brush = Brush.verticalGradient(listOf(Color(0xFFFF8C42), Color(0xFFFFA500))),
                        shape = buttonShape
                    )
                    .clip(buttonShape)
                    .clickable(onClick = onUpdate),
                contentAlignment = Alignment.Center
            ) {
                // While the partial loader flag is set, the white preloader replaces the label
                // inside the same 48dp box, so the button keeps its size.
                if (state.isPartialLoaderVisible) {
                    LeoPreLoader(color = LeoPreLoaderColor.WHITE)
                } else {
                    Text(
                        text = "Сохранить Premium",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = sfProFamily,
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(22.dp))
            // Fixed two-line notice; the explicit line break decides where it splits.
            Text(
                text = "Подписка продлевается автоматически. \nОтмена возможна в любой момент в настройках",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.royal_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = sfProFamily,
                )
            )
        }
        // The dialog is composed only while a type is set, and clearing the type removes it.
        if (type != null) {
            val title = stringResource(R.string.manage_subscription_error_dialog_title)
            // The when is used as an expression, so every ErrorType constant needs a branch; a new
            // constant won't compile until it gets a description here.
            val description = stringResource(
                when (type) {
                    OfferViewModel.ErrorType.CANCEL_SUBSCRIPTION -> R.string.manage_subscription_cancel_subscription_error_dialog_description
                    OfferViewModel.ErrorType.UPDATE_SUBSCRIPTION -> R.string.manage_subscription_update_subscription_error_dialog_description
                }
            )
            val buttonLabel = stringResource(R.string.manage_subscription_error_dialog_primary_button)
            // The primary button passes the type back, so the view model can tell which operation
            // failed; dismissal and the secondary button take no argument.
            LLDialog(
                title = title,
                text = description,
                onDismissRequest = onErrorDismiss,
                primaryButtonText = buttonLabel,
                onPrimaryButtonClicked = { onErrorPrimary(type) },
                secondaryButtonText = stringResource(R.string.manage_subscription_error_dialog_secondary_button),
                onSecondaryButtonClicked = onErrorSecondary
            )
        }
    }
}

/**
 * PreviewLightDark renders this in both light and dark mode. It calls Content directly with
 * OfferScreenState.initial and no-op callbacks, so no view model or navigation key is needed.
 */
@PreviewLightDark
@Composable
private fun OfferScreenPreview() {
    Content(
        state = OfferScreenState.initial,
        type = null,
        onBack = { },
        onUpdate = { },
        onErrorDismiss = { },
        onErrorPrimary = { },
        onErrorSecondary = { },
    )
}
