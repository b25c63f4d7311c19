package com.quavolio.android.content;

/**
 * Content (a book, its pages) that the server or the local cache no longer has.
 */
public class ContentNotFoundException extends Exception {

    public ContentNotFoundException(String message) {
        super(message);
    }
}
