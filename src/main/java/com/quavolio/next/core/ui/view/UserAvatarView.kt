package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewUserAvatarBinding

/**
 * User avatar: the photo when there is one, else the first letter of the name; premium users get
 * the star and the oval frame.
 */
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserAvatarBinding =
        ViewUserAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [drawing] loads the photo into the given view with the placeholder and fallback drawables.
     */
    fun setAvatar(
        isPremiumAvatar: Boolean,
        avatarUrl: String?,
        userName: String?,
        drawing: (view: ImageView, placeHolderRes: Int, drawableRes: Int) -> Unit
    ) = with(binding) {
        starImage.isVisible = isPremiumAvatar
        bgOval.isVisible = isPremiumAvatar
        bgCirle.isVisible = !isPremiumAvatar

        val letter = userName?.trim()?.firstOrNull()?.uppercaseChar()
        val showLetter = avatarUrl.isNullOrBlank() && letter != null
        avatarLetter.isVisible = showLetter
        avatarImage.isVisible = !showLetter
        if (showLetter) {
            avatarLetter.text = letter.toString()
        } else {
            drawing(avatarImage, PLACEHOLDER, PLACEHOLDER_FULL)
        }
    }

    private companion object {
        @DrawableRes
        val PLACEHOLDER = R.drawable.ic_default_avatar_circle

        @DrawableRes
        val PLACEHOLDER_FULL = R.drawable.ic_default_avatar
    }
}
