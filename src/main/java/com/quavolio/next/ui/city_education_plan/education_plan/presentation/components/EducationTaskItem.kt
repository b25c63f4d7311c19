/*
 * Draws one clickable, rounded education-task card whose look comes entirely from an
 * EducationTaskItemType value. EducationTaskItem lays out the card, and a set of extension
 * functions on the type supply each visual choice: the card border and background, the leading
 * image's border, color filter and status badge, and the bottom button's brush and text. Each
 * extension returns from a `when` over the type with no `else` branch, so a new constant will not
 * compile until every mapping handles it. Tapping anywhere on the card, including the button area,
 * calls onButtonClick. The previews at the end render the card for six of the types with sample
 * text and a sample image address.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.quavolio.android.R
import com.quavolio.next.ui.compose.body5
import com.quavolio.next.ui.compose.caption2

/**
 * The Glide opt-in is needed for GlideImage. Every parameter except modifier is required, and
 * onButtonClick comes last so callers can pass it as a trailing lambda, as the previews do.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EducationTaskItem(
  modifier: Modifier = Modifier,
  leadingImageUrl: String,
  title: String,
  description: String,
  type: EducationTaskItemType,
  onButtonClick: () -> Unit
) {
  // The modifier order matters here. The border is drawn with the same 20dp shape that the clip
  // uses, so the two outlines match. The `?: Modifier` keeps the chain intact when the type has no
  // border brush. Padding comes last, so the 16dp inset is still inside the clickable, clipped and
  // colored area, and the whole card surface is tappable.
  Box(
    modifier = modifier
      .then(
        type.cardBorderBrush()?.let {
          Modifier.border(
            width = 2.dp,
            brush = it,
            shape = RoundedCornerShape(20.dp)
          )
        } ?: Modifier
      )
      .clip(RoundedCornerShape(20.dp))
      .background(type.cardBackground())
      .clickable {
        // Because clickable follows clip, the press ripple stays inside the rounded corners. This
        // is the only click handler in the card: the button drawn below has none of its own.
        onButtonClick()
      }
      .padding(16.dp)
  ) {
    Column(
      modifier = Modifier,
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
      ) {
        // This Box stacks the image and the optional status badge so the badge can overlap the
        // image.
        Box {
          // The image is a 64dp square. The shadow modifier clips its content to the 24dp shape
          // because its clip flag defaults to true for a positive elevation, and the 3dp border is
          // then drawn over the clipped edge. The bundled placeholder drawable is shown while
          // Glide loads the URL.
          GlideImage(
            model = leadingImageUrl,
            contentDescription = null,
            modifier = Modifier
              .size(64.dp)
              .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(24.dp),
              )
              .border(
                width = 3.dp,
                brush = type.leadingImageBorderBrush(),
                shape = RoundedCornerShape(24.dp),
              ),
            contentScale = ContentScale.Crop,
            colorFilter = type.leadingImageColorFilter(),
            loading = placeholder(R.drawable.ic_education_task_item_leading_img),
          )
          // A badge appears only for ENABLE_PREMIUM, DISABLE_PREMIUM and DONE. It is 26dp,
          // centered on the image's bottom edge and pushed 8dp lower, so it hangs partly below the
          // image.
          type.leadingImageStatusIcon()?.let {
            Image(
              painter = it,
              contentDescription = null,
              modifier = Modifier
                .size(26.dp)
                .align(Alignment.BottomCenter)
                .offset(y = 8.dp),
            )
          }
        }
        // The spacer's 16dp plus the 64dp image are the fixed width before the text column.
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column all the width left in the row. Centering it vertically
        // keeps short text level with the middle of the 64dp image.
        Column(
          modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        ) {
          // The description comes first, in the smaller caption style, and the title sits below it
          // in body5.
          Text(
            text = description,
            color = colorResource(id = R.color.next_text_additional),
            style = caption2,
          )
          // This 6dp spacer is the only gap between the description and the title.
          Spacer(modifier = Modifier.height(6.dp))
          Text(
            text = title,
            color = colorResource(id = R.color.next_black),
            style = body5,
          )
        }
      }
      // The button area exists only when buttonBrush is non-null, which is for ENABLE_TRIAL,
      // ENABLE, ENABLE_PREMIUM and STATIC. The spacer sits inside the let, so cards with no button
      // get no extra bottom gap.
      type.buttonBrush()?.let {
        Spacer(modifier = Modifier.height(16.dp))
        // The 48dp bar with 16dp corners only draws the button. Taps on it reach the card's
        // clickable.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(it),
        ) {
          Row(
            modifier = Modifier.align(Alignment.Center),
          ) {
            // buttonText is non-null for the same four types that have a button brush, so orEmpty
            // only satisfies the nullable type and never blanks a visible button.
            Text(
              text = type.buttonText().orEmpty(),
              color = colorResource(id = R.color.next_white),
              style = body5,
            )
          }
        }
      }
    }
  }
}

/**
 * Only ENABLE and ENABLE_PREMIUM get the card's 2dp border. The other types return null, and the
 * card then adds no border modifier.
 */
