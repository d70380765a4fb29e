/*
 * Checks the filing lookup screen against an ApiServer that serves /api/icp. open builds
 * ProviderActivity with a provider extra, which the screen looks up at once; the search button
 * then looks up the edited text. Answers arrive asynchronously, so the tests wait on the result
 * text or a toast. Request counts tell retries apart from single lookups.
 */
package playing.guzheng.goodhelper.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import playing.guzheng.goodhelper.TestSupport;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProviderActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        TestSupport.resetAds(false);
        // A fresh server per test, which tearDown stops; the third test replaces it with its own
        // records.
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The number the screen was opened with is looked up at once and its record's five
     * fields shown; the search button then looks up the edited text.
     */
    @Test
    public void looksUpKeywordThenSearchText() {
        ProviderActivity provider = open("京ICP备2024000001号-1A");
        TestSupport.waitFor(() -> provider.result.length() > 0);
        // Each of the five fields is labelled and separated from the next by a blank line.
        assertEquals("App名称: 古筝好帮手\n\n网站备案/许可证号:京ICP备2024000001号-1A\n\n主办单位名称:好帮手文化传播有限公司"
                + "\n\n审核日期:2024-03-15 10:20:00\n\n主办单位性质:企业", provider.result.getText().toString());
        // Padded with spaces, yet the search below still finds the publisher's record.
        provider.search.setText(" 民乐曲谱库 ");
        provider.qibSearch.performClick();
        TestSupport.waitFor(() -> provider.result.getText().toString().contains("杭州民乐数字出版社"));
        // One request for the opening keyword and one for the search, so neither was retried.
        assertEquals(2, server.requests("/api/icp"));
    }

    /**
     * No record shows the not-filed text; a failing server is asked twice more, then the toast.
     */
    @Test
    public void noRecordAndFailingServer() {
        ProviderActivity provider = open("无此应用");
        TestSupport.waitFor(() -> provider.result.length() > 0);
        assertEquals("App未备案/备案号填写错误", provider.result.getText().toString());
        server.setStatus(500);
        // Clears earlier toasts so that the wait below sees only the failure's toast.
        ShadowToast.reset();
        provider.search.setText("琵琶");
        provider.qibSearch.performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
        // One request for the opening lookup plus three for the failing search: the first try and
        // two retries.
        assertEquals(4, server.requests("/api/icp"));
    }

    /**
     * A record that lacks some of the five fields replaces the last result with the not-filed
     * text and the toast.
     */
    @Test
    public void incompleteRecordShowsNotFiled() throws IOException {
        // Replaced with a server whose second record has only three of the five fields.
        server.stop();
        server = ApiServer.start("""
                {"icp": [{"serviceName": "古筝好帮手", "serviceLicence": "京ICP备2024000001号-1A", "unitName": "好帮手文化传播有限公司",
                          "updateRecordTime": "2024-03-15 10:20:00", "natureName": "企业"},
                         {"serviceName": "琴谱大全", "serviceLicence": "京ICP备2024000009号-1A", "unitName": "琴谱工作室"}]}""");
        ProviderActivity provider = open("古筝好帮手");
        TestSupport.waitFor(() -> provider.result.length() > 0);
        ShadowToast.reset();
        provider.search.setText("琴谱大全");
        provider.qibSearch.performClick();
        // Waits for the second request and its toast, because the result text already holds the
        // first record and would pass any length check.
        TestSupport.waitFor(() -> server.requests("/api/icp") == 2 && ShadowToast.shownToastCount() > 0);
        assertEquals("App未备案/备案号填写错误", provider.result.getText().toString());
    }

    private static ProviderActivity open(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderActivity.class);
        // The keyword goes in the provider extra, the same key the 我的 tab's filing row fills.
        return Robolectric.buildActivity(ProviderActivity.class, intent.putExtra("provider", keyword)).setup().get();
    }
}
