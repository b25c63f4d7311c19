/*
 * Renders one word row that the user can drag left to reveal a red delete button behind it. A
 * two-anchor draggable state holds the row's horizontal offset, and the front row's offset
 * modifier reads that state. Tapping the revealed button starts an animation back to closed and
 * then calls the delete callback. The separate sound button on the front row only forwards its tap
 * to onSoundClick.
 */
package com.quavolio.modules.features.leo_chat.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavolio.android.R
import com.quavolio.modules.features.wordset.domain.dto.WordsItem

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableWordItem(
    word: WordsItem,
    onDeleteClick: (WordsItem) -> Unit,
    onSoundClick: () -> Unit
) {
    // The density is needed to convert the button width into the pixel units the drag anchors use.
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val trashWidth = 120.dp
    // For example, at density 2.0 the 120dp button becomes 240px, so the open anchor sits at
    // -240f.
    val trashWidthPx = with(density) { trashWidth.toPx() }

    // The anchors are remembered without keys, so they keep the pixel width from the first
    // composition. A negative anchor means the row slides left.
    val anchors = remember {
        DraggableAnchors {
            SwipeState.CLOSED at 0f
            SwipeState.OPENED at -trashWidthPx
        }
    }
    // The drag starts closed at offset 0, and each drag settles on one of the two anchors.
    val state = remember {
        AnchoredDraggableState(
            initialValue = SwipeState.CLOSED,
            anchors = anchors
        )
    }

    // With IntrinsicSize.Min, the trash row's fillMaxHeight stretches to the height of the word
    // row instead of the maximum height allowed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // The trash button that appears when swiped
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(trashWidth)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button fills the fixed 120dp strip, which is exactly as wide as the distance the
            // front row moves when open.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(Color(0xFFE53935), RoundedCornerShape(16.dp))
                    .clickable {
                        // The close animation runs in the remembered scope, so the click handler
                        // does not suspend.
                        scope.launch {
                            state.animateTo(SwipeState.CLOSED)
                        }
                        // The delete callback runs right after the animation is launched, without
                        // waiting for the row to finish closing.
                        onDeleteClick(word)
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_trash),
                    contentDescription = "Delete",
                    tint = Color.White
                )
            }
        }

        // The actual list item
        Row(
            modifier = Modifier
                .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(state, Orientation.Horizontal)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F9), RoundedCornerShape(16.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The weight lets the text column take the leftover width, so long words wrap instead
            // of pushing the sound icon off the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // The word and its translation use the same 16sp size and differ only in colour
                // and weight.
                Text(
                    text = word.value,
                    style = TextStyle(
                        color = colorResource(R.color.wordset_text_color_deep_sky_blue),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    ),
                )
                // Four dp separates the word from its translation.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = word.translate,
                    style = TextStyle(
                        color = colorResource(R.color.royal_black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                )
            }

            // The sound button is inside the row that moves, so it slides away together with the
            // text.
            IconButton(
                onClick = onSoundClick,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_sound),
                    contentDescription = "pronounce"
                )
            }
        }
    }
}
