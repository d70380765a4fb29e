/*
 * Keeps one interstitial loaded for one activity at a time, and uses AdActivity's shared timing
 * fields to decide whether showing it is due. attach() loads, display() shows and stamps the time,
 * and done() hands control back through the pending callback once. show() ties these together: it
 * reuses a kept ad, loads a fresh one, or finishes at once.
 */
package playing.guzheng.goodhelper.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Loads and shows the interstitial ads. One is shown only when it is the first since startup or
 * AdActivity.adDelay ms have passed since the last one.
 */
public class AdManager {

    private static AdManager instance;

    private Activity activity;
    private TTNativeExpressAd loadedAd;
    /**
     * Stays true after show() has switched it on, until setAutoShow(false) is called.
     */
    private boolean autoShow = true;
    /**
     * Set by show() and cleared by done() before it runs, so each callback fires at most once.
     */
    private Runnable onDone;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Loads an interstitial for the activity. Once loaded it is shown at once while auto show is
     * on, and kept for show() otherwise.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        // An ad kept for an earlier activity is dropped before the new load starts.
        loadedAd = null;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getInterstitialCodeId()).build();
        AdManager2.getTTAdManager().createAdNative(activity).loadNativeExpressAd(slot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("广告TAG", "interstitial--" + code + "--" + message);
                        // A failed load still ends any waiting show() through its callback.
                        done();
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        AdActivity.lastLoadTime = System.currentTimeMillis();
                        loadedAd = ad;
                        if (autoShow) {
                            display();
                        }
                    }
                });
    }

    /**
     * Shows an interstitial over the activity when one is due, loading it first unless one is
     * kept for it. onDone runs when the ad closes, or at once when none is shown.
     */
    void show(Activity activity, Runnable onDone) {
        this.onDone = onDone;
        if (!isDue()) {
            done();
        } else if (loadedAd != null && activity == this.activity) {
            display();
        } else {
            autoShow = true;
            attach(activity);
        }
    }

    private static boolean isDue() {
        // For example, with adDelay 60000 and the last show at 1000 ms, a check at 50000 ms is not
        // due and a check at 61000 ms is.
        return AdActivity.firstShow
                || System.currentTimeMillis() - AdActivity.lastShowTime >= AdActivity.adDelay;
    }

    private void display() {
        // Checked again because display() is also reached from a load that attach() started alone,
        // without show().
        if (!isDue()) {
            done();
            return;
        }
        AdActivity.lastShowTime = System.currentTimeMillis();
        AdActivity.firstShow = false;
        TTNativeExpressAd ad = loadedAd;
        // Cleared before showing, so the same ad is not shown twice.
        loadedAd = null;
        ad.showInteractionExpressAd(activity, this::done);
    }

    private void done() {
        Runnable callback = onDone;
        onDone = null;
        if (callback != null) {
            callback.run();
        }
    }
}