@Composable
fun EducationTaskItemType.cardBorderBrush(): Brush? {
  return when (this) {
      EducationTaskItemType.ENABLE_TRIAL -> {
        null
      }
      EducationTaskItemType.ENABLE -> {
        // Two stops of the same color make this vertical gradient a solid orange border.
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to colorResource(id = R.color.next_main_orange),
            1.00f to colorResource(id = R.color.next_main_orange),
          ),
        )
      }
      EducationTaskItemType.ENABLE_PREMIUM -> {
        // The premium border runs from the first fixed color at the top to the second at the
        // bottom. The same pair is used for trial and premium image borders and buttons.
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color(0xFFA372E2),
            1.00f to Color(0xFF96BDFF),
          ),
        )
      }
      EducationTaskItemType.DONE -> null
      EducationTaskItemType.DISABLE -> null
      EducationTaskItemType.DISABLE_PREMIUM -> null
      EducationTaskItemType.STATIC -> null
    }
}

@Composable
fun EducationTaskItemType.leadingImageBorderBrush(): Brush {
  return when (this) {
      EducationTaskItemType.ENABLE_TRIAL -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color(0xFFA372E2),
            1.00f to Color(0xFF96BDFF),
          ),
        )
      }
      EducationTaskItemType.ENABLE -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color.White,
            1.00f to Color.White,
          ),
        )
      }
      EducationTaskItemType.ENABLE_PREMIUM -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color(0xFFA372E2),
            1.00f to Color(0xFF96BDFF),
          ),
        )
      }
      EducationTaskItemType.DISABLE -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color.White,
            1.00f to Color.White,
          ),
        )
      }
      EducationTaskItemType.DONE -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color.White,
            1.00f to Color.White,
          ),
        )
      }
      EducationTaskItemType.DISABLE_PREMIUM -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color.White,
            1.00f to Color.White,
          ),
        )
      }
      EducationTaskItemType.STATIC -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color.White,
            1.00f to Color.White,
          ),
        )
      }
    }
}

/**
 * A null result here also means the card shows no button, so this function controls both whether
 * the button appears and how it is colored. STATIC reuses ENABLE's solid orange.
 */
@Composable
fun EducationTaskItemType.buttonBrush(): Brush? {
  return when (this) {
      EducationTaskItemType.ENABLE_TRIAL -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color(0xFFA372E2),
            1.00f to Color(0xFF96BDFF),
          ),
        )
      }
      EducationTaskItemType.ENABLE -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to colorResource(id = R.color.next_main_orange),
            1.00f to colorResource(id = R.color.next_main_orange),
          ),
        )
      }
      EducationTaskItemType.ENABLE_PREMIUM -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to Color(0xFFA372E2),
            1.00f to Color(0xFF96BDFF),
          ),
        )
      }
      EducationTaskItemType.DONE -> {
        null
      }
      EducationTaskItemType.DISABLE -> {
        null
      }
      EducationTaskItemType.DISABLE_PREMIUM -> {
        null
      }
      EducationTaskItemType.STATIC -> {
        Brush.verticalGradient(
          colorStops = arrayOf(
            0.00f to colorResource(id = R.color.next_main_orange),
            1.00f to colorResource(id = R.color.next_main_orange),
          ),
        )
      }
    }
}

