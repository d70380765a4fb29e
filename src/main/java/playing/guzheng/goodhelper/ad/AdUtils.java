/*
 * Reads the display metrics of the given context, and converts pixel sizes to dp by dividing by
 * the density.
 */
package playing.guzheng.goodhelper.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for ad requests, in pixels and in dp.
 */
public class AdUtils {

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static float getExpressHeightDp(Context context, int screenHeightPx) {
        // The height comes from the caller in pixels: for example, 1920 px at density 3.0 gives
        // 640 dp.
        return screenHeightPx / context.getResources().getDisplayMetrics().density;
    }
}
