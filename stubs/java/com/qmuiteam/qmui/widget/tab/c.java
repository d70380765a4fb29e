// Stand-in for the tab builder of QMUI's tab bar (release name com.qmuiteam.qmui.widget.tab.c). Its
// values carry over from one built tab to the next.
package com.qmuiteam.qmui.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class c {
    CharSequence text;
    Drawable normalIcon;
    Drawable selectedIcon;
    Typeface normalTypeface;
    Typeface selectedTypeface;
    int normalTextSize;
    int selectedTextSize;
    float selectedIconScale = 1f;

    public c j(Typeface normal, Typeface selected) {
        normalTypeface = normal;
        selectedTypeface = selected;
        return this;
    }

    public c g(float scale) {
        selectedIconScale = scale;
        return this;
    }

    public c i(int normalPx, int selectedPx) {
        normalTextSize = normalPx;
        selectedTextSize = selectedPx;
        return this;
    }

    public c e(Drawable icon) {
        normalIcon = icon;
        return this;
    }

    public c f(Drawable icon) {
        selectedIcon = icon;
        return this;
    }

    public c h(CharSequence text) {
        this.text = text;
        return this;
    }

    /**
     * A switch of the library's own icon tinting; this stand-in never tints, which is what off means.
     */
    public c b(boolean on) {
        return this;
    }

    /**
     * Another tinting switch, likewise always off here.
     */
    public c k(boolean on) {
        return this;
    }

    public a a(Context context) {
        return new a(this);
    }
}
