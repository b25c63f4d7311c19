package com.quavolio.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: launches the manifest's launcher activity as a tap on the icon
 * would, and prints what the screen shows. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
        .resolveActivity(launch, 0);
    assertNotNull("no launcher activity in the manifest", info);
    launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(type, launch).setup()) {
      Activity activity = controller.get();
      // The launcher moves on after its own timer and the config fetch (background threads);
      // wait up to 10 s for it, running the main looper meanwhile.
      for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
      }
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("== " + activity.getClass().getName());
      print(activity.getWindow().getDecorView(), "");
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        System.out.println("== starts " + next.getComponent());
      }
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
