/*
 * Small composables for the manage-subscription top bar and cancel button. Each sets its own text
 * style from sfProFamily and a fixed size.
 */
package com.quavolio.modules.features.manage_subscription.presentation.manage_subscription

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp
import com.quavolio.android.R
import com.quavolio.modules.base.compose.sfProFamily

/** Previews of the manage-subscription screens, in light and dark themes. */
@PreviewLightDark
annotation class ComposePreview

/**
 * Top bar title in 17sp semibold. royal_black is read through colorResource, so it follows the
 * resource qualifiers of the current theme.
 */
@Composable
fun ContentTitle() {
    Text(
        text = stringResource(R.string.manage_subscription_title),
        style = TextStyle(
            fontSize = 17.sp,
            fontFamily = sfProFamily,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(R.color.royal_black)
        )
    )
}

@Composable
fun ContentNavigationIcon(onBackPressed: () -> Unit) {
    // The caller owns navigation; this only forwards the click to onBackPressed.
    IconButton(onClick = onBackPressed) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_black_24dp),
            contentDescription = null,
            tint = colorResource(R.color.royal_black)
        )
    }
}

/** Label of the cancel-subscription button. */
@Composable
fun ButtonLabel() {
    // Unlike the title, the color is a fixed ARGB literal, so it stays the same in light and dark
    // themes.
    Text(
        text = stringResource(R.string.manage_subscription_cancel_button),
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = sfProFamily,
            fontWeight = FontWeight.Medium,
            color = Color(0xFF2582E7)
        )
    )
}
