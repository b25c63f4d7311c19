/*
 * Describes a content-list filter made of content type, sort order, whether learned items are
 * hidden, and a level range. It renders that filter as an ampersand-joined query string,
 * optionally with search text, a theme and a page chunk. Level and SortType supply the encoded
 * values: levels as enum ordinals, sort as its string value. equals and hashCode use the same five
 * fields, so filters compare by value.
 */
package com.quavolio.android.app.manager.jungle;

import android.text.TextUtils;

import java.io.Serializable;

public class Filter implements Serializable {

    /**
     * ALL leaves the formats parameter out; any other type is sent as its number.
     */
    static final int CONTENT_TYPE_ALL = 0;
    static final int CONTENT_TYPE_VIDEO = 1;
    static final int CONTENT_TYPE_AUDIO = 2;
    static final int CONTENT_TYPE_TEXT = 3;

    /**
     * Sent as isNew when learned items are hidden; showing everything sends SHOW_ALL's ordinal, 0.
     */
    static final int HIDE_LEARNED = 1;
    /**
     * generateFilter adds chunk only for numbers above this, so chunk 1 or less is left out.
     */
    public static final int START_CHUNK = 1;


    private static final String PARAM_FORMATS = "formats";
    private static final String PARAM_IS_NEW = "isNew";
    private static final String PARAM_LEVEL_MAX = "levelMax";
    private static final String PARAM_LEVEL_MIN = "levelMin";
    private static final String PARAM_SORT_BY = "sortBy";
    private static final String PARAM_EQUALS = "=";
    private static final String PARAM_DELIMITER = "&";
    private static final String PARAM_CHUNK = "chunk";
    private static final String PARAM_QUERY = "q";
    private static final String PARAM_THEME = "theme";

    private int mContentType = CONTENT_TYPE_TEXT;
    private SortType mSortBy = SortType.SORT_BY_RATING;
    private boolean mHideLearned;
    private Level mLevelMin;
    private Level mLevelMax;

    public Filter(final int contentType, final SortType sortType, final boolean hideLearned, final Level minLevel, final Level maxLevel) {
        mContentType = contentType;
        mSortBy = sortType;
        mHideLearned = hideLearned;
        mLevelMin = minLevel;
        mLevelMax = maxLevel;
    }

    public void setSortBy(final SortType sortType) {
        mSortBy = sortType;
    }

    /**
     * Widest range, LEVEL_EASY to LEVEL_HARD, sent as ordinals 1 and 3.
     */
    public void setLevelAll() {
        mLevelMin = Level.LEVEL_EASY;
        mLevelMax = Level.LEVEL_HARD;
    }

    /**
     * SHOW_ALL becomes the full range; any other level fixes both ends to it, e.g. LEVEL_MEDIUM
     * gives levelMin=2&levelMax=2.
     */
    public void setLevel(Level level) {
        if (level == Level.SHOW_ALL) {
            setLevelAll();
        } else {
            mLevelMax = level;
            mLevelMin = level;
        }
    }

    public static Filter makeDefaultFilter() {
        return new Filter(CONTENT_TYPE_ALL, SortType.SORT_BY_RATING, true, Level.LEVEL_EASY, Level.LEVEL_HARD);
    }

    public String generateFilter(String query) {
        return generateFilter(query, START_CHUNK);
    }

    public String generateFilter(String query, int chunkNumber) {
        return generateFilter(query, chunkNumber, null);
    }

    /**
     * Query and theme are appended as given when non-empty. Example: the default filter with query
     * cat and chunk 2 yields q=cat&chunk=2&isNew=1&sortBy=best&levelMin=1&levelMax=3& and keeps
     * the trailing & because formats is omitted for CONTENT_TYPE_ALL, while a CONTENT_TYPE_TEXT
     * filter ends with &formats=3.
     */
    public String generateFilter(String query, int chunkNumber, String theme) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(query)) {
            builder.append(PARAM_QUERY).append(PARAM_EQUALS).append(query).append(PARAM_DELIMITER);
        }
        if (!TextUtils.isEmpty(theme)) {
            builder.append(PARAM_THEME).append(PARAM_EQUALS).append(theme).append(PARAM_DELIMITER);
        }
        if (chunkNumber > START_CHUNK) {
            builder.append(PARAM_CHUNK).append(PARAM_EQUALS).append(chunkNumber).append(PARAM_DELIMITER);
        }
        builder.append(PARAM_IS_NEW)
                .append(PARAM_EQUALS)
                .append(!mHideLearned ? Level.SHOW_ALL.ordinal() : HIDE_LEARNED)
                .append(PARAM_DELIMITER)
                .append(PARAM_SORT_BY)
                .append(PARAM_EQUALS)
                .append(mSortBy.getValue())
                .append(PARAM_DELIMITER)
                .append(PARAM_LEVEL_MIN)
                .append(PARAM_EQUALS)
                .append(mLevelMin.ordinal())
                .append(PARAM_DELIMITER)
                .append(PARAM_LEVEL_MAX)
                .append(PARAM_EQUALS)
                .append(mLevelMax.ordinal())
                .append(PARAM_DELIMITER);
        if (mContentType != CONTENT_TYPE_ALL) {
            builder.append(PARAM_FORMATS)
                    .append(PARAM_EQUALS)
                    .append(mContentType);
        }
        return builder.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Filter filter = (Filter) o;
        return mContentType == filter.mContentType && mHideLearned == filter.mHideLearned && mLevelMax == filter.mLevelMax
                && mLevelMin == filter.mLevelMin && mSortBy == filter.mSortBy;
    }

    @Override
    public int hashCode() {
        // Built from the same fields equals compares, with levels taken by ordinal, so equal
        // filters hash alike.
        int result = mContentType;
        result += 31 * result + mSortBy.hashCode();
        result += 31 * result + (mHideLearned ? 1 : 0);
        result += 31 * result + mLevelMin.ordinal();
        result += 31 * result + mLevelMax.ordinal();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("sortBy:").append(mSortBy.getValue())
                .append(" levelMin:").append(mLevelMin.name())
                .append(" levelMax:").append(mLevelMax.name()).toString();
    }
}
