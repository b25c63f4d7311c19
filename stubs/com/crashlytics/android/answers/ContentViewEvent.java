// Stand-in for Fabric Answers' ContentViewEvent: the user viewed a piece of content.
package com.crashlytics.android.answers;

public class ContentViewEvent extends AnswersEvent<ContentViewEvent> {
    private String mContentId;
    private String mContentName;
    private String mContentType;

    public ContentViewEvent putContentId(String contentId) {
        mContentId = contentId;
        return this;
    }

    public ContentViewEvent putContentName(String contentName) {
        mContentName = contentName;
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        mContentType = contentType;
        return this;
    }

    public String getContentId() {
        return mContentId;
    }

    public String getContentName() {
        return mContentName;
    }

    public String getContentType() {
        return mContentType;
    }
}
