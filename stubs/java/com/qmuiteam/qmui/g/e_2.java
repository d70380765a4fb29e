// Stand-in for QMUI's display helper (release name com.qmuiteam.qmui.g.e_2): sp to pixels.
package com.qmuiteam.qmui.g;

import android.content.Context;
import android.util.TypedValue;

public class e_2 {

    public static int k(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
