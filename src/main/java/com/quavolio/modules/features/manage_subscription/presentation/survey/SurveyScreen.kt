/*
 * Renders a survey where the user picks a reason for cancelling a subscription and presses one
 * action button, and connects that UI to SurveyViewModel. SurveyScreen collects the model's
 * uiState, passes it to the stateless Content, and forwards each user action back to the model as
 * a method reference. One-off uiEvent values drive navigation and dialogs: pushing an offer screen
 * onto the back stack, setting an activity result and finishing, or toggling the two dialog flags.
 * Those flags live in SurveyScreen rather than in uiState, so events switch them on and dismiss
 * callbacks or HideErrorDialog switch them off.
 */
package com.quavolio.modules.features.manage_subscription.presentation.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavolio.modules.base.compose.LLDialog
import com.quavolio.modules.base.navigation.LocalBackStack
import com.quavolio.modules.base.navigation.LocalOnBackPressed
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.features.manage_subscription.data.CancelReason
import com.quavolio.modules.utils.openSubscriptionScreen
import com.quavolio.modules.utils.extensions.findActivity
import com.quavolio.next.core.utils.HandleEvents
import com.quavolio.next.core.utils.LocalViewModelFactory
import com.quavolio.next.ui.compose.robotoFamily
import com.quavolio.android.R
import com.quavolio.android.compose.LeoPreLoader
import com.quavolio.android.compose.LeoPreLoaderColor

/**
 * Gets the view model through LocalViewModelFactory, keyed by the class's canonical name so that
 * repeated lookups in the same owner return the same instance. It also wires state, events and
 * callbacks into Content.
 */
@Composable
fun SurveyScreen(
    model: SurveyViewModel = viewModel(
        key = SurveyViewModel::class.java.canonicalName,
        factory = LocalViewModelFactory.current
    )
) {
    val backStack = LocalBackStack.current
    val onBackPressed = LocalOnBackPressed.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates emitted in the background are picked up on return.
    val state by model.uiState.collectAsStateWithLifecycle()
    // findActivity may yield null when the context chain holds no Activity; every use below goes
    // through a safe call, so a null activity turns those actions into no-ops.
    val activity = LocalContext.current.findActivity()

    // Both flags use remember, so they last only as long as this composition. The error flag is
    // cleared by a dismiss request or the HideErrorDialog event. The hint flag is cleared only by
    // its dismiss request.
    var isErrorDialogVisible by remember { mutableStateOf(false) }
    var isGooglePlayCancelSubscriptionHintDialog by remember { mutableStateOf(false) }

    // Keyed on the model, so onScreenShown runs once when the screen enters composition and again
    // only if a different model instance is supplied.
    LaunchedEffect(model) {
        model.onScreenShown()
    }

    // The back button uses the navigation-provided back handler rather than the model, so closing
    // the screen skips the view model entirely.
    Content(
        state = state,
        onBackButtonClick = { onBackPressed() },
        onCancelReasonClick = model::onReasonClick,
        onContinueButtonClick = model::onContinueButtonClick,
        isErrorDialogVisible = isErrorDialogVisible,
        isGooglePlayCancelSubscriptionHintDialog = isGooglePlayCancelSubscriptionHintDialog,
        onErrorDialogDismissRequest = { isErrorDialogVisible = false },
        onErrorDialogPrimaryButtonClick = model::onErrorDialogPrimaryButtonClick,
        onErrorDialogSecondaryButtonClick = model::onErrorDialogSecondaryButtonClick,
        onGooglePlayCancelSubscriptionHintDialogDismissRequest = {
            isGooglePlayCancelSubscriptionHintDialog = false
        }
    )

    // HandleEvents receives one-shot events from uiEvent. Each is handled once here rather than
    // being replayed from state on recomposition.
    HandleEvents(model.uiEvent) {
        when (it) {
            is SurveyScreenEvent.NavigateToOffer -> {
                // Pushes the offer destination carrying the event's campaign. Popping it returns
                // to this survey.
                backStack.add(
                    Navigation3Key.ManageSubscription.OfferScreen(
                        campaign = it.campaign
                    )
                )
            }

            is SurveyScreenEvent.NavigateToProfile -> {
                // setResult must come before finish so the calling activity receives resultCode.
                // If activity is null, neither call happens.
                activity?.apply {
                    setResult(it.resultCode)
                    finish()
                }
            }

            SurveyScreenEvent.HideErrorDialog -> {
                isErrorDialogVisible = false
            }

            SurveyScreenEvent.ShowErrorDialog -> {
                isErrorDialogVisible = true
            }

            SurveyScreenEvent.ShowGooglePlayCancelSubscriptionHintDialog -> {
                isGooglePlayCancelSubscriptionHintDialog = true
            }
        }
    }
}

