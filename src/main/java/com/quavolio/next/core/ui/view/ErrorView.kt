package com.quavolio.next.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavolio.android.R
import com.quavolio.android.databinding.ViewNetworkErrorBinding
import java.io.IOException

/**
 * Full-screen error with an update button. Click listeners set on the view go to that button.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNetworkErrorBinding =
        ViewNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setOnClickListener(l: OnClickListener?) {
        binding.updateButton.setOnClickListener(l)
    }

    /**
     * Connection failures (IOException and its subclasses) get the network message, any other
     * error the general one.
     */
    fun bindError(error: Throwable) {
        binding.messageText.setText(
            when (error) {
                is IOException -> R.string.next_warning_snackbar_network_error_text
                else -> R.string.service_unavailable
            }
        )
    }
}
