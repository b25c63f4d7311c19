/*
 * Only inflates its layout into itself. With no binding kept and no setters, its icon and texts
 * come from the layout.
 */
package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.databinding.ViewUserProfileButtonBinding

/**
 * Row button of the user profile: icon, text, hint and arrow.
 */
class UserProfileButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot true makes the inflated views children of this view.
        ViewUserProfileButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
