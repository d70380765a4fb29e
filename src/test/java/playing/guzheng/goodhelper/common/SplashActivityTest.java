/*
 * Checks how SplashActivity turns the startup config into the static ad settings in AdConfig and
 * AdActivity, how often it retries a failing config request, and which ad settings decide the
 * config's source. Each case resets the ad state, starts an ApiServer with the config body and
 * builds the splash. It then waits until the splash finishes or shows its ad slot, and reads the
 * shared statics and the log tags of the SDK starts. Every path must end by starting MainActivity.
 */
package playing.guzheng.goodhelper.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.ad.AdConfig;
import standin.ApiServer;

/**
 * How the startup config sets the ad switches, and the retries. The happy path
 * (splash ad skipped, then the main screen) is walked in StartActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Replaced for each case, so tearDown stops whichever server was started last and a failing
     * assertion inside a loop still releases it.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void configSetsAdSwitches() throws Exception {
        // config answered for the app key | ads on before | switches after
        String[][] cases = {
            {"{code:500,closeAd:1}", "on", "off mode1 1min splash=false"},
            {"{closeAd:0}", "off", "on mode1 1min splash=false"},
            {"{vacation:4,obj:{status:'0',guzheng:'5.3',adMode:'2',adDelay:'3',zol:''}}", "on",
                "off mode2 3min splash=true"},
            {"{obj:{status:'0',guzheng:'5.2',adMode:'3',adDelay:'x'}}", "on", "on mode3 1min splash=false"},
            {"{closeAd:1,obj:{status:'1',adMode:'4',zol:'z'}}", "on", "off mode4 1min splash=true"},
            {"{obj:{status:'1',guzheng:'5.3',adMode:'5',zol:'z'}}", "on", "on mode5 1min splash=false"},
            {"{vacation:5,obj:{adMode:'1',adDelay:'2'}}", "on", "on mode1 2min splash=true"},
            {"{vacation:4,obj:{adMode:'9'}}", "on", "on mode4 1min splash=true"},
        };
        for (String[] c : cases) {
            TestSupport.resetAds(c[1].equals("on"));
            // Each case's config is served under the app-key entry of the configs map, which is
            // the entry the splash's lookup by that key reads.
            server = ApiServer.start("{configs:{'5301126':" + c[0] + "}}");
            // Counted before the splash is built because ShadowLog keeps logs across the cases of
            // one test, so only the difference belongs to this case.
            int starts = sdkStarts();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Either end will do: a splash that skips its ad finishes, while one placing its ad
            // makes the container visible first.
            TestSupport.waitFor(() -> splash.isFinishing()
                    || splash.mSplashContainer.getVisibility() == View.VISIBLE);
            // AdActivity.adDelay is read in milliseconds and shown in whole minutes, so adDelay
            // '3' must leave 180000 there to print 3min, while the unparseable 'x' and a missing
            // value both print 1min.
            assertEquals(c[0], c[2], (AdConfig.adClosed ? "off" : "on") + " mode" + AdConfig.adMode + " "
                    + AdActivity.adDelay / 60000 + "min splash=" + AdConfig.showSplashAd);
            // Analytics and the ad SDK start only when ads are on; the splash ad shows when also asked.
            assertEquals(c[0], AdConfig.adClosed ? 0 : 2, sdkStarts() - starts);
            // A child in the container means the splash ad was placed, which must happen exactly
            // when ads stay on and the config asked for it.
            assertEquals(c[0], !AdConfig.adClosed && AdConfig.showSplashAd,
                    splash.mSplashContainer.getChildCount() > 0);
            // Even with the ad shown, the splash must finish by itself, since no skip is clicked
            // here.
            TestSupport.waitFor(splash::isFinishing);
            assertNextIsMain(splash);
            // Stopped before the next case reassigns the field with a new server.
            server.stop();
        }
    }

    @Test
    public void failedConfigIsAskedThreeTimesThenStartupGoesOn() throws Exception {
        TestSupport.resetAds(true);
        server = ApiServer.start();
        // Every config request now fails, so the request count shows how many attempts the splash
        // makes before giving up and moving on anyway.
        server.setStatus(500);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(splash::isFinishing);
        assertEquals(3, server.requests("/api/queryConfigByKey"));
        assertNextIsMain(splash);
    }

    /**
     * The ad settings pick the path: an empty splash slot or an app key of "1" reads the app's own
     * config (adMode 5 here), the empty slot then turning ads off, and an empty app key fails the
     * ad SDK's start, which turns them off; each goes on to the main screen.
     */
    @Test
    public void adSettingsPickThePath() throws Exception {
        // Saved so the finally block can restore the static settings that later tests read.
        String appKey = AdConfig.appKey;
        String slot = AdConfig.splashCodeId;
        server = ApiServer.start("{configs:{'playing.guzheng.goodhelper':{obj:{adMode:'5'}}}}");
        // Each row is app key, splash slot and expected state, e.g. key '1' with the real slot
        // reads adMode 5 from the package-named entry and keeps ads on.
        String[][] cases = {{appKey, "", "off mode5"}, {"1", slot, "on mode5"}, {"", slot, "off mode1"}};
        try {
            for (String[] c : cases) {
                TestSupport.resetAds(true);
                AdConfig.appKey = c[0];
                AdConfig.splashCodeId = c[1];
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                TestSupport.waitFor(splash::isFinishing);
                assertEquals(c[2], (AdConfig.adClosed ? "off" : "on") + " mode" + AdConfig.adMode);
                assertNextIsMain(splash);
            }
        } finally {
            AdConfig.appKey = appKey;
            AdConfig.splashCodeId = slot;
        }
    }

    /**
     * A case with ads on adds 2 here: one log line under the analytics tag and one under the ad
     * SDK tag.
     */
    private static int sdkStarts() {
        return ShadowLog.getLogsForTag("UMConfigure").size() + ShadowLog.getLogsForTag("TTAdSdk").size();
    }

    /**
     * getNextStartedActivity consumes the intent, so this is called once per splash.
     */
    private static void assertNextIsMain(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
