package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static com.quavolio.android.app.TestWaitsKt.layOut;
import static com.quavolio.android.app.TestWaitsKt.signIn;
import static com.quavolio.android.app.TestWaitsKt.tapAt;
import static com.quavolio.android.app.TestWaitsKt.texts;
import static com.quavolio.android.app.TestWaitsKt.waitFor;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavolio.android.R;
import androidx.work.WorkManager;

import com.quavolio.android.app.activity.JungleVideoActivity;
import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.ScheduleManager;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.server.JungleContentRoutes;
import com.quavolio.server.LocalServer;
import com.quavolio.server.SignUpRoutes;
import com.quavolio.server.UserDictRoutes;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A jungle video opened from the dashboard's jungle link gets its content and streams from
 * the server and opens the player on them.
 */
@RunWith(RobolectricTestRunner.class)
public class JungleVideoFragmentTest {

    @Test
    public void videoFromTheServerOpensInThePlayer() throws Exception {
        JungleContentRoutes.addVideo(77, "Why we sleep", "http://media.example/77.srt",
                "http://media.example/77-low.mp4", "http://media.example/77-high.mp4");

        Intent intent = JungleReaderFragmentTest.openedByJungleLink(77);
        assertEquals(JungleVideoActivity.class.getName(), intent.getComponent().getClassName());
        JungleVideoActivity player = Robolectric.buildActivity(JungleVideoActivity.class, intent).setup().get();
        JungleReaderFragmentTest.waitFor(() -> player.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);

        JungleVideoFragment fragment = (JungleVideoFragment) player.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ContentModel content = (ContentModel) fragment.requireArguments().getSerializable("CONTENT_MODEL");
        assertEquals("Why we sleep", content.getTitle());
        ArrayList<VideoStreamModel> streams = fragment.requireArguments().getParcelableArrayList("VIDEO_STREAMS");
        assertEquals("http://media.example/77-low.mp4", streams.get(0).getStreamUrl());
        assertEquals(2, streams.size());
        assertNotNull(fragment.getView().findViewById(R.id.texture_view));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.progress).getVisibility());
        assertLoadingDialogWentAway(player);
    }

    /** Subtitles that can't be had are reported; closing the report shows the welcome, and a touch on it plays. */
    @Test
    public void missingSubtitlesAreReportedThenTheWelcomeStartsPlayback() throws Exception {
        JungleVideoActivity player = openPlayer(78, "Deep sea");

        // The report of the missing subtitles (an AlertDialog; a guide may show its own dialogs).
        Dialog error = waitFor(Duration.ZERO, () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof androidx.appcompat.app.AlertDialog && shown.isShowing()) {
                    return shown;
                }
            }
            return null;
        });
        assertNotNull(error);
        error.dismiss();
        assertTrue(waitUntil(Duration.ZERO, () -> player.findViewById(R.id.welcome_view_root) != null));
        View welcome = player.findViewById(R.id.welcome_view_root);
        welcome.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(waitUntil(Duration.ZERO, () -> player.findViewById(R.id.welcome_view_root) == null));
        assertEquals(View.VISIBLE, player.findViewById(R.id.sub_controls).getVisibility());
    }

    /**
     * A word of the subtitle line shows the server's translations of it, each row with its share of the votes as a bar; the
     * row picked adds the word and the list closes; another word shows its own rows; a word the server doesn't know gets no rows.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void aSubtitleWordShowsItsTranslationsWithTheirVotes() throws Exception {
        SignUpRoutes.setProfile("ann@example.com", "ru", 1, "Beginner", 5, "en", "English");
        assertTrue(signIn("ann@example.com", "secret42"));
        UserDictRoutes.addWord(301, "friend", 3011, "друг", "");
        UserDictRoutes.addTranslation(301, 3011, "друг", 3);
        UserDictRoutes.addTranslation(301, 3012, "приятель", 1);
        UserDictRoutes.addWord(302, "hello", 3021, "привет", "");
        UserDictRoutes.addTranslation(302, 3021, "привет", 2);
        TestLeoApp.server().route("GET", "/79.srt", call -> LocalServer.Reply.bytes("text/plain",
                "1\n00:00:00,000 --> 00:00:50,000\nHello there, friend.\n".getBytes(StandardCharsets.UTF_8)));
        JungleVideoActivity player = openPlayer(79, "Small talk");
        // The welcome over the player goes at a touch.
        View welcome = waitFor(Duration.ZERO, () -> player.findViewById(R.id.welcome_view_root));
        layOut(player);
        tapAt(welcome);
        TextView line = player.findViewById(R.id.sub_view);
        assertTrue(waitUntil(Duration.ZERO, () -> line.getText().toString().equals("Hello there, friend.")));
        assertLoadingDialogWentAway(player);
        ViewGroup container = player.findViewById(R.id.translates_container);

        // A word is tapped by clicking its span: Robolectric's text layout gives a tap no word's offset (only the line's end).
        spanOf(line, "friend").onClick(line);
        ListView list = waitFor(Duration.ZERO, () -> container.getChildAt(0) instanceof ListView ? (ListView) container.getChildAt(0) : null);
        assertNotNull(TestLeoApp.server().requests().toString(), list);
        layOut(player);
        assertEquals(Arrays.asList("друг", "приятель"), texts(list).subList(0, 2));
        ProgressBar first = list.getChildAt(0).findViewById(R.id.votes_portion);
        ProgressBar second = list.getChildAt(1).findViewById(R.id.votes_portion);
        assertEquals(Arrays.asList(75, 25), Arrays.asList(first.getProgress(), second.getProgress()));
        assertTrue(first.isShown() && first.getWidth() > first.getHeight() && first.getHeight() > 0);
        tapAt(list.getChildAt(1));
        // Picked: the list closes, the word shows as added, a meatball is spent and the word waits to go to the jungle word set
        // (queued until the network is up, which Robolectric's never reports, so the send itself is not seen here).
        assertTrue(waitUntil(Duration.ofMillis(100), () -> container.getChildCount() == 0));
        TextPaint paint = new TextPaint();
        spanOf(line, "friend").updateDrawState(paint);
        assertEquals(player.getResources().getColor(R.color.jungle_sub_selected_background), paint.bgColor);
        assertEquals(4, LoginManager.getInstance().getLoginModel().getMeatballs());
        assertEquals(1, WorkManager.getInstance(player).getWorkInfosByTag(ScheduleManager.SendAddTranslateJob.class.getName()).get().size());

        // Another word shows its own rows.
        spanOf(line, "Hello").onClick(line);
        assertTrue(waitUntil(Duration.ZERO, () -> container.getChildAt(0) instanceof ListView));
        layOut(player);
        ListView hello = (ListView) container.getChildAt(0);
        ProgressBar only = hello.getChildAt(0).findViewById(R.id.votes_portion);
        assertEquals(Arrays.asList("привет", 100), Arrays.asList(texts(hello).get(0), only.getProgress()));
        assertTrue(only.isShown() && only.getHeight() > 0);

        spanOf(line, "there").onClick(line);
        assertTrue(waitUntil(Duration.ZERO, () -> container.getChildAt(0) instanceof ListView));
        assertEquals(0, ((ListView) container.getChildAt(0)).getCount());
    }

    /**
     * Video [id], its subtitles at the stand-in's /[id].srt and its one stream a minute long, opened as the jungle link opens it, its
     * player's surface handed over.
     */
    private static JungleVideoActivity openPlayer(int id, String title) throws Exception {
        String stream = "http://media.example/" + id + "-low.mp4";
        JungleContentRoutes.addVideo(id, title, TestLeoApp.server().url() + "/" + id + ".srt", stream);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(stream)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        JungleVideoActivity player = Robolectric.buildActivity(JungleVideoActivity.class,
                JungleReaderFragmentTest.openedByJungleLink(id)).setup().get();
        waitFor(Duration.ZERO, () -> player.getSupportFragmentManager().findFragmentById(android.R.id.content));
        TextureView texture = player.findViewById(R.id.texture_view);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);
        return player;
    }

    /** The screen showed its "Loading…" dialog while its content came, and shows it no more. */
    private static void assertLoadingDialogWentAway(JungleVideoActivity player) {
        String loading = player.getString(R.string.pull_to_refresh_refreshing_label);
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.getOwnerActivity() == player && texts(shown.getWindow().getDecorView()).contains(loading)) {
                dialogs.add(shown);
            }
        }
        assertEquals(1, dialogs.size());
        assertFalse(dialogs.get(0).isShowing());
        assertNull(player.getSupportFragmentManager().findFragmentByTag(PopupFragment.class.getName() + "_LoadingMode"));
    }

    /** The span of [word] in [line]. */
    private static ClickableSpan spanOf(TextView line, String word) {
        int start = line.getText().toString().indexOf(word);
        return ((Spanned) line.getText()).getSpans(start, start + 1, ClickableSpan.class)[0];
    }
}
