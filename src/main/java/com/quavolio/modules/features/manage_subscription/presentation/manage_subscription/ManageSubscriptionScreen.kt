/*
 * Renders the subscription-management screen and routes its outcomes. ManageSubscriptionScreen
 * obtains the ViewModel, collects its uiState into Compose state, calls onScreenShown once per
 * ViewModel instance, and passes the state plus the cancel callback to the private Content.
 * Content holds no screen data of its own: it draws a scrolling column with a header card, a card
 * showing expiredDate, nextPayment and daysLeft beside a cancel button, and a list of FeatureItem
 * rows. User input flows back only through onCancelSubscriptionClick, and the ViewModel answers
 * with events that either push the feature-loss destination onto the back stack or set an activity
 * result and finish the activity.
 */
package com.quavolio.modules.features.manage_subscription.presentation.manage_subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavolio.android.R
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.base.navigation.Navigation3Key
import com.quavolio.modules.base.navigation.LocalOnBackPressed
import com.quavolio.modules.base.navigation.rememberBackStack
import com.quavolio.modules.utils.extensions.findActivity
import com.quavolio.next.core.utils.HandleEvents
import com.quavolio.next.core.utils.LocalViewModelFactory

/**
 * Entry composable for the screen. The ViewModel is created by the factory from
 * LocalViewModelFactory and keyed by its canonical class name, so every call under the same
 * ViewModelStoreOwner with that key gets the same instance back instead of a new one.
 */
@Composable
fun ManageSubscriptionScreen(
    model: ManageSubscriptionViewModel = viewModel(
        factory = LocalViewModelFactory.current,
        key = ManageSubscriptionViewModel::class.java.canonicalName
    )
) {
    val context = LocalContext.current
    // findActivity returns a nullable value, so the result-and-finish branches below use safe
    // calls and do nothing when no activity is found.
    val activity = context.findActivity()
    val backStack = rememberBackStack()


    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates emitted while the screen is stopped are not drawn until it starts again.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on model, so onScreenShown runs once when this enters composition and again only if a
    // different ViewModel instance is supplied; ordinary recompositions do not repeat it.
    LaunchedEffect(model) {
        model.onScreenShown()
    }

    Content(state = state, onCancelSubscriptionClick = model::onCancelSubscriptionClick)

    // Each event delivered through HandleEvents is matched here. The when is used as a statement,
    // so an event type not listed would simply be ignored.
    model.events.HandleEvents { event ->
        when (event) {
            ManageSubscriptionEvent.NavigateToFeatureLossScreen -> {
                // Pushes the feature-loss key onto the back stack from rememberBackStack; the
                // activity stays open.
                backStack.add(Navigation3Key.ManageSubscription.FeatureLossScreen)
            }
            ManageSubscriptionEvent.NavigateToProfileWithError -> {
                // Sets result code 3 before finish so the value is attached when the activity
                // closes; calling finish first would not guarantee the result is delivered.
                activity?.setResult(3)
                activity?.finish()
            }

            ManageSubscriptionEvent.NavigateToProfile -> {
                // Same pattern as the error branch, but with result code 1.
                activity?.setResult(1)
                activity?.finish()
            }
        }
    }
}

