/*
 * Checks that DetailActivity, started with an ArticleModel that names a bundled HTML file, loads
 * that file and shows the article's title in its top bar. The model travels in the intent under
 * "model". loadedHtml and views come from Page1FragmentTest. The last assertion also needs a
 * dialog to have been shown during setup and closed again by its end.
 */
package playing.guzheng.goodhelper.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static playing.guzheng.goodhelper.ui.Page1FragmentTest.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import playing.guzheng.goodhelper.TestSupport;
import playing.guzheng.goodhelper.model.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsTheBundledPageUnderItsTitle() {
        TestSupport.resetAds(false);
        ArticleModel article = new ArticleModel();
        article.title = "用户协议";
        // A bare file name, not a URL; the expected heading below comes from that file's own text.
        article.filePath = "user_agreement.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("model", article);
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        // Finding a heading from inside the file proves its contents were read, not just its name.
        assertTrue(loadedHtml(screen).contains("<h3>一、服务内容</h3>"));
        // Exactly one view in the top bar carries the title, so it is set once and not repeated.
        assertEquals(1, views(screen.topBar, "用户协议").size());
        // getLatestDialog is null if no dialog was ever shown, and isShowing would then throw. So
        // this needs some dialog shown while the screen set up, and already dismissed once setup()
        // returns.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
