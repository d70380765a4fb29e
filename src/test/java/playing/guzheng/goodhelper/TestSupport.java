/*
 * Static helpers for Robolectric tests: a polling wait that advances the paused main looper, a
 * reset of the ad statics to their startup values, and a way to build the activity that a screen
 * launched.
 */
package playing.guzheng.goodhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.ad.AdConfig;
import playing.guzheng.goodhelper.ad.AdManager2;

/**
 * What the tests share: waiting for work that ends on the main thread, the ad switches of a fresh
 * start, and following a screen to the next one.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper, 100 ms of its clock at a time, while background work goes on, until
     * the condition holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall time, because the looper clock moves only when it is idled.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Advancing the looper runs posted callbacks and delayed tasks, and the short real
            // sleep gives background threads time to post them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The static ad state as a new start leaves it, with ads on (and the ad SDK started) or off.
     */
    public static void resetAds(boolean on) {
        AdConfig.adsDisabled = false;
        // Ads are turned off through adClosed, leaving adsDisabled false as a fresh start would.
        AdConfig.adClosed = !on;
        AdConfig.showSplashAd = false;
        AdConfig.adMode = 1;
        AdActivity.firstShow = true;
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
        AdActivity.adDelay = 60 * 1000;
        if (on) {
            boolean[] started = new boolean[1];
            AdManager2.init(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    started[0] = true;
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            // A failing start is ignored, so waitFor then gives up after 10 s.
            waitFor(() -> started[0]);
        }
    }

    /**
     * The screen that the given one started last, created and shown as Android would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off Robolectric's queue, so each call consumes one launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from that intent hands its extras to the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
