// Stand-in for the ad SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative). Loads fail before the
// SDK has started or for an empty code id; otherwise they give placeholder ads. Answers come later,
// on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(TTNativeExpressAd ad);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * timeoutMs is never read here and the answer is posted at once, whereas the SDK fails a load
     * that runs past this limit.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        CSJAdError error = check(slot);
        if (error != null) {
            main.post(() -> listener.onSplashLoadFail(error));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(context);
        main.post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /**
     * Banner, feed and interstitial ads: the caller decides how the loaded ad is shown.
     */
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        CSJAdError error = check(slot);
        if (error != null) {
            main.post(() -> listener.onError(error.getCode(), error.getMsg()));
            return;
        }
        TTNativeExpressAd ad = new TTNativeExpressAd(context);
        main.post(() -> listener.onNativeExpressAdLoad(ad));
    }

    private static CSJAdError check(AdSlot slot) {
        Log.i("TTAdNative", "load codeId=" + slot.getCodeId());
        if (!TTAdSdk.isSdkReady()) {
            return new CSJAdError(4000, "sdk not started");
        }
        if (TextUtils.isEmpty(slot.getCodeId())) {
            return new CSJAdError(40006, "code id is empty");
        }
        return null;
    }
}
