/*
 * Gives ad-capable screens a fixed setup order and the shared code that loads a banner or feed ad
 * into a container. The static fields hold the interstitial timing that AdManager reads and
 * writes. firstShow and lastShowTime decide, together with adDelay, whether the next interstitial
 * is due.
 */
package playing.guzheng.goodhelper.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import playing.guzheng.goodhelper.base.BaseActivity;

/**
 * Base of the screens that may show ads. Subclasses fill initView() and init(), which run in that
 * order once the views are bound.
 */
public abstract class AdActivity extends BaseActivity {

    /** When the last interstitial was shown and loaded, in ms; SplashActivity resets both. */
    public static long lastShowTime;
    public static long lastLoadTime;
    /** Set at startup: the first interstitial does not wait for adDelay. */
    public static boolean firstShow = true;
    /** The least time between two interstitials, in ms; the startup config may set it. */
    public static long adDelay = 60 * 1000;

    @Override
    protected void initViews() {
        initView();
        init();
    }

    protected void initView() {
    }

    protected void init() {
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the container while ads are off; otherwise the banner fills it once loaded.
     */
    protected void showBanner(ViewGroup container) {
        showExpressAd(this, AdConfig.getBannerCodeId(), container);
    }

    /**
     * Loads a banner or feed ad into the container, which stays hidden while ads are off or when
     * none loads.
     */
    static void showExpressAd(Context context, String codeId, ViewGroup container) {
        // Hidden first, so a load that fails or never starts leaves no empty space; only a
        // successful load shows the container.
        container.setVisibility(View.GONE);
        if (!AdConfig.isAdAllowed()) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(AdUtils.getExpressWidthDp(context), 0)
                .build();
        AdManager2.getTTAdManager().createAdNative(context).loadNativeExpressAd(slot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load is only logged, and the container stays hidden.
                        Log.d("广告TAG", "express--" + codeId + "--" + code + "--" + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        // Clearing first keeps a single ad view even when the container is reused.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                        container.setVisibility(View.VISIBLE);
                    }
                });
    }
}
