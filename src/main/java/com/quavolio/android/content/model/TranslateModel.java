package com.quavolio.android.content.model;

import com.google.gson.annotations.SerializedName;

/**
 * One translation the server offers for a word: its id, text, picture, and is_user = 1 when it is
 * the user's own translation, and votes, how many users chose it.
 */
public class TranslateModel {

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private String value;

    @SerializedName("pic_url")
    private String picUrl;

    @SerializedName("is_user")
    private int isUser;

    @SerializedName("votes")
    private int votes;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getIsUser() {
        return isUser;
    }

    public int getVotes() {
        return votes;
    }
}
