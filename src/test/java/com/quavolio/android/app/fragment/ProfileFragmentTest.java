package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.signIn;
import static com.quavolio.android.app.TestWaitsKt.tapAt;
import static com.quavolio.android.app.TestWaitsKt.waitFor;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static com.quavolio.android.app.TestWaitsKt.withText;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.ProfileActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.presentation.profile.view.ChangeAvatarDialog;
import com.quavolio.android.clean.presentation.profile.view.CropActivity;
import com.quavolio.android.neo.app.activity.SplashScreenActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import com.quavolio.android.neo.app.activity.NeoLoginActivity;
import com.quavolio.server.SignUpRoutes;

/** The legacy card: the drawer's profile screen shows the signed-in user's level title and words. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void signInFillsTheProfileCard() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LoginManager.getInstance().login(
                "{\"user_id\":5,\"xp_title\":\"Explorer\",\"words_known\":42,\"xp_level\":3,"
                        + "\"xp_points\":250,\"xp_min_points\":100,\"xp_max_points\":300}", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Explorer", ((TextView) activity.findViewById(R.id.xp_title)).getText().toString());
        String words = ((TextView) activity.findViewById(R.id.words_known)).getText().toString();
        assertTrue(words, words.startsWith("42 "));
    }

    /** Signs [email] in on the login screen with the password [password], as a user does. */
    public static void signInThroughLogin(String email, String password) {
        NeoLoginActivity login = Robolectric.buildActivity(NeoLoginActivity.class,
                NeoLoginActivity.createIntent(RuntimeEnvironment.getApplication(), email)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.inputedittxt_login_password)).setText(password);
        withText(login.getWindow().getDecorView(), "Log in").performClick();
        // Signed in once the login screen opens the next one.
        assertTrue(waitUntil(Duration.ZERO, () -> shadowOf(login).getNextStartedActivity() != null));
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    /** The profile screen shows the level title and target language that the sign-in brought. */
    @Test
    public void profileScreenShowsTheSignedInUsersTitle() throws Exception {
        SignUpRoutes.addAccount("a25@x.org", "pass25");
        SignUpRoutes.setProfile("a25@x.org", "ru", 2, "Explorer", 5, "en", "English");
        signInThroughLogin("a25@x.org", "pass25");

        com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity profile = Robolectric.buildActivity(
                com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class).setup().get();
        assertTrue(waitUntil(Duration.ZERO, () -> "Explorer".equals(
                ((TextView) profile.findViewById(R.id.textview_profile_status)).getText().toString())));
    }

    /** The next screen [activity] started for a result that is not the system's permission dialog. */
    private static IntentForResult startedForResult(Activity activity) {
        return waitFor(Duration.ZERO, () -> {
            for (IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) return next;
            }
            return null;
        });
    }

    /** The next screen of this class the program started, passing over others (the dashboard's paywall may open late). */
    private static Intent started(Class<?> screen) {
        return waitFor(Duration.ZERO, () -> {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            return null;
        });
    }

    /**
     * The avatar tapped asks for the permission to read pictures, which the user allows; the avatar tapped
     * again opens the picture sheet, whose gallery starts the picker, and the picture chosen there comes through the
     * crop screen to the profile's avatar.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aPictureChosenFromTheGalleryBecomesTheAvatar() throws Exception {
        SignUpRoutes.setProfile("ava@example.com", "en", 1, "Beginner", 0, "en", "English");
        assertTrue(signIn("ava@example.com", "secret42"));
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, started(DashboardActivity.class)).setup().get();
        layOut(dashboard);
        tapAt(dashboard.findViewById(R.id.imgAvatarDashboard));
        ActivityController<com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity> screen =
                Robolectric.buildActivity(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class,
                        started(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class)).setup();
        Activity profile = screen.get();
        assertTrue(waitUntil(Duration.ZERO, () -> "Beginner".equals(
                ((TextView) profile.findViewById(R.id.textview_profile_status)).getText().toString())));
        layOut(profile);
        ImageView avatar = profile.findViewById(R.id.image_avator);
        tapAt(avatar);

        // The system asks the user only for a permission the app declares and may hold on this Android (from
        // Android 13 on, an app that targets it is refused READ_EXTERNAL_STORAGE without a dialog); the user allows it.
        PermissionsRequest request = shadowOf(profile).getLastRequestedPermission();
        assertNotNull("the avatar asked for no permission", request);
        List<String> declared = Arrays.asList(profile.getPackageManager().getPackageInfo(profile.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String permission : request.requestedPermissions) {
            assertTrue(permission + " is refused without a dialog", declared.contains(permission)
                    && !(Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 33
                    && profile.getApplicationInfo().targetSdkVersion >= 33));
        }
        shadowOf(profile.getApplication()).grantPermissions(request.requestedPermissions);
        profile.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);

        // Tapped again, the avatar opens the sheet; its gallery starts the picker for pictures.
        tapAt(avatar);
        Fragment fragment = ((androidx.fragment.app.FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.fmt_profile);
        ChangeAvatarDialog sheet = waitFor(Duration.ZERO, () -> (ChangeAvatarDialog) fragment.getChildFragmentManager().findFragmentByTag("tag_change_avatar"));
        assertNotNull("the avatar's sheet does not open", sheet);
        View window = sheet.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(profile.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(profile.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, profile.getResources().getDisplayMetrics().widthPixels, profile.getResources().getDisplayMetrics().heightPixels);
        tapAt(withText(window, profile.getString(R.string.edit_picture_from_gallery)));
        IntentForResult picker = startedForResult(profile);
        assertNotNull("the gallery started nothing", picker);
        Intent pick = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The gallery hands back a red picture, 40 by 30; the profile, shown again, opens the crop screen with it.
        screen.pause().stop();
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
        screen.restart().resume();
        IntentForResult cropping = startedForResult(profile);
        assertNotNull("the picture was not cropped", cropping);
        assertEquals(CropActivity.class.getName(), cropping.intent.getComponent().getClassName());

        // "Crop" tapped in the crop screen's bar; its result goes back to the profile, which shows the square picture,
        // as the profile opened again from the dashboard does.
        screen.pause().stop();
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropping.intent).setup().get();
        layOut(crop);
        tapAt(withText(crop.getWindow().getDecorView(), "Crop"));
        assertTrue(crop.isFinishing());
        shadowOf(profile).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        screen.restart().resume();
        assertTrue("the profile does not show the picture", waitUntil(Duration.ofMillis(100), () -> isThePicture(avatar)));
        tapAt(dashboard.findViewById(R.id.imgAvatarDashboard));
        Activity again = Robolectric.buildActivity(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class,
                started(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class)).setup().get();
        layOut(again);
        ImageView shown = again.findViewById(R.id.image_avator);
        assertTrue("the profile opened again does not show the picture",
                waitUntil(Duration.ofMillis(100), () -> isThePicture(shown)));
    }

    /**
     * Opened from the dashboard's avatar, the profile shows the level, the title, the points to the next level (level 3
     * runs from 300 up to level 4's 600 on the stand-in) and the XP bar's share of the level, with Leo's satiety bar
     * beside it; at 600 XP the level is 4 (up to 1000).
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void theProfileShowsTheLevelThePointsToTheNextOneAndTheBars() throws Exception {
        SignUpRoutes.setProfile("xp@example.com", "en", 3, "Explorer", 0, "en", "English");
        Object[][] cases = {{301, "3", "299 points to the next level", 0}, {599, "3", "1 point to the next level", 99},
                {600, "4", "400 points to the next level", 0}};
        SignUpRoutes.addAccount("xp@example.com", "secret42");
        for (Object[] xp : cases) {
            SignUpRoutes.setXp("xp@example.com", (Integer) xp[0]);
            assertTrue(signIn("xp@example.com", "secret42"));
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, started(DashboardActivity.class)).setup().get();
            layOut(dashboard);
            tapAt(dashboard.findViewById(R.id.imgAvatarDashboard));
            Activity profile = Robolectric.buildActivity(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class,
                    started(com.quavolio.modules.features.user_profile.presentation.view.activity.ProfileActivity.class)).setup().get();
            TextView points = profile.findViewById(R.id.exp_bar_right_text);
            assertTrue(points.getText().toString(), waitUntil(Duration.ZERO, () -> xp[2].equals(points.getText().toString())));
            assertEquals(xp[1], ((TextView) profile.findViewById(R.id.textview_ico_level)).getText().toString());
            assertEquals("Explorer", ((TextView) profile.findViewById(R.id.textview_profile_status)).getText().toString());
            layOut(profile);
            ProgressBar level = profile.findViewById(R.id.exp_bar);
            ProgressBar satiety = profile.findViewById(R.id.satiety_bar);
            assertEquals(xp[3], level.getProgress());
            assertEquals(LoginManager.getInstance().getLoginModel().getHungryMaxPoints(), satiety.getMax());
            for (ProgressBar bar : new ProgressBar[] {level, satiety}) {
                assertTrue(bar.isShown() && !bar.isIndeterminate() && bar.getWidth() > bar.getHeight());
            }
        }
    }

    /** Whether [avatar] shows a picture (the default avatar is a plain shape). */
    private static boolean isThePicture(ImageView avatar) {
        return avatar.getDrawable() instanceof BitmapDrawable;
    }
}
