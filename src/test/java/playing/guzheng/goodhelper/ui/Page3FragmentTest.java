/*
 * Checks the third tab. It opens on the players of type 名人, and the second chip switches the list
 * to the 名曲 scores, marking itself selected with its indicator shown. Tapping a score opens
 * DbDetailActivity with that score's title as the heading. Expected lists come from titles, read
 * from the bundled database.
 */
package playing.guzheng.goodhelper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static playing.guzheng.goodhelper.ui.Page1FragmentTest.*;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.ui.second.DbDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class Page3FragmentTest {

    @Test
    public void chipsListPlayersThenScoresAndATapOpensTheDetail() {
        TestSupport.resetAds(false);
        MainActivity main = main();
        Page3Fragment page = tab(main, 2, Page3Fragment.class);
        List<String> players = titles("名人");
        TestSupport.waitFor(() -> shown(page.rv).equals(players));
        assertEquals(4, players.size());

        // Chip index 1 is the scores chip, so the list goes from 4 players to 3 scores.
        row(page.checkList, 1).performClick();
        List<String> scores = titles("名曲");
        TestSupport.waitFor(() -> shown(page.rv).equals(scores));
        assertEquals(3, scores.size());
        // Fetched again after the switch, so the selection state is read from the row as it is now
        // bound.
        View chip = row(page.checkList, 1);
        assertTrue(chip.findViewById(R.id.title).isSelected());
        assertEquals(View.VISIBLE, chip.findViewById(R.id.channelIndicator).getVisibility());
        assertFalse(row(page.checkList, 0).findViewById(R.id.title).isSelected());

        // Row 2 is the last of the three scores, and the detail's heading must carry its title.
        row(page.rv, 2).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        DbDetailActivity detail = TestSupport.next(main, DbDetailActivity.class);
        assertTrue(loadedHtml(detail).contains("<h3>" + scores.get(2) + "</h3>"));
    }
}
