/*
 * Holds one Jungle material, both as a row of the contents table and as server JSON. Each field
 * carries the same name in its SQLiteColumn and JsonColumn annotations, so the column name and the
 * JSON key always match. Readers use the getters, and the learning flow writes back the learned
 * page, learn state, bookmark and use date through setters. The predicates compare userLearnState
 * with the two constants, and getApproximatedSize scales the page count by a fixed per-page
 * estimate.
 */
package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.json.JsonColumn;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

import java.io.Serializable;

/**
 * A Jungle material (table contents, keyed by content_id): a text of pages_count pages or a video
 * (format 1) with its subtitles. user_learn_state: -1 being learned, 1 learned, 0 neither;
 * user_bookmark 1 puts it on the user's list; user_use_date (seconds) orders the list.
 */
public class ContentModel extends BaseModel implements Serializable {

    /**
     * Address of the contents table in the app's content provider.
     */
    public static final Uri BASE = Uri.parse("content://com.quavolio.android/contents");

    public static final int FORMAT_VIDEO = 1;
    /**
     * Only -1 and 1 have constants, so the value 0 (neither) has no name. A row whose state was
     * never set keeps the int default of 0 and reads as neither learning nor learned.
     */
    public static final int LEARN_STATE_LEARNING = -1;
    public static final int LEARN_STATE_LEARNED = 1;
    /** Bytes a page takes once downloaded (the same estimate the downloads use). */
    private static final int PAGE_SIZE_ESTIMATE = 6144;

    @SQLiteColumn("content_id")
    @JsonColumn("content_id")
    private int contentId;

    @SQLiteColumn("content_name")
    @JsonColumn("content_name")
    private String title;

    @SQLiteColumn("format")
    @JsonColumn("format")
    private int format;

    @SQLiteColumn("pages_count")
    @JsonColumn("pages_count")
    private int pageCount;

    @SQLiteColumn("first_page")
    @JsonColumn("first_page")
    private String firstPage;

    @SQLiteColumn("pic_url")
    @JsonColumn("pic_url")
    private String picUrl;

    @SQLiteColumn("video_sec")
    @JsonColumn("video_sec")
    private int videoSec;

    @SQLiteColumn("rating")
    @JsonColumn("rating")
    private float rating;

    @SQLiteColumn("level")
    @JsonColumn("level")
    private int level;

    @SQLiteColumn("srt_url")
    @JsonColumn("srt_url")
    private String subtitlesUrl;

    @SQLiteColumn("youtube_link")
    @JsonColumn("youtube_link")
    private String youTubeLink;

    @SQLiteColumn("pages_learned")
    @JsonColumn("pages_learned")
    private int learnedPage;

    /**
     * Holds -1, 0 or 1, which isLearningState, isNotLearningState and isLearned interpret.
     */
    @SQLiteColumn("user_learn_state")
    @JsonColumn("user_learn_state")
    private int userLearnState;

    @SQLiteColumn("user_bookmark")
    @JsonColumn("user_bookmark")
    private int userBookmark;

    /**
     * Counted in seconds, not milliseconds, to match setUserUseDateNow.
     */
    @SQLiteColumn("user_use_date")
    @JsonColumn("user_use_date")
    private long userUseDate;

    public int getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public int getFormat() {
        return format;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public String getYouTubeLink() {
        return youTubeLink;
    }

    public int getLearnedPage() {
        return learnedPage;
    }

    public void setLearnedPage(int learnedPage) {
        this.learnedPage = learnedPage;
    }

    public int getUserLearnState() {
        return userLearnState;
    }

    public void setUserLearnState(int userLearnState) {
        this.userLearnState = userLearnState;
    }

    public int getUserBookmark() {
        return userBookmark;
    }

    public void setUserBookmark(int userBookmark) {
        this.userBookmark = userBookmark;
    }

    public long getUserUseDate() {
        return userUseDate;
    }

    /** Stamps the material as used now (seconds). */
    public void setUserUseDateNow() {
        // The division turns milliseconds into whole seconds and drops the remainder; for example,
        // 12,999 ms becomes 12.
        userUseDate = System.currentTimeMillis() / 1000;
    }

    public boolean isLearningState() {
        return userLearnState == LEARN_STATE_LEARNING;
    }

    /**
     * Returns true both for learned (1) and for neither (0), so it is not the same as isLearned.
     */
    public boolean isNotLearningState() {
        return !isLearningState();
    }

    public boolean isLearned() {
        return userLearnState == LEARN_STATE_LEARNED;
    }

    /** Bytes the material is expected to take when stored offline. */
    public long getApproximatedSize() {
        // The cast to long happens before the multiplication, so a large page count cannot
        // overflow int. For example, 20 pages give 20 * 6144 = 122,880 bytes, and 0 pages give 0.
        return (long) pageCount * PAGE_SIZE_ESTIMATE;
    }
}
