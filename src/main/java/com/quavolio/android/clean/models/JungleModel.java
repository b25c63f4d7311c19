package com.quavolio.android.clean.models;

import com.quavolio.android.clean.data.network.JungleEnums;

import java.util.ArrayList;
import java.util.List;

/**
 * Jungle cards as the lists show them: a list of items of one kind (top, recommended, collection).
 */
public class JungleModel {

    public static class ContentItem {
        private final JungleEnums.Type contentType;
        public final List<Item> items;

        private ContentItem(JungleEnums.Type contentType, List<Item> items) {
            this.contentType = contentType;
            this.items = items;
        }

        public static ContentItem fromItems(JungleEnums.Type contentType, List<Item> items) {
            return new ContentItem(contentType, new ArrayList<>(items));
        }

        public JungleEnums.Type getContentType() {
            return contentType;
        }

        /**
         * One material card. format is the server's format id (1 text, 2 video, then audio and
         * image); rate is the server's rating on a 10-point scale.
         */
        public static class Item {
            public final int id;
            public final String viewName;
            public final String viewImageUrl;
            public final String creationDate;
            public final int format;
            public final int rate;
            public final int pageCount;
            public final int itemsCount;
            public final Integer learningStatus;

            public Item(int id, String viewName, String viewImageUrl, String creationDate, int format,
                        int rate, int pageCount, int itemsCount, Integer learningStatus) {
                this.id = id;
                this.viewName = viewName;
                this.viewImageUrl = viewImageUrl;
                this.creationDate = creationDate;
                this.format = format;
                this.rate = rate;
                this.pageCount = pageCount;
                this.itemsCount = itemsCount;
                this.learningStatus = learningStatus;
            }

            public int getId() {
                return id;
            }

            /** The format id as the card's kind; an unknown id counts as text. */
            public JungleEnums.Format getFormat() {
                JungleEnums.Format[] formats = JungleEnums.Format.values();
                return format >= 1 && format <= formats.length ? formats[format - 1] : JungleEnums.Format.TEXT;
            }

            /** The rating on the cards' 5-star scale (half-star steps). */
            public float get5scaleRate() {
                return rate / 2f;
            }
        }
    }
}
