package com.quavolio.android.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quavolio.android.R
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.neo.app.activity.NeoLoginActivity
import com.quavolio.server.SignUpRoutes
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the main looper until [condition] holds, for 600 rounds at the most (a minute on an idle machine, longer on a
 * loaded one, which runs each round slower): the app's network replies arrive on other threads. [advance] moves the
 * clock on each time, for screens that wait on timers or frames. True when the condition came to hold.
 */
fun waitUntil(advance: Duration = Duration.ZERO, condition: () -> Boolean): Boolean {
    repeat(600) {
        if (advance.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(advance)
        if (condition()) return true
        Thread.sleep(100)
    }
    return false
}

/** The first value other than null that [get] gives while [waitUntil] runs, or null. */
fun <T> waitFor(advance: Duration = Duration.ZERO, get: () -> T?): T? {
    var value: T? = null
    waitUntil(advance) { get().also { value = it } != null }
    return value
}

/**
 * Sets [controller]'s activity up with its window shown, as a device shows a resumed activity's window: Robolectric
 * marks windows hidden unless asked, so views in them never become visible and a Lottie animation played there waits
 * for that. Not for the launcher: a splash kept on screen is redrawn without end once its window is shown.
 */
fun <C : ActivityController<*>> setupShown(controller: C): C {
    System.setProperty("robolectric.areWindowsMarkedVisible", "true")
    try {
        controller.setup()
    } finally {
        System.clearProperty("robolectric.areWindowsMarkedVisible")
    }
    return controller
}

/** The texts of [view] and the text views under it, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view under [view] whose text is [text], as a user finds a button by its word; null when none. */
fun withText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
    else -> null
}

/** Taps the shown view under [root] whose text is [text] (its clickable parent, where the text is a label), as a user does. */
fun tapText(root: View, text: String) {
    var target = withText(root, text)
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    assertTrue(texts(root).toString(), target != null)
    target!!.performClick()
}

/** Measures and lays [activity]'s window out at the screen's size, as a phone does before it draws. */
fun layOut(activity: Activity) = layOut(activity.window.decorView)

/** Measures and lays the window whose root view is [root] (an activity's or a dialog's) out at the screen's size. */
fun layOut(root: View) {
    val metrics = root.resources.displayMetrics
    root.apply {
        measure(MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.EXACTLY))
        layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}

/**
 * Taps the middle of [view]'s place on the screen as a finger does: the touch goes through the window to whatever
 * view is there. Fails when the view has no size or lies off the screen.
 */
fun tapAt(view: View) {
    val place = IntArray(2).also { view.getLocationOnScreen(it) }
    val x = place[0] + view.width / 2f
    val y = place[1] + view.height / 2f
    val metrics = view.resources.displayMetrics
    assertTrue("$view at $x,$y of ${view.width}x${view.height}",
        view.width > 0 && view.height > 0 && x < metrics.widthPixels && y >= 0 && y < metrics.heightPixels)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** [toolbar]'s navigation button (its back arrow or close cross), as the finger finds it at the toolbar's start. */
fun navigationButton(toolbar: ViewGroup): View = (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single()

/**
 * Taps the enabled Compose element under [view] that shows [text], at its centre as a finger does; true once tapped.
 * Robolectric draws no frames, and Compose lays out what appears after the first frame only when it is drawn, so the
 * layout it waits for is run here first.
 */
fun tapComposeText(view: View, text: String): Boolean {
    val root = composeRoot(view) ?: return false
    root.measureAndLayoutForTest()
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            node.config.getOrNull(SemanticsProperties.Disabled) == null && !node.boundsInRoot.isEmpty }
            ?: node.children.firstNotNullOfOrNull { find(it) }
    val center = find(root.semanticsOwner.rootSemanticsNode)?.boundsInRoot?.center ?: return false
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, center.x, center.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
    return true
}

private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** Signs [email] in as a user does: an account on the stand-in, its password typed on the login screen. True once signed in. */
fun signIn(email: String, password: String = "secret42"): Boolean {
    SignUpRoutes.addAccount(email, password)
    val intent = NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), email)
    Robolectric.buildActivity(NeoLoginActivity::class.java, intent).setup().use { login ->
        shadowOf(Looper.getMainLooper()).idle()
        login.get().findViewById<EditText>(R.id.inputedittxt_login_password).setText(password)
        withText(login.get().window.decorView, "Log in")!!.performClick()
        val signedIn = waitUntil { LoginManager.getInstance().isLoggedIn && shadowOf(login.get()).peekNextStartedActivity() != null }
        // The screens the sign-in opened are not the test's.
        while (shadowOf(login.get()).nextStartedActivity != null) continue
        return signedIn
    }
}
