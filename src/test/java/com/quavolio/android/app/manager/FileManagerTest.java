package com.quavolio.android.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quavolio.android.app.service.ContentService;
import com.quavolio.android.droidkit.util.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A48: a requested file already in the cache is announced to its observer; a missing one is queued for download. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Test
    public void cachedFileIsAnnouncedAndMissingFileIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String cachedUrl = "https://cdn.example.com/sounds/cat.mp3";
        final String cachedPath = FileManager.createAndGetNewFilePath(app, cachedUrl);
        try (FileOutputStream out = new FileOutputStream(new File(cachedPath))) {
            out.write(new byte[2000]);
        }
        final List<String> announced = new ArrayList<>();
        FileManager files = new FileManager(app);
        files.registerObserver(new FileManager.FileObserver() {
            @Override
            public String getObservedFile() {
                return cachedPath;
            }

            @Override
            public void onChange(Observable<String> observable, String path) {
                announced.add(path);
            }
        });

        files.requestFiles(Arrays.asList(cachedUrl, "https://cdn.example.com/sounds/dog.mp3"));

        Intent download = null;
        for (int i = 0; i < 50 && (announced.isEmpty() || download == null); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (download == null) download = shadowOf(app).getNextStartedService();
        }
        assertEquals(Arrays.asList(cachedPath), announced);
        assertNotNull("no download started for the missing file", download);
        assertEquals(ContentService.class.getName(), download.getComponent().getClassName());
    }
}
