/*
 * Drives MainActivity under Robolectric, with an ApiServer started before each test and stopped
 * after it. One test clicks each tab and checks the pager page, the page fragment's type and
 * state, every tab's label and icon, and that a touch does not start a swipe. The other builds the
 * screen with ads on and off and checks the banner.
 */
package playing.guzheng.goodhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import playing.guzheng.goodhelper.mine.MineFragment;
import playing.guzheng.goodhelper.ui.Page1Fragment;
import playing.guzheng.goodhelper.ui.Page2Fragment;
import playing.guzheng.goodhelper.ui.Page3Fragment;
import standin.ApiServer;

/**
 * The four tabs switch the pages, swiping does not, and the banner follows the ad switch.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsSwitchPagesAndSwipingDoesNot() {
        TestSupport.resetAds(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] labels = {"首页", "视频", "其他", "我的"};
        int[][] icons = {{R.drawable.home_unselect, R.drawable.home_select},
            {R.drawable.video_unselect, R.drawable.video_select},
            {R.drawable.other_unselect, R.drawable.other_select},
            {R.drawable.mine_unselect, R.drawable.mine_select}};
        Class<?>[] pages = {Page1Fragment.class, Page2Fragment.class, Page3Fragment.class,
            MineFragment.class};
        // Starting at tab 1 makes the first click a change from the initial page, and ending on 0
        // checks a return to it.
        for (int tab : new int[] {1, 2, 3, 0}) {
            main.tabs.getChildAt(tab).performClick();
            // Idling the main looper lets the page switch and the fragment transaction finish
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, main.pager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) main.pager.getAdapter()).getItem(tab);
            assertEquals(pages[tab], page.getClass());
            assertTrue(page.isResumed() && page.getView() != null);
            for (int i = 0; i < 4; i++) {
                ViewGroup item = (ViewGroup) main.tabs.getChildAt(i);
                assertEquals(labels[i], ((TextView) item.getChildAt(1)).getText().toString());
                ImageView icon = (ImageView) item.getChildAt(0);
                // Only the tab just clicked shows its selected icon; the others show the
                // unselected one.
                assertEquals(icons[i][i == tab ? 1 : 0], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // A down event at (10, 10) that is neither intercepted nor handled means the pager starts
        // no drag.
        assertFalse(main.pager.onInterceptTouchEvent(down) || main.pager.onTouchEvent(down));
    }

    @Test
    public void bannerShowsOnlyWhenAdsAreOn() {
        for (boolean on : new boolean[] {true, false}) {
            // Each pass restarts from the fresh-start ad state, so the first pass cannot leave ads
            // on for the second.
            TestSupport.resetAds(on);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets the ad load's callback reach the banner before its visibility and children are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(on ? View.VISIBLE : View.GONE, main.bannerView.getVisibility());
            assertEquals(on ? 1 : 0, main.bannerView.getChildCount());
        }
    }
}
