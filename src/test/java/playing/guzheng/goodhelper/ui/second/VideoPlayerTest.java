/*
 * Checks the back key on VideoPlayer, which is started with a title and a video URL. After the
 * player's 全屏 button is tapped, videoPlayer.e() must be true. The first back press must make it
 * false, leave the player in the parent it had before, and keep the activity open. Only the second
 * press may finish the activity.
 */
package playing.guzheng.goodhelper.ui.second;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static playing.guzheng.goodhelper.ui.Page1FragmentTest.views;

import android.content.Intent;
import android.view.ViewParent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playing.guzheng.goodhelper.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void backLeavesFullScreenFirstAndThenClosesTheScreen() {
        TestSupport.resetAds(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("title", "渔舟唱晚").putExtra("url", "http://127.0.0.1/1.mp4");
        VideoPlayer screen = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        // Saved before going full screen so the test can check that the player returns to this
        // same parent.
        ViewParent place = screen.videoPlayer.getParent();
        // views finds the first view inside the player whose text is 全屏; tapping it is what
        // switches the state checked next.
        views(screen.videoPlayer, "全屏").get(0).performClick();
        assertTrue(screen.videoPlayer.e());

        // The first back press, made while e() is true, must only undo the 全屏 step.
        screen.onBackPressed();
        assertFalse(screen.videoPlayer.e());
        assertSame(place, screen.videoPlayer.getParent());
        assertFalse(screen.isFinishing());

        // With e() now false, the same key must finish the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
