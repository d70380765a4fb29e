/*
 * Keeps items that each replaceItems call clears and refills, plus a flag set true on the first
 * such call; the constructor ignores its argument.
 */
package com.welrira.mediaplug;

import java.util.ArrayList;

public class ItemHolder {


    private final ArrayList<Item> items = new ArrayList<>();
    private boolean loaded = false;

    public ItemHolder(int parentDirectoryId) {
    }


    public void replaceItems(ArrayList<Item> items) {
        loaded = true;
        this.items.clear();
        this.items.addAll(items);
    }


    public boolean isLoaded() {
        return loaded;
    }

}
