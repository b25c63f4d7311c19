package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.quavolio.android.app.activity.DictionaryActivity;
import com.quavolio.android.app.activity.GrammarTestActivity;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quavolio:// links of the dashboard pages open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardRoutingManagerTest {

  @Test
  public void linksOpenTheirScreens() {
    // setup() creates, starts and resumes a plain FragmentActivity, which serves as the page that
    // route starts screens from.
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    assertTrue(DashboardRoutingManager.getInstance().route(page, "quavolio://userdict"));
    // getNextStartedActivity removes the intent it returns, so the next read sees only the intent
    // started by the second link.
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(DictionaryActivity.class.getName(), next.getComponent().getClassName());
    // The spaces before and after the link are deliberate: route must still return true for the
    // padded link and open GrammarTestActivity.
    assertTrue(DashboardRoutingManager.getInstance().route(page, " quavolio://langleveltest/tasks "));
    next = shadowOf(page).getNextStartedActivity();
    assertEquals(GrammarTestActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void grammarLinkWithARuleCodeOpensTheGrammarRules() {
    FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    assertTrue(DashboardRoutingManager.getInstance().route(page, "quavolio://grammar/trainings/present_simple"));
    // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call below
    // reads that same intent.
    assertTrue(waitUntil(Duration.ZERO, () -> shadowOf(page).peekNextStartedActivity() != null));
    assertEquals(GrammarRulesActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }
}
