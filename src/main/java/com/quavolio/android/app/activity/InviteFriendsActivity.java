/*
 * Invites friends: opening the screen and pressing its button are both logged as events, and the
 * button opens the system share sheet with a message holding the app's store link.
 */
package com.quavolio.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavolio.android.Consts;
import com.quavolio.android.R;
import com.quavolio.android.databinding.FmtInviteFriendsBinding;
import com.quavolio.modules.utils.StatisticsUtils;

/**
 * Asks the user to invite friends; the button shares a message with the app's store page through
 * the system share sheet.
 */
public class InviteFriendsActivity extends LeoActivity {

    /**
     * Prefix of the Play store page; the app's package name completes the link.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FmtInviteFriendsBinding binding = FmtInviteFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatisticsUtils.logEvent(this, Consts.Stats.TagPlan.InviteFriends.INVITE_FRIENDS_OPEN);
        binding.btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invite();
            }
        });
    }

    private void invite() {
        StatisticsUtils.logEvent(this, Consts.Stats.TagPlan.InviteFriends.INVITE_FRIENDS_BUTTON_CLICKED);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link is this prefix plus getPackageName(), so it follows the installed app's
        // package.
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friends_message, STORE_URL + getPackageName()));
        startActivity(Intent.createChooser(send, getString(R.string.invite_friends_button)));
    }
}
