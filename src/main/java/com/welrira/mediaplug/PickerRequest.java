/*
 * Holds the picker's MIME types and item limit, which PickerMediaContract reads through the
 * package-private getters.
 */
package com.welrira.mediaplug;

/**
 * What the picker is asked for: the media types and how many items may be picked.
 */
public class PickerRequest {

    private static final int DEFAULT_MAX_COUNT = 9;

    private String[] mimeTypes = new String[0];
    /**
     * Without applyDefaults() no types are set and only one item may be picked. Any maxCount of 1
     * or less means a single pick.
     */
    private int maxCount = 1;

    /**
     * Asks for images and videos, up to the default count.
     */
    public void applyDefaults() {
        mimeTypes = new String[]{"image/*", "video/*"};
        maxCount = DEFAULT_MAX_COUNT;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    String[] getMimeTypes() {
        return mimeTypes;
    }

    int getMaxCount() {
        return maxCount;
    }

}
