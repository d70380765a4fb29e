/*
 * Walks the launcher entry: on first launch StartActivity shows a privacy dialog whose two links
 * open PrivacyActivity with a type extra. Agree stores the 'first' flag in the LuckyPrivacy
 * preferences and moves on to SplashActivity, while disagree closes without storing it. The agree
 * test then follows the splash ad and its skip text into MainActivity and prints each screen.
 * setUp gives every test ads on and a fresh ApiServer, which tearDown stops.
 */
package playing.guzheng.goodhelper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.ad.AdConfig;
import standin.ApiServer;

/**
 * First launch from the launcher. The first test is also the README's start command and the
 * splash's happy path: consent, the config request and the splash ad skipped, then the main
 * screen, each printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Ads on, so the splash requests its config and places the ad that the first test skips.
        TestSupport.resetAds(true);
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void agreeRunsTheAppFromLauncherToMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.message);
        System.out.println("[StartActivity] privacy dialog: "
                + String.valueOf(message.getText()).replace('\n', ' ') + " [不同意] [同意] -> 同意");
        Spanned text = (Spanned) message.getText();
        StringBuilder links = new StringBuilder();
        // Each span's intent is consumed right after its click, so the next span reads its own.
        // Span text and type extra are joined so that order and pairing are checked in one string:
        // 用户协议 with 1, then 隐私政策 with 0.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(message);
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            links.append(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))
                    .append(intent.getIntExtra("type", -1));
        }
        assertEquals("用户协议1隐私政策0", links.toString());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        // The flag reads true when absent, so false proves that agree wrote it.
        assertFalse(prefs().getBoolean("first", true));
        assertTrue(start.isFinishing());
        SplashActivity splash = TestSupport.next(start, SplashActivity.class);
        // Waits until the ad view is placed; by then the config has been requested exactly once.
        TestSupport.waitFor(() -> splash.mSplashContainer.getChildCount() > 0);
        assertEquals(1, server.requests("/api/queryConfigByKey"));
        ViewGroup ad = (ViewGroup) splash.mSplashContainer.getChildAt(0);
        // The ad view holds its content at child 0 and the skip text at child 1, and both are
        // printed.
        TextView skip = (TextView) ad.getChildAt(1);
        System.out.println("[SplashActivity] config: ads " + (AdConfig.adClosed ? "off" : "on")
                + ", splash ad: " + ((TextView) ad.getChildAt(0)).getText() + " [" + skip.getText() + "] -> 跳过");
        assertEquals(View.VISIBLE, splash.mSplashContainer.getVisibility());
        // This skip is what starts MainActivity.
        skip.performClick();

        MainActivity main = TestSupport.next(splash, MainActivity.class);
        // Drains pending main-thread work so the tabs and the first page fragment exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder tabs = new StringBuilder();
        ViewGroup bar = main.findViewById(R.id.tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each tab is a group whose second child is its label.
            tabs.append(((TextView) ((ViewGroup) bar.getChildAt(i)).getChildAt(1)).getText()).append(' ');
        }
        View banner = main.findViewById(R.id.bannerView);
        System.out.println("[MainActivity] tabs: " + tabs + "| page: " + main.getSupportFragmentManager()
                .getFragments().get(0).getClass().getSimpleName() + " | banner: "
                + (banner.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // Ads were turned on in setUp, and the banner must show with them.
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A later launch skips the dialog.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Still only one dialog shown in total, the first launch's, so the saved flag kept the
        // second launch from showing another.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesWithoutSavingTheFlag() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(start.isFinishing());
        // Disagree starts nothing and leaves the flag at its absent default of true.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(prefs().getBoolean("first", true));
    }

    /**
     * Mode 0 is MODE_PRIVATE; the start screen keeps the consent flag in this preference file.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LuckyPrivacy", 0);
    }
}