/**
 * Takes all data as parameters, which lets the preview below render it with
 * ManageSubscriptionScreenState.initial and no ViewModel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(state: ManageSubscriptionScreenState, onCancelSubscriptionClick: () -> Unit) {
    // rememberScrollState is backed by rememberSaveable, so the scroll offset survives
    // recomposition and saved-state restoration.
    val scrollState = rememberScrollState()
    // Read from a composition local and handed to ContentNavigationIcon, so back handling is
    // decided by whatever provides LocalOnBackPressed higher up.
    val onBackPressed = LocalOnBackPressed.current

    Box {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                CenterAlignedTopAppBar(
                    title = {
                        ContentTitle()
                    },
                    navigationIcon = {
                        ContentNavigationIcon(onBackPressed)
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.White
                    )

                )
            }) { contentPadding ->

            val backgroundColor = Color(0xFFEFF9FF)

            // Modifier order matters: background comes before verticalScroll, so the fill covers
            // the whole viewport and does not move; padding(contentPadding) comes after it, so the
            // top-bar inset is part of the scrolled content and scrolls away with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
                    .verticalScroll(scrollState)
                    .padding(contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the bottom corners are rounded (20dp) and the top ones are 0dp, so the
                // white header sits flush under the white top bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(
                                bottomEnd = 20.dp,
                                bottomStart = 20.dp,
                                topEnd = 0.dp,
                                topStart = 0.dp
                            )
                        )
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_leo_premium_popup),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier.padding(top = 24.dp),
                        text = stringResource(R.string.clarifying_dialog_title),
                        style = TextStyle(
                            fontSize = 20.sp,
                            fontFamily = sfProFamily,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.royal_black)
                        ),
                        textAlign = TextAlign.Center
                    )
                }

                // The 8dp gap lets the column background show between the header card and the info
                // card.
                Spacer(modifier = Modifier.height(8.dp))


                // spacedBy(8dp) puts an 8dp gap between the three children: the expiry row, the
                // next-payment box and the days-left box.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {


                    // SpaceBetween pushes the text column to the start and the button to the end;
                    // the end padding is 24dp against 16dp at the start.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, Color(0xFFFFC900), RoundedCornerShape(12.dp))
                            .padding(start = 16.dp, top = 14.dp, end = 24.dp, bottom = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {

                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // TextAlign.Center only has an effect when the text wraps, because the
                            // parent column aligns its children to Start.
                            Text(
                                text = stringResource(R.string.manage_subscription_premium_unitll),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = sfProFamily,
                                    fontWeight = FontWeight.Normal,
                                    color = Color(0xFF6A7282)
                                ),
                                textAlign = TextAlign.Center
                            )
                            // Interpolates state.expiredDate into a fixed literal prefix, so the
                            // date appears in whatever form the state already holds it.
                            Text(
                                text = "до ${state.expiredDate}",
                                style = TextStyle(
                                    fontSize = 20.sp,
                                    fontFamily = sfProFamily,
                                    fontWeight = FontWeight.SemiBold,
                                    color = colorResource(R.color.royal_black)
                                ),
                                textAlign = TextAlign.Center
                            )
                        }

                        // The click is forwarded unchanged to the ViewModel; no state is changed
                        // here. The container colour's alpha byte is 0x12, making it mostly
                        // transparent over the white card.
                        Button(
                            onClick = onCancelSubscriptionClick,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0x122582E7),
                            ),
                            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 9.dp),
                            shape = RoundedCornerShape(8.dp),
                        ) {
                            ButtonLabel()
                        }

                    }

                    //next payment month/year
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF5F7FA), RoundedCornerShape(12.dp))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Same label-over-value layout as the expiry block: a 14sp grey label
                        // above a 20sp semibold value.
                        Text(
                            text = stringResource(R.string.manage_subscription_next_payment),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontFamily = sfProFamily,
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF6A7282)
                            ),
                            textAlign = TextAlign.Center
                        )
                        // Shown as-is from state.nextPayment with no formatting here.
                        Text(
                            text = state.nextPayment,
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = sfProFamily,
                                fontWeight = FontWeight.SemiBold,
                                color = colorResource(R.color.royal_black)
                            ),
                            textAlign = TextAlign.Center
                        )
                    }

                    //days left
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF5F7FA), RoundedCornerShape(12.dp))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.manage_subscription_days_left),
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontFamily = sfProFamily,
                                fontWeight = FontWeight.Normal,
                                color = Color(0xFF6A7282)
                            ),
                            textAlign = TextAlign.Center
                        )
                        // Converted with toString, so the value is shown exactly as its type
                        // prints it.
                        Text(
                            text = state.daysLeft.toString(),
                            style = TextStyle(
                                fontSize = 20.sp,
                                fontFamily = sfProFamily,
                                fontWeight = FontWeight.SemiBold,
                                color = colorResource(R.color.royal_black)
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                Spacer(modifier = Modifier.height(32.dp))

                // The empty Modifier has no effect; the text is centered horizontally by the
                // parent column's CenterHorizontally alignment.
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.manage_subscription_sunscription_include),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontFamily = sfProFamily,
                        fontWeight = FontWeight.Normal,
                        color = Color(0xFF7E919F)
                    ),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(16.dp))


                // The five rows have fixed texts and emojis in a fixed order and do not depend on
                // state. Each takes fillMaxWidth inside this column, which is inset 16dp on each
                // side.
                Column(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    FeatureItem(
                        text = stringResource(R.string.features_loss_screen_feature_1),
                        modifier = Modifier.fillMaxWidth(),
                        emoji = "📢"
                    )
                    FeatureItem(
                        text = stringResource(R.string.features_loss_screen_feature_2),
                        modifier = Modifier.fillMaxWidth(),
                        emoji = "⚡"
                    )
                    FeatureItem(
                        text = stringResource(R.string.features_loss_screen_feature_3),
                        modifier = Modifier.fillMaxWidth(),
                        emoji = "🧩"
                    )
                    FeatureItem(
                        text = stringResource(R.string.features_loss_screen_feature_4),
                        modifier = Modifier.fillMaxWidth(),
                        emoji = "🦁"
                    )
                    FeatureItem(
                        text = stringResource(R.string.features_loss_screen_feature_5),
                        modifier = Modifier.fillMaxWidth(),
                        emoji = "📘"
                    )
                }

                // Bottom spacing so the last feature row does not sit against the end of the
                // scrolled content.
                Spacer(modifier = Modifier.height(10.dp))


            }
        }
    }
}

/**
 * The caller's modifier is applied first, so sizing such as fillMaxWidth sets the outer bounds;
 * background is applied before padding, so the white rounded fill covers the padded area.
 */
@Composable
private fun FeatureItem(
    text: String,
    modifier: Modifier = Modifier,
    emoji: String? = null
) {
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When emoji is null the 32dp box is skipped and the text starts at the row's 16dp inner
        // padding. With an emoji, the text starts at 16 + 32 + 10 = 58dp from the row's start
        // edge.
        if (emoji != null) {
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 24sp glyph is centered inside the fixed 32dp box, so every row's text lines
                // up whatever the emoji's own width.
                Text(
                    text = emoji,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontFamily = sfProFamily,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }

        Text(
            text = text,
            style = TextStyle(
                color = colorResource(R.color.royal_black),
                fontSize = 16.sp,
                fontFamily = sfProFamily,
                fontWeight = FontWeight.Normal,
            )
        )

    }
}


/**
 * Renders Content with ManageSubscriptionScreenState.initial and an empty click lambda, so
 * pressing the button does nothing and no events are handled.
 */
@ComposePreview
@Composable
private fun FeaturesLossScreenPreview() {
    Content(ManageSubscriptionScreenState.initial) {

    }
}

/**
 * Renders a single FeatureItem with an emoji, so the 32dp emoji box and 10dp spacing can be
 * checked on their own.
 */
@ComposePreview
@Composable
private fun FeatureItemPreview() {
    FeatureItem(
        stringResource(R.string.features_loss_screen_feature_2),
        modifier = Modifier.fillMaxWidth(),
        emoji = "📘"
    )
}
