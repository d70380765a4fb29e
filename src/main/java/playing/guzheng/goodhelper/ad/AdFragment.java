/*
 * Gives ad-capable tab pages a setup hook and ways to show a feed ad or an interstitial, both of
 * which end in the onFeedReady() hook. It relies on the context and activity fields of
 * BaseFragment.
 */
package playing.guzheng.goodhelper.ad;

import android.view.ViewGroup;
import android.widget.Toast;

import playing.guzheng.goodhelper.base.BaseFragment;

/**
 * Base of the tab pages that may show ads. Subclasses fill initView(), which runs once the views
 * are bound, and onFeedReady(), which runs after a feed or interstitial ad is done with.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the container while ads are off; otherwise a feed ad fills it once loaded.
     */
    protected void showFeedAd(ViewGroup container) {
        AdActivity.showExpressAd(context, AdConfig.getFeedCodeId(), container);
        // Runs as soon as the load is started, not when the ad arrives or fails.
        onFeedReady();
    }

    /**
     * Shows an interstitial when ads are on and one is due; onFeedReady() runs once it is closed,
     * or at once when none is shown.
     */
    protected void showInterstitialAd() {
        if (!AdConfig.isAdAllowed()) {
            onFeedReady();
            return;
        }
        // AdManager keeps only the latest callback, so a second call made before the first ad
        // closes replaces this one.
        AdManager.getInstance().show(activity, this::onFeedReady);
    }

    protected void onFeedReady() {
    }
}
