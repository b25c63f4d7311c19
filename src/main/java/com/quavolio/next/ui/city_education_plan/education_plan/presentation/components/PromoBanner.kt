/*
 * Shows a promotional banner image loaded from banner.imageUrl with Coil, with a small round close
 * button pinned to its top-right corner. The banner is sized to the image's own aspect ratio. The
 * painter's load state is collected as Compose state, and on success the image's width-to-height
 * ratio is written into a remembered float. The banner Image reads that float through its
 * aspectRatio modifier, so the layout resizes once the image arrives. Taps on the banner and on
 * the close button go straight to the two callbacks.
 */
package com.quavolio.next.ui.city_education_plan.education_plan.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.quavolio.android.R
import com.quavolio.next.core.model.promo_banner.BannerType
import com.quavolio.next.core.model.promo_banner.PromoBanner

/**
 * Until the image loads, the ratio stays at 1f, so the placeholder fills the width as a square.
 */
@Composable
fun PromoBanner (
    modifier: Modifier = Modifier,
    banner: PromoBanner,
    onBannerClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Store image aspect ratio
        val imageAspectRatio = remember { mutableFloatStateOf(1f) }

        // Load image with Coil
        val bannerImagePainter = rememberAsyncImagePainter(
            model = banner.imageUrl,
            placeholder = painterResource(R.drawable.mock_promo_banner_img)
        )

        // Collecting the painter's state makes this composable recompose when loading reaches
        // Success or Error.
        val state = bannerImagePainter.state.collectAsState()

        if (state.value is AsyncImagePainter.State.Success) {
            val drawable = (state.value as AsyncImagePainter.State.Success).result.image
            // A zero size would give a ratio of zero, infinity or NaN, which aspectRatio cannot
            // use, so in that case the previous ratio is kept.
            if (drawable.width > 0 && drawable.height > 0) {
                // For example, a 1600 by 900 pixel image gives about 1.78, so a banner 320dp wide
                // becomes 180dp tall.
                imageAspectRatio.floatValue = drawable.width.toFloat() / drawable.height.toFloat()
            }
        }

        // FillWidth scales the image to the full width, and the aspectRatio set from the image
        // makes its height match, so nothing is cropped.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .aspectRatio(imageAspectRatio.floatValue)
                .clickable(onClick = onBannerClick),
            painter = bannerImagePainter,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        // Modifier order matters here. The first padding sets the 24dp circle inward from the
        // corner, clip and background make it white and round, clickable covers the whole circle,
        // and the inner 4dp padding shrinks the icon within it.
        Image(
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .size(24.dp)
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = onCloseButtonClick)
                .padding(4.dp)
                .align(Alignment.TopEnd),
            painter = painterResource(R.drawable.ic_close_cross_black),
            contentDescription = null
        )
    }


}

@Preview(showBackground = true)
@Composable
fun PreviewPromoBanner() {
    // Preview data. PromoBanner itself reads only the banner's imageUrl, so the map, list and type
    // are left empty.
    val banner = PromoBanner(
        1,
        "https://media.istockphoto.com/id/1178017061/photo/woolly-mammoth-set-in-a-winter-scene-environment-16-9-panoramic-format.jpg?s=612x612&w=0&k=20&c=nYVvqx3LSYZjVjCCpb9qlVdnYXbb47jPAmEdW-Cf7VM=",
        emptyMap(),
        emptyList(),
        BannerType(""),
    )
    PromoBanner(
        banner = banner,
        onBannerClick = {},
        onCloseButtonClick = {}
    )
}