/**
 * Draws one selectable reason as a rounded card. Selection is shown by a 1 dp border and a
 * trailing check icon, both taken only from cancelReason.isSelected, so the caller's state decides
 * which rows look selected.
 */
@Composable
fun CancelReasonItem(
    cancelReason: CancelReason,
    onCancelReasonClick: (CancelReason) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape instance is shared by the shadow, background and border so their corners line up.
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier = modifier
            .shadow(
                elevation = 3.dp,
                shape = shape,
                ambientColor = Color(0x66A8D5FF),
            )
            .background(
                color = Color.White,
                shape = shape
            )
            .then(
                if (cancelReason.isSelected) {
                    // The border is added through then only for selected rows. Unselected rows get
                    // an empty Modifier, so the chain stays the same length.
                    Modifier
                        .border(
                            width = 1.dp,
                            color = Color(0xFF28C38A),
                            shape = shape
                        )
                } else Modifier
            )
            .clickable {
                // Passes the whole CancelReason back, not an index, so the model identifies the
                // row by the object it supplied.
                onCancelReasonClick.invoke(cancelReason)
            }
            .padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text take all width left after the optional icon, so long reasons
        // wrap instead of pushing the check mark off the row.
        Text(
            text = cancelReason.reason,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = robotoFamily,
                fontWeight = FontWeight.Normal,
                color = colorResource(R.color.royal_black),
            )
        )
        // The spacer and icon exist only when selected, so the text gets the full row width on
        // unselected items.
        if (cancelReason.isSelected) {
            Spacer(
                modifier = Modifier
                    .width(4.dp)
            )
            // The fixed 32 dp box keeps a stable slot for the icon and centers it regardless of
            // the drawable's own size.
            Box(
                modifier =Modifier
                    .size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                // Tint Unspecified keeps the drawable's own colors. A null contentDescription
                // makes accessibility services skip the icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_course),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Stateless layout for the survey: it reads only state and the flags passed in, and reports every
 * interaction through callbacks, which lets the preview drive it with fixed values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    state: SurveyScreenState,
    onBackButtonClick: () -> Unit,
    onCancelReasonClick: (CancelReason) -> Unit,
    onContinueButtonClick: () -> Unit,
    isErrorDialogVisible: Boolean,
    isGooglePlayCancelSubscriptionHintDialog: Boolean,
    onErrorDialogDismissRequest: () -> Unit,
    onErrorDialogPrimaryButtonClick: () -> Unit,
    onErrorDialogSecondaryButtonClick: () -> Unit,
    onGooglePlayCancelSubscriptionHintDialogDismissRequest: () -> Unit
) {
    // Looked up here only for the hint dialog's two buttons, which act on the activity directly
    // instead of going through the model.
    val activity = LocalContext.current.findActivity()
    // The scroll state is remembered so the scroll position survives recomposition, for example
    // when a reason is selected.
    val scroll = rememberScrollState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = onBackButtonClick,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_round_close_grey),
                                contentDescription = null,
                                tint = colorResource(R.color.palette_color_grey_border),
                            )
                        }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
                )
            )
        }
    ) { paddings ->
        // Используем Box для главной компоновки
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Используем Column для размещения основного контента
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scroll)
                    .background(Color(0xFFEFF9FF))
                    .padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative image, so contentDescription is null.
                Image(
                    painter = painterResource(id = R.drawable.ic_crying_leo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = 24.dp
                        )
                )
                Text(
                    text = stringResource(R.string.survey_screen_title),
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontFamily = robotoFamily,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(R.color.royal_black),
                    ),
                    modifier = Modifier.padding(start = 38.dp, top = 16.dp, end = 38.dp),
                    textAlign = TextAlign.Center
                )
                // Each reason gets its own full-width card, with 8 dp spacing between them. The
                // row order is the order of state.cancelReasons, and an empty list shows no rows.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    state.cancelReasons.forEach { reason ->
                        CancelReasonItem(
                            cancelReason = reason,
                            onCancelReasonClick = onCancelReasonClick,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))

                // As a when expression this must cover every ButtonType, so adding a value
                // requires a branch here and in buttonText below.
                val buttonColors = when (state.buttonType) {
                    SurveyScreenState.ButtonType.CANCEL -> {
                        // Only the container and disabled content colors are overridden. Other
                        // colors, including the disabled container, keep the ButtonDefaults
                        // values.
                        ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.palette_color_main_red),
                            disabledContentColor = colorResource(R.color.palette_color_main_red_8),
                        )
                    }
                    SurveyScreenState.ButtonType.CONTINUE -> {
                        ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.palette_color_azul),
                            disabledContentColor = colorResource(R.color.palette_color_azul_50),
                        )
                    }
                }

                // The label follows the same buttonType as the colors, so the CANCEL and CONTINUE
                // looks always come as a pair.
                val buttonText = when (state.buttonType) {
                    SurveyScreenState.ButtonType.CANCEL -> stringResource(R.string.survey_screen_button_cancel_title)
                    SurveyScreenState.ButtonType.CONTINUE -> stringResource(R.string.survey_screen_button_continue_title)
                }

                // Enabled state comes from isContinueButtonEnable. The fixed 48 dp height keeps
                // the button the same size when the loader replaces the text.
                Button(
                    onClick = onContinueButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(48.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = state.isContinueButtonEnable,
                    colors = buttonColors,
                    shape = RoundedCornerShape(16.dp),
                    content = {
                        if (state.isLoading) {
                            // While isLoading is true the white loader replaces the label inside
                            // the same button.
                            LeoPreLoader(
                                color = LeoPreLoaderColor.WHITE,
                            )
                        } else {
                            Text(
                                text = buttonText,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontFamily = robotoFamily,
                                    fontWeight = FontWeight.Medium,
                                    color = Color.White,
                                ),
                            )
                        }
                    }
                )
            }

            // Declared after the Column inside the Box, so it is composed on top of the scrolling
            // content.
            if (isErrorDialogVisible) {
                // Dismissing only clears the local flag. The primary and secondary actions go to
                // the model, which can hide the dialog with HideErrorDialog.
                LLDialog(
                    title = stringResource(R.string.manage_subscription_error_dialog_title),
                    text = stringResource(R.string.manage_subscription_error_dialog_description),
                    onDismissRequest = onErrorDialogDismissRequest,
                    primaryButtonText = stringResource(R.string.manage_subscription_error_dialog_primary_button),
                    onPrimaryButtonClicked = onErrorDialogPrimaryButtonClick,
                    secondaryButtonText = stringResource(R.string.manage_subscription_error_dialog_secondary_button),
                    onSecondaryButtonClicked = onErrorDialogSecondaryButtonClick,
                )
            }

            // The primary and secondary buttons do not clear this flag. It is reset only through
            // onDismissRequest.
            if (isGooglePlayCancelSubscriptionHintDialog) {
                // The primary button opens the platform's subscription management from the
                // activity. The secondary button closes the whole activity without setting a
                // result.
                LLDialog(
                    title = stringResource(R.string.survey_screen_google_play_cancel_subscription_hint_dialog_title),
                    text = stringResource(R.string.survey_screen_google_play_cancel_subscription_hint_dialog_text),
                    primaryButtonText = stringResource(R.string.survey_screen_google_play_cancel_subscription_hint_dialog_primary_button),
                    onPrimaryButtonClicked = remember(activity) {
                        {
                            // remember(activity) keeps the same lambda across recompositions and
                            // rebuilds it only if the activity changes.
                            activity?.openSubscriptionScreen()
                        }
                    },
                    secondaryButtonText = stringResource(R.string.survey_screen_google_play_cancel_subscription_hint_dialog_secondary_button),
                    onSecondaryButtonClicked = remember(activity) {
                        {
                            // Finishing here skips the setResult call made for NavigateToProfile,
                            // so the caller receives the activity's default result.
                            activity?.finish()
                        }
                    },
                    onDismissRequest = onGooglePlayCancelSubscriptionHintDialogDismissRequest
                )
            }
        }
    }
}

/**
 * Previews the layout in light and dark themes using SurveyScreenState.initial, with both dialogs
 * hidden and every callback a no-op.
 */
@Composable
@PreviewLightDark
private fun FeaturesLossScreenPreview() {
    Content(
        state = SurveyScreenState.initial,
        onBackButtonClick = { },
        onCancelReasonClick = {},
        onContinueButtonClick = { },
        isErrorDialogVisible = false,
        isGooglePlayCancelSubscriptionHintDialog = false,
        onErrorDialogDismissRequest = {},
        onErrorDialogPrimaryButtonClick = {},
        onErrorDialogSecondaryButtonClick = {},
        onGooglePlayCancelSubscriptionHintDialogDismissRequest = {}
    )
}
