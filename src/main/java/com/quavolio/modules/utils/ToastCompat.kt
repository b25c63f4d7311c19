package com.quavolio.modules.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.quavolio.android.app.LeoApp

/**
 * Toasts that are safe to request from any thread or from a fragment that may be detached.
 */
object ToastCompat {

    @JvmStatic
    fun makeText(context: Context, @StringRes messageId: Int, duration: Int): Toast =
        Toast.makeText(context.applicationContext, messageId, duration)

    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, text, duration)

    /** Shows the text from the main thread, with the application context. */
    @JvmStatic
    fun postShowText(text: CharSequence, duration: Int) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(LeoApp.context, text, duration).show()
        }
    }

    /** Shows the text only while the fragment is attached to a context. */
    @JvmStatic
    fun showToastIfContextExists(fragment: Fragment, text: CharSequence, duration: Int) {
        fragment.context?.let { Toast.makeText(it, text, duration).show() }
    }

    @JvmStatic
    fun showToastIfContextExists(fragment: Fragment, @StringRes textId: Int, duration: Int) {
        fragment.context?.let { Toast.makeText(it, textId, duration).show() }
    }
}
