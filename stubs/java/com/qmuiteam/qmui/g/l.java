// Stand-in for QMUI's status bar helper (release name com.qmuiteam.qmui.g.l).
package com.qmuiteam.qmui.g;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class l {

    /**
     * Makes the status bar translucent, showing the window behind it.
     */
    public static void m(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status-bar text, for light screens.
     */
    public static void l(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
