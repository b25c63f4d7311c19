/*
 * Drives the sign-up flow's password reset from start to finish. It registers an account with the
 * server routes, builds the sign-up flow activity and asks its coordinator for a reset with an
 * incomplete address. It then finds the reset fragment once its view exists, corrects the typed
 * address, taps send and reads the reset mails the routes recorded. Both waits are bounded loops
 * over DashboardActivityTest.run, so a screen or mail that never appears ends in a failed
 * assertion rather than a hang.
 */
package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.quavolio.android.R;
import com.quavolio.android.app.activity.DashboardActivityTest;
import com.quavolio.modules.features.signup.presentation.SignUpFlowActivity;
import com.quavolio.server.LegacyAccountRoutes;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Forgot password" in the sign-up flow sends a reset mail for the typed address. */
@RunWith(RobolectricTestRunner.class)
public class RestorePasswordFragmentTest {

  @Test
  public void restoreSendsAResetMailForTheTypedAddress() throws InterruptedException {
    LegacyAccountRoutes.addAccount("ann@example.org");
    SignUpFlowActivity flow = Robolectric.buildActivity(SignUpFlowActivity.class,
        SignUpFlowActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
    DashboardActivityTest.run(3);
    // The address passed lacks its domain, so the prefill check below shows the field takes the
    // argument, and the edit that follows shows the mail goes to what was typed.
    flow.coordinator.onResetPassword("ann@example");
    RestorePasswordFragment restore = null;
    // At most 30 rounds; a fragment counts only once getView is non-null, because both fields are
    // looked up through that view.
    for (int i = 0; i < 30 && restore == null; i++) {
      DashboardActivityTest.run(1);
      for (Fragment f : flow.getSupportFragmentManager().getFragments()) {
        if (f instanceof RestorePasswordFragment && f.getView() != null) restore = (RestorePasswordFragment) f;
      }
    }
    assertNotNull("the reset screen was not shown", restore);
    EditText email = restore.getView().findViewById(R.id.email);
    Button send = restore.getView().findViewById(R.id.btn_restore);
    assertEquals("ann@example", email.getText().toString());
    email.setText("ann@example.org");
    assertTrue(send.isEnabled());
    send.performClick();
    List<String> mails = LegacyAccountRoutes.resetMails();
    // Up to 50 rounds, rereading the list each time, since the click need not record the mail at
    // once.
    for (int i = 0; i < 50 && mails.isEmpty(); i++) {
      DashboardActivityTest.run(1);
      mails = LegacyAccountRoutes.resetMails();
    }
    // Exactly one mail, and for the corrected address rather than the incomplete one the flow was
    // started with.
    assertEquals(List.of("ann@example.org"), mails);
  }
}
