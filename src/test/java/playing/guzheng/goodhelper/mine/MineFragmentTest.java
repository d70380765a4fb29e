/*
 * Checks the 我的 tab of MainActivity. openMineTab builds the main screen, taps the fourth tab and
 * idles. click taps a row, checks which screen it started and returns that intent for its extras.
 * NoFilingApp swaps in Resources whose piracy string is empty, so the second test can show the
 * filing row hidden without changing the built resources.
 */
package playing.guzheng.goodhelper.mine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import playing.guzheng.goodhelper.App;
import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.common.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        TestSupport.resetAds(false);
    }

    /**
     * The 我的 tab shows the filing number, which opens the lookup with it; its other rows
     * open feedback, the privacy policy (type 0) and the user agreement (type 1).
     */
    @Test
    public void mineTabOpensItsScreens() {
        MainActivity main = openMineTab();
        TextView provider = main.findViewById(R.id.tv_provider);
        assertEquals(View.VISIBLE, provider.getVisibility());
        // The row shows the piracy string as built, and the same text travels as the provider
        // extra to the lookup.
        assertEquals("京ICP备2024000001号-1A", provider.getText().toString());
        assertEquals("京ICP备2024000001号-1A",
                click(main, R.id.tv_provider, ProviderActivity.class).getStringExtra("provider"));
        click(main, R.id.btn_advice, AdviceActivity.class);
        assertEquals(0, click(main, R.id.online_setting, PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(1, click(main, R.id.setting, PrivacyActivity.class).getIntExtra("type", -1));
    }

    /**
     * A build whose piracy string is empty hides the filing row.
     */
    @Test
    @Config(application = NoFilingApp.class)
    public void emptyFilingNumberHidesRow() {
        assertEquals(View.GONE, openMineTab().findViewById(R.id.tv_provider).getVisibility());
    }

    private static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(3).performClick();
        // Index 3 is the fourth tab; idling lets the fragment switch finish before its views are
        // looked up.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static Intent click(MainActivity main, int id, Class<?> screen) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Consumes the started intent, so each click is checked against its own screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The app as built with an empty piracy string.
     */
    public static class NoFilingApp extends App {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once and cached, so every call returns the same instance with the override.
            if (resources == null) {
                Resources base = super.getResources();
                // Shares the base assets, display metrics and configuration, so every other
                // resource resolves as before.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only getString(int) is overridden, so the empty value reaches code that
                        // reads R.string.piracy through that method.
                        return id == R.string.piracy ? "" : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }
}
