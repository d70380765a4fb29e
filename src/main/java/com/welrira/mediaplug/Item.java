/*
 * Holds the content Uri of one picked media item, exactly as it was given.
 */
package com.welrira.mediaplug;

import android.net.Uri;

/**
 * One picked media item, known by its content Uri.
 */
public class Item {

    private final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }

}
