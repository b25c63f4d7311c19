/*
 * Checks two promise answers for a signed-in user who is not gold. The grammar-list banner may
 * show until neverShowGrammarListBannerAgain is called, and after that the same module answers
 * false. The demo-mode module reports the grammar demo as untrained. The test logs in through the
 * LoginManager singleton before building the host and logs out at the end, so this user does not
 * carry over into other tests.
 */
package com.quavolio.android.react.modules;

import static org.junit.Assert.assertEquals;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.react.JsPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The grammar banner JS asks about stays hidden once JS says never again; demo flags answer untrained. */
@RunWith(RobolectricTestRunner.class)
public class LLMonetizationBridgeModuleTest {
    @Test
    public void grammarBannerHidesForGoodAndDemoIsUntrained() {
        LoginManager.getInstance().login("{\"user_id\":9,\"token\":\"t\",\"is_gold\":false}", false);
        BridgeHost host = new BridgeHost();
        LLMonetizationBridgeModule monetization = host.module(LLMonetizationBridgeModule.class);

        JsPromise first = new JsPromise();
        monetization.canShowGrammarListBanner(first);
        assertEquals(true, first.value);
        // The never-again call takes no promise, so its effect can only be seen through the next
        // canShowGrammarListBanner answer.
        monetization.neverShowGrammarListBannerAgain();
        JsPromise after = new JsPromise();
        monetization.canShowGrammarListBanner(after);
        assertEquals(false, after.value);

        JsPromise demo = new JsPromise();
        host.module(LLDemoModeBridgeModule.class).isGrammarDemoTrained(demo);
        assertEquals(false, demo.value);
        // Logging out restores the shared singleton. A failed assertion above skips this line.
        LoginManager.getInstance().logout();
    }
}
