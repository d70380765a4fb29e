// Stand-in for the ad SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a placeholder panel
// that closes when 跳过 is tapped or 3 seconds pass.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** closeType when 跳过 is tapped. */
    public static final int CLOSE_SKIP = 1;
    /** closeType when the time is up. */
    public static final int CLOSE_TIME_OVER = 2;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The placeholder opens a page when tapped.
     */
    public int getInteractionType() {
        // Always 2 here, whatever was loaded; the SDK reports each ad's own interaction type.
        return 2;
    }

    public void showSplashView(ViewGroup container) {
        View panel = Placeholder.panel(context, "跳过", v -> close(CLOSE_SKIP));
        panel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(panel);
        // The listener is usually set just after this call, so the show is reported later.
        main.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        main.postDelayed(() -> close(CLOSE_TIME_OVER), 3000);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
