/*
 * Checks the first tab's school chips and piece list, and also holds the helpers that the other
 * page tests import statically. main builds MainActivity and waits for Page1's first list, and tab
 * taps another tab until its fragment resumes. Rows are reached through row, which scrolls until
 * the holder exists, and shown builds on it to read every title. Expected titles come from titles,
 * which reads the bundled database file, so the assertions follow the data. views and loadedHtml
 * read what a dialog or detail screen displays.
 */
package playing.guzheng.goodhelper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.ui.second.DbDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class Page1FragmentTest {

    @Test
    public void eachSchoolListsItsPiecesAndATapOpensTheDetailAfterTheAd() {
        // Ads on, so tapping a piece shows an ad dialog before the detail opens.
        TestSupport.resetAds(true);
        MainActivity main = main();
        Page1Fragment page = page(main, Page1Fragment.class);
        assertEquals(9, page.checkList.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            View chip = row(page.checkList, i);
            chip.performClick();
            // The chip itself is the TextView, and its text is the exact type whose titles are
            // expected.
            String type = ((TextView) chip).getText().toString();
            List<String> pieces = titles(type);
            assertFalse(pieces.isEmpty());
            TestSupport.waitFor(() -> shown(page.rv).equals(pieces));
            // Looked up again after the wait, because scrolling can rebind the holder at that
            // position.
            assertTrue(row(page.checkList, i).isSelected());
        }

        row(page.rv, 0).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Nothing is started while the ad dialog is up.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Closing the ad through its 关闭 view is what lets the detail open.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭").get(0).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        DbDetailActivity detail = TestSupport.next(main, DbDetailActivity.class);
        // Row 0 belongs to the last chip's list, and its title 六段 shows once on the detail screen.
        assertEquals(1, views(detail.getWindow().getDecorView(), "六段").size());
        String html = loadedHtml(detail);
        assertTrue(html.contains("<h3>六段</h3>") && html.contains("width=\"100%\""));
        assertFalse(html.contains("href"));
    }

    /** MainActivity on its first tab, once Page1 has loaded its first list. */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Page1Fragment page = page(main, Page1Fragment.class);
        // Page1 fills its list asynchronously, so callers get a screen whose first list is ready.
        TestSupport.waitFor(() -> page.rv.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Taps the tab at the index and returns its page. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Waits for resumed and not just added, so the page's views and list are ready for the
        // caller.
        TestSupport.waitFor(() -> page(main, type) != null && page(main, type).isResumed());
        return page(main, type);
    }

    /**
     * Returns the first fragment of that class, or null when there is none yet, which tab relies
     * on while it waits.
     */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The row at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only has holders for laid-out rows, so the target is scrolled to and
        // waited for before its view is taken.
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> shown(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Goes through row for every position, so off-screen rows are bound before their titles
        // are read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.title));
        }
        return titles;
    }

    /** The titles of the given type, read straight from the bundled data.db. */
    static List<String> titles(String type) {
        List<String> titles = new ArrayList<>();
        // Opened read-only through a path relative to the working directory, so the expectations
        // come from the file the app bundles and not from the app's copy.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase("src/main/assets/data.db", null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select title from newsmodel where type = ?", new String[]{type})) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(0));
            }
        }
        return titles;
    }

    /** The views under the given one that show the text. */
    public static ArrayList<View> views(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT also matches views whose text only contains the given text,
        // ignoring case.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** The HTML the screen's web view was given. */
    public static String loadedHtml(Activity screen) {
        WebView web = screen.findViewById(R.id.webview);
        // Waits for the first loadDataWithBaseURL call, because the detail loads its HTML after
        // the screen is built.
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
