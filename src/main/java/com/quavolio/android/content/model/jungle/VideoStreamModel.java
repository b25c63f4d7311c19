/*
 * Holds one stream URL of a video, loaded from the video_streams table or from server JSON, and
 * passed between Android components as a Parcelable. The Parcel constructor reads contentId and
 * then streamUrl, the same order in which writeToParcel writes them.
 */
package com.quavolio.android.content.model.jungle;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quavolio.android.content.model.BaseModel;
import com.quavolio.android.droidkit.sqlite.SQLiteColumn;

/**
 * One stream (quality) of a Jungle video: table video_streams, by content_id. The list of a video
 * goes from low to high resolution.
 */
public class VideoStreamModel extends BaseModel implements Parcelable {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/video_streams");

    @SQLiteColumn("content_id")
    @SerializedName("content_id")
    private int contentId;

    /**
     * The column is named stream_url but the JSON key is url, so renaming one leaves the other
     * unchanged.
     */
    @SQLiteColumn("stream_url")
    @SerializedName("url")
    private String streamUrl;

    public VideoStreamModel() {
    }

    /**
     * Must read the values in exactly the order writeToParcel writes them, because swapping the
     * two reads would read the int slot as a string.
     */
    protected VideoStreamModel(Parcel in) {
        contentId = in.readInt();
        streamUrl = in.readString();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentId);
        dest.writeString(streamUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field so that Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<VideoStreamModel> CREATOR = new Creator<VideoStreamModel>() {
        @Override
        public VideoStreamModel createFromParcel(Parcel in) {
            return new VideoStreamModel(in);
        }

        @Override
        public VideoStreamModel[] newArray(int size) {
            return new VideoStreamModel[size];
        }
    };
}
