// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk). Not the SDK: start-up
// succeeds for any non-empty app id, and its ads are placeholders.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();
    private static boolean ready;

    /**
     * Answers on the main thread, as the SDK answers later rather than at once.
     */
    public static void init(String appId, Callback callback) {
        Log.i("TTAdSdk", "init appId=" + appId);
        ready = !TextUtils.isEmpty(appId);
        Handler main = new Handler(Looper.getMainLooper());
        if (ready) {
            main.post(callback::success);
        } else {
            main.post(() -> callback.fail(4000, "app id is empty"));
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
