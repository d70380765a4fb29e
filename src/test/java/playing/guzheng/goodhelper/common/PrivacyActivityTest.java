/*
 * Opens PrivacyActivity for each policy type, and checks which URL its WebView loads and which
 * scripts run when the page finishes. When the ApiServer answers, the URL is built from the
 * returned page path. When the server answer fails or is empty, the bundled asset is loaded, and
 * that asset must define the two functions called when the page finishes.
 */
package playing.guzheng.goodhelper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import playing.guzheng.goodhelper.TestSupport;
import standin.ApiServer;

/**
 * The policy pages come from the server, or from the bundled assets when it fails, and
 * every finished page gets the company and app names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrivacyActivityTest.Scripts.class)
public class PrivacyActivityTest {

    /**
     * Indexed by the type extra. Each name is also the page path that the server gives back and
     * the bundled asset loaded on fallback.
     */
    private static final String[] ASSETS = {"privacy_policy.html", "user_agreement.html"};

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesComeFromServerAndGetTheNames() throws Exception {
        server = ApiServer.start();
        for (int type = 0; type < 2; type++) {
            WebView webView = open(type);
            String url = shadowOf(webView).getLastLoadedUrl();
            assertEquals("https://advert.example/m/" + ASSETS[type], url);
            // run is static and shared, so it is emptied before each page finish is simulated.
            Scripts.run.clear();
            // Calls the client's onPageFinished directly, because Robolectric loads no real page.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            assertEquals("[setCompany('好帮手文化传播有限公司'), textModify('古筝好帮手')]",
                    Scripts.run.toString());
        }
        // One request for each of the two opened pages.
        assertEquals(2, server.requests("/api/getPolicyInfo"));
    }

    @Test
    public void otherCodeOrErrorLoadsBundledPage() throws Exception {
        for (int status : new int[] {500, 0}) {
            // With status 500 the request fails (nothing cached yet); then, with no pages, code 404.
            server = ApiServer.start("{policies:{}}");
            server.setStatus(status);
            for (int type = 0; type < 2; type++) {
                assertEquals("file:///android_asset/" + ASSETS[type],
                        shadowOf(open(type)).getLastLoadedUrl());
                try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                        .open(ASSETS[type])) {
                    String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    // The bundled page must define both functions that the scripts call, or the
                    // fallback page would not receive the names.
                    assertTrue(page.contains("function setCompany(") && page.contains("function textModify("));
                }
            }
            server.stop();
        }
    }

    private static WebView open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        // The page URL is loaded only after the policy request returns, so the test waits until
        // one is set.
        TestSupport.waitFor(() -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        return screen.webView;
    }

    /**
     * Keeps every script a WebView is asked to run (Robolectric's own shadow keeps only the last).
     */
    @Implements(WebView.class)
    public static class Scripts extends ShadowWebView {
        static final List<String> run = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // Recorded before the shadow's own handling, so every call is kept in order.
            run.add(script);
            super.evaluateJavascript(script, callback);
        }
    }
}
