package com.quavolio.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavolio.android.neo.app.activity.SplashScreenActivity;

/**
 * Where a signed-out user is sent (after logout). Sign-in starts from the launcher screen, which
 * routes a user without a login to the welcome and sign-up screens, so this hands over to it.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
