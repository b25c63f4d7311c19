/*
 * Downloads an SRT subtitle file through a shared Volley queue and hands the parsed SRTSentence
 * list to the result listener, or the Volley error to the error listener. parse cuts the text into
 * blank-line blocks, checks each block's number and timing line, joins its text lines and converts
 * both timestamps with millis.
 */
package com.quavolio.android.app.manager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quavolio.android.app.manager.srt.SRTSentence;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Downloads the SRT subtitles of a video and reads them into sentences. */
public class VideoSRTManager {

    public interface ResultListener {
        void onResponse(List<SRTSentence> srtSentences);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    /**
     * Hours may have any number of digits and a dot may replace the comma; groups 1–4 hold the
     * start time and groups 5–8 the end time.
     */
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{3})");

    private static VideoSRTManager instance;

    private final RequestQueue requestQueue;

    private VideoSRTManager(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Only the first caller's context builds the queue; contexts passed later are ignored.
     */
    public static synchronized VideoSRTManager from(Context context) {
        if (instance == null) {
            instance = new VideoSRTManager(context);
        }
        return instance;
    }

    public void getSRT(String url, final ResultListener resultListener, final ErrorListener errorListener) {
        requestQueue.add(new StringRequest(url,
                response -> resultListener.onResponse(parse(response)),
                errorListener::onErrorResponse));
    }

    /**
     * Reads SRT blocks (number, "start --> end" line, text lines, blank line). Text lines of a
     * block are joined with spaces; blocks without a valid number or timing are skipped.
     */
    static List<SRTSentence> parse(String srt) {
        final List<SRTSentence> sentences = new ArrayList<>();
        // Removing carriage returns and a byte order mark lets CRLF files split on blank lines and
        // keeps the first block's number matching \d+.
        final String[] blocks = srt.replace("\r", "").replace("\uFEFF", "").trim().split("\n\\s*\n");
        for (String block : blocks) {
            final String[] lines = block.trim().split("\n");
            if (lines.length < 2) {
                continue;
            }
            final Matcher timing = TIMING.matcher(lines[1]);
            if (!lines[0].trim().matches("\\d+") || !timing.find()) {
                continue;
            }
            final StringBuilder text = new StringBuilder();
            for (int i = 2; i < lines.length; i++) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(lines[i].trim());
            }
            // A block with a valid number and timing but no text lines still becomes a sentence,
            // with empty text.
            sentences.add(new SRTSentence(Integer.parseInt(lines[0].trim()),
                    millis(timing, 1), millis(timing, 5), text.toString()));
        }
        return sentences;
    }

    /**
     * Converts the four groups starting at group into milliseconds: 01:02:03,456 gives ((1 × 60 +
     * 2) × 60 + 3) × 1000 + 456 = 3723456.
     */
    private static int millis(Matcher m, int group) {
        return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
                + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(m.group(group + 3));
    }
}
