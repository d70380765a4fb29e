/*
 * Adds a thin ProgressView as a child at the top-left corner, and drives it from the progress
 * callbacks of its own WebChromeClient.
 */
package playing.guzheng.goodhelper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebView that shows a ProgressView along its top edge while a page loads, and hides it once
 * the page is done.
 */
public class ProgressWebView extends WebView {

    private final ProgressView progressView;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new ProgressView(context);
        // 3 dp in pixels, cut down by the int cast: density 2.0 gives 6, and density 1.5 gives 4.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebChromeClient() call replaces this client, and the bar then stops updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressView.setProgress(newProgress);
                progressView.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            }
        });
    }
}
