/*
 * Draws a full-width, pill-shaped strip with a left-to-right gradient. Inside it, one centered row
 * holds a caller-chosen title, a crown icon and the word for premium in capitals. The caller sets
 * only the title, through the string resource in the badge model; colors, sizes and font are fixed
 * here. A private preview renders it inside the app theme.
 */
package com.quavolio.modules.features.quiz.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavolio.android.R
import com.quavolio.modules.base.compose.sfProFamily
import com.quavolio.modules.features.quiz.model.QuizPremiumBadgeUi
import com.quavolio.modules.features.user_profile.presentation.view.activity.ui.theme.QuavolioTheme
import java.util.Locale

@Composable
fun QuizPremiumBadge(
    badge: QuizPremiumBadgeUi,
    modifier: Modifier = Modifier
) {
    // The 24.dp corner radius is half of the 48.dp height, so both ends are fully round; changing
    // one without the other loses the pill shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        QuizColors.PremiumBackgroundLight,
                        QuizColors.PremiumBackground
                    )
                ),
                shape = RoundedCornerShape(24.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title uses Medium weight and the premium label Bold, which sets them apart although
        // both use the same color and size.
        Text(
            text = stringResource(badge.titleRes),
            color = QuizColors.PremiumText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = sfProFamily
        )

        // A null contentDescription lets accessibility services skip the crown as decoration; the
        // uneven side padding spaces it from the texts on either side.
        Image(
            modifier = Modifier.padding(start = 5.dp, end = 4.dp),
            painter = painterResource(R.drawable.ic_crown),
            contentDescription = null
        )

        Text(
            text = stringResource(R.string.premium).uppercase(Locale.ROOT),
            color = QuizColors.PremiumText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = sfProFamily
        )
    }
}

@ActivityLightPPreview
@Composable
private fun QuizPremiumBadgePreview() {
    QuavolioTheme {
        QuizPremiumBadge(
            badge = QuizPremiumBadgeUi(
                titleRes = R.string.next_after_premium_development
            )
        )
    }
}
