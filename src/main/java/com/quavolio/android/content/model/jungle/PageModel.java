package com.quavolio.android.content.model.jungle;

import android.net.Uri;

import com.quavolio.android.content.ContentNotFoundException;
import com.quavolio.android.content.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page (chapter) of a Jungle text: its number, text and whether the user has read it. Table
 * pages; a part of a downloaded book is a JSON object with the array "pages".
 */
public class PageModel extends BaseModel {

    public static final Uri BASE = Uri.parse("content://com.quavolio.android/pages");

    private final int pageNumber;
    private final String text;
    private boolean isUserLearned;

    public PageModel(int pageNumber, String text, boolean isUserLearned) {
        this.pageNumber = pageNumber;
        this.text = text;
        this.isUserLearned = isUserLearned;
    }

    /**
     * The pages of one part ({"pages": [{"page_num", "text", "is_user_learned"}]}). A part without
     * pages means the content is gone.
     */
    public static List<PageModel> getPageModelsFrom(JSONObject part, int contentId)
            throws JSONException, ContentNotFoundException {
        final JSONArray pages = part.optJSONArray("pages");
        if (pages == null) {
            throw new ContentNotFoundException("No pages of content " + contentId);
        }
        final List<PageModel> models = new ArrayList<>(pages.length());
        for (int i = 0; i < pages.length(); i++) {
            final JSONObject page = pages.getJSONObject(i);
            models.add(new PageModel(page.getInt("page_num"), page.getString("text"),
                    page.optInt("is_user_learned") == 1 || page.optBoolean("is_user_learned")));
        }
        return models;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getText() {
        return text;
    }

    public boolean getIsUserLearned() {
        return isUserLearned;
    }

    public void setIsUserLearned(boolean isUserLearned) {
        this.isUserLearned = isUserLearned;
    }
}
