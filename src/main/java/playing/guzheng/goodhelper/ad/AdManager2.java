/*
 * Passes straight through to the ad SDK's static entry points. init() reads AdConfig.getAppKey()
 * at call time, so appKey must hold its final value before init() runs.
 */
package playing.guzheng.goodhelper.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK with this app's key and hands out its manager.
 */
public class AdManager2 {

    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(AdConfig.getAppKey(), callback);
    }

    public static boolean isReady() {
        return TTAdSdk.isSdkReady();
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
