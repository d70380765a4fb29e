/*
 * Checks the second tab: its list shows the 20 entries of VideoModel.getVideos in order, with
 * title and time, and tapping the last starts VideoPlayer. The player is then built from that
 * intent, with media info registered for the video's URL so that Robolectric's media player can
 * prepare it. Pausing and stopping the player must remove the 正在播放 text.
 */
package playing.guzheng.goodhelper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static playing.guzheng.goodhelper.ui.Page1FragmentTest.*;

import android.content.Intent;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.model.VideoModel;
import playing.guzheng.goodhelper.ui.second.VideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class Page2FragmentTest {

    @Test
    public void listsTheVideosAndPlaysTheTappedOneUntilThePlayerStops() {
        TestSupport.resetAds(false);
        MainActivity main = main();
        Page2Fragment page = tab(main, 1, Page2Fragment.class);
        List<VideoModel> videos = VideoModel.getVideos();
        assertEquals(20, page.rv.getAdapter().getItemCount());
        for (int i = 0; i < 20; i++) {
            View row = row(page.rv, i);
            assertEquals(videos.get(i).title, text(row, R.id.title));
            assertEquals(videos.get(i).time, text(row, R.id.createTime));
        }

        // Index 19 is the last row, so the tap happens after scrolling to the end of the list.
        VideoModel video = videos.get(19);
        row(page.rv, 19).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // ShadowMediaPlayer needs media info for a data source before it can prepare it: 60_000 is
        // the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Built here from the captured intent, since Robolectric only records started activities
        // and does not launch them.
        ActivityController<VideoPlayer> player = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        View screen = player.get().getWindow().getDecorView();
        TestSupport.waitFor(() -> !views(screen, "正在播放").isEmpty());
        assertEquals(2, views(screen, video.title).size()); // the top bar and the player's controller

        player.pause().stop();
        assertTrue(views(screen, "正在播放").isEmpty());
    }
}
