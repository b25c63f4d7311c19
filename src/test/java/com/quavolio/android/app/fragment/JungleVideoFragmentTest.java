package com.quavolio.android.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.quavolio.android.R;
import com.quavolio.android.app.activity.JungleVideoActivity;
import com.quavolio.android.content.model.jungle.ContentModel;
import com.quavolio.android.content.model.jungle.VideoStreamModel;
import com.quavolio.server.JungleContentRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
