/*
 * Carries the picked items from PickerMediaContract to the caller. Only that package can build
 * one, and the list is kept as it was handed in.
 */
package com.welrira.mediaplug;

import java.util.List;

/**
 * The items the picker returned; empty when it was cancelled.
 */
public class PickerResult {

    private final List<Item> selected;

    PickerResult(List<Item> selected) {
        this.selected = selected;
    }

    public List<Item> getSelected() {
        return selected;
    }

}
