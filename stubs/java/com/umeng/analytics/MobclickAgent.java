// Stand-in for the analytics SDK's MobclickAgent (com.umeng.analytics): logs each event and page
// call, and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Every method here only logs; the real MobclickAgent records events and page visits for
 * reporting.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + " " + label);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }
}