@Composable
fun EducationTaskItemType.cardBackground(): Color {
  return when (this) {
      EducationTaskItemType.ENABLE_TRIAL -> {
        colorResource(id = R.color.next_white)
      }
    EducationTaskItemType.ENABLE -> {
      colorResource(id = R.color.next_white)
    }
      EducationTaskItemType.ENABLE_PREMIUM -> {
        colorResource(id = R.color.next_white)
      }
      EducationTaskItemType.DONE -> {
        colorResource(id = R.color.next_green_done)
      }
      EducationTaskItemType.DISABLE -> {
        colorResource(id = R.color.next_disable_white)
      }
      EducationTaskItemType.DISABLE_PREMIUM -> {
        colorResource(id = R.color.next_disable_white)
      }
      EducationTaskItemType.STATIC -> {
        colorResource(id = R.color.next_white)
      }
  }
}

@Composable
fun EducationTaskItemType.leadingImageColorFilter(): ColorFilter {
  return when (this) {
      EducationTaskItemType.ENABLE_TRIAL -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(1f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.ENABLE -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(1f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.ENABLE_PREMIUM -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(1f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.DONE -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(1f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.DISABLE -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(0f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.DISABLE_PREMIUM -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(0f)
        ColorFilter.colorMatrix(colorMatrix)
      }
      EducationTaskItemType.STATIC -> {
        val colorMatrix = ColorMatrix()
        colorMatrix.setToSaturation(1f)
        ColorFilter.colorMatrix(colorMatrix)
      }
    }
}

@Composable
fun EducationTaskItemType.leadingImageStatusIcon(): Painter? {
  return when (this) {
      EducationTaskItemType.ENABLE -> null
      EducationTaskItemType.ENABLE_TRIAL -> null
      EducationTaskItemType.ENABLE_PREMIUM -> painterResource(id = R.drawable.ic_diamond_premium_1)
      EducationTaskItemType.DONE -> painterResource(id = R.drawable.ic_task_completed)
      EducationTaskItemType.DISABLE -> null
      EducationTaskItemType.DISABLE_PREMIUM -> painterResource(id = R.drawable.ic_diamond_premium_1)
      EducationTaskItemType.STATIC -> null
    }
}

@Composable
fun EducationTaskItemType.buttonText(): String? {
  return when (this) {
      EducationTaskItemType.ENABLE -> {
        stringResource(id = R.string.training_item_cell_card_button_title)
      }
      EducationTaskItemType.DONE -> {
        null
      }
      EducationTaskItemType.DISABLE -> {
        null
      }
      EducationTaskItemType.DISABLE_PREMIUM -> {
        null
      }
      EducationTaskItemType.ENABLE_TRIAL -> stringResource(id = R.string.education_plan_task_item_trial_button_text)
      EducationTaskItemType.ENABLE_PREMIUM -> stringResource(id = R.string.education_plan_task_item_premium_button_text)
      EducationTaskItemType.STATIC -> stringResource(id = R.string.education_plan_task_go_to_plan)
    }
}

/**
 * Each preview fixes one type and passes an empty trailing lambda as onButtonClick, so tapping the
 * rendered card does nothing.
 */
@Preview
@Composable
fun PreviewEnableEducationTaskItem() {
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.ENABLE,
  ) {

  }
}

@Preview
@Composable
fun PreviewDisableEducationTaskItem() {
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.DISABLE,
  ) {

  }
}

@Preview
@Composable
fun PreviewEnablePremiumEducationTaskItem() {
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.ENABLE_PREMIUM,
  ) {

  }
}

@Preview
@Composable
fun PreviewDisablePremiumEducationTaskItem() {
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.DISABLE_PREMIUM,
  ) {

  }
}

@Preview
@Composable
fun PreviewDoneEducationTaskItem() {
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.DONE,
  ) {

  }
}

@Preview
@Composable
fun PreviewStaticEducationTaskItem() {
  // STATIC looks like ENABLE except for the button text and the absence of the orange card border,
  // which makes this preview useful for comparing the two.
  EducationTaskItem(
    leadingImageUrl = "https://cdn.example/tasks/sample-task.png",
    title = "Обсудим еду",
    description = "Слова",
    type = EducationTaskItemType.STATIC,
  ) {

  }
}
