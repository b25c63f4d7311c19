package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.quavolio.android.app.TestWaitsKt.waitFor;
import static com.quavolio.android.app.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.TextureView;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.JungleVideoActivity;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.android.app.TestLeoApp;
import com.quavolio.server.JungleContentRoutes;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/**
 * A24: a jungle video opened from the dashboard's jungle link gets its content and streams from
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
    }

    /** Subtitles that can't be had are reported; closing the report shows the welcome, and a touch on it plays. */
    @Test
    public void missingSubtitlesAreReportedThenTheWelcomeStartsPlayback() throws Exception {
        String stream = "http://media.example/78-low.mp4";
        JungleContentRoutes.addVideo(78, "Deep sea", TestLeoApp.server().url() + "/78.srt", stream);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(stream)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        JungleVideoActivity player = Robolectric.buildActivity(JungleVideoActivity.class,
                JungleReaderFragmentTest.openedByJungleLink(78)).setup().get();
        JungleReaderFragmentTest.waitFor(() -> player.getSupportFragmentManager().findFragmentById(android.R.id.content) != null);
        TextureView texture = player.findViewById(R.id.texture_view);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 607);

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
}
