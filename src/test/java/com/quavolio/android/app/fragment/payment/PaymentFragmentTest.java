package com.quavolio.android.app.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.PaymentActivity;
import com.quavolio.android.app.manager.LoginManager;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A30: a Gold user opening the store sees the Gold status page with the days left. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    @Test
    public void goldUserSeesDaysLeft() {
        String until = new DateTime().plusDays(10).plusHours(1).toString();
        LoginManager.getInstance().login("{\"user_id\":9,\"is_gold\":true,\"premium_until\":\"" + until + "\"}", false);

        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PaymentFragment));
        TextView counter = activity.findViewById(R.id.text_days_counter);
        assertEquals("10 days left", counter.getText().toString());
    }
}
