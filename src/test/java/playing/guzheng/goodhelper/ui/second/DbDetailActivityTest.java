/*
 * Checks, under Robolectric, how DbDetailActivity rewrites the HTML of the DataModel it is started
 * with. The model goes into the intent under the key "model", the activity is run through setup(),
 * and the HTML it loaded is read back with Page1FragmentTest.loadedHtml. Every img must end up
 * with width 100% and height auto and lose its old sizing. Each link must keep its text but lose
 * its href.
 */
package playing.guzheng.goodhelper.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static playing.guzheng.goodhelper.ui.Page1FragmentTest.loadedHtml;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.model.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DbDetailActivityTest {

    @Test
    public void everyImageFillsTheWidthAndEveryLinkLosesItsHref() {
        TestSupport.resetAds(false);
        DataModel model = new DataModel();
        // Two images, one sized by an inline style and one by a width attribute, and two links
        // whose hrefs must be stripped.
        model.setContent("<img style=\"width:9px\"><p><img width=\"50\"><a href=\"/1\">原文</a><a href=\"/2\">曲谱</a>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DbDetailActivity.class)
                .putExtra("model", model);
        String html = loadedHtml(Robolectric.buildActivity(DbDetailActivity.class, intent).setup().get());

        // split gives one more piece than there are matches, so 3 pieces means exactly two
        // rewritten images: both were caught and neither was doubled. Text follows the last match,
        // so no trailing empty piece is dropped from the count.
        assertEquals(3, html.split("width=\"100%\" height=\"auto\"").length);
        // Any leftover style attribute, href or the old width value 50 fails this. The word
        // "style" anywhere in the page would fail it too.
        assertFalse(html.contains("style") || html.contains("href") || html.contains("\"50\""));
        // The link texts must stay in their order inside bare a tags.
        assertTrue(html.contains("<a>原文</a><a>曲谱</a>"));
    }
}
