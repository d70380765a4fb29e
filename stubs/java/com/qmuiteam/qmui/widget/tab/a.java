// Stand-in for one tab of QMUI's tab bar (release name com.qmuiteam.qmui.widget.tab.a), made by the
// builder c: its label, its two icons and how it looks when selected and not.
package com.qmuiteam.qmui.widget.tab;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class a {
    final CharSequence text;
    final Drawable normalIcon;
    final Drawable selectedIcon;
    final Typeface normalTypeface;
    final Typeface selectedTypeface;
    final int normalTextSize;
    final int selectedTextSize;
    final float selectedIconScale;

    a(c builder) {
        text = builder.text;
        normalIcon = builder.normalIcon;
        selectedIcon = builder.selectedIcon;
        normalTypeface = builder.normalTypeface;
        selectedTypeface = builder.selectedTypeface;
        normalTextSize = builder.normalTextSize;
        selectedTextSize = builder.selectedTextSize;
        selectedIconScale = builder.selectedIconScale;
    }
}
