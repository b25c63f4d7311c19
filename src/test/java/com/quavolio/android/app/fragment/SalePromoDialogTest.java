/*
 * Checks the sale promo dialog for a logged-in user. tryShow declines, so the test shows a new
 * dialog directly through the activity's fragment manager and idles the main looper so the dialog
 * is created. It then taps the promo button and idles again. It expects PaymentActivity to be
 * started, the dialog to be gone from the manager and SalePromoUtils.canShowDialog to return false
 * for the activity.
 */
package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.content.model.LoginModel;
import com.quavolio.android.utils.SalePromoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sale promo opens the store on "buy" and is never offered again. */
@RunWith(RobolectricTestRunner.class)
public class SalePromoDialogTest {

    @Test
    public void buyOpensTheStoreAndHidesThePromoForGood() {
        LoginManager.getInstance().login(new LoginModel(), false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The promo window (R.string.sale_promo_*_date) is long over, so tryShow declines.
        assertFalse(SalePromoDialog.tryShow(activity));

        // The class name serves as the tag, the same one the lookup below and the final null check
        // use.
        new SalePromoDialog().show(activity.getSupportFragmentManager(), SalePromoDialog.class.getName());
        // show commits its fragment transaction asynchronously, so the looper must run before the
        // fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        SalePromoDialog dialog = (SalePromoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(SalePromoDialog.class.getName());
        // getDialog is non-null here only because the idle above let the fragment build its
        // dialog.
        dialog.getDialog().findViewById(R.id.button_go_to_promo).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // A null lookup means the click also dismissed the dialog, not only started the store.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SalePromoDialog.class.getName()));
        // This flag reading false is what keeps the promo from being offered again.
        assertFalse(SalePromoUtils.canShowDialog(activity));
    }
}
