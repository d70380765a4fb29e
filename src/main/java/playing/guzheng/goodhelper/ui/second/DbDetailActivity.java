/*
 * Shows a DataModel's title in the top bar and its HTML content in a WebView, after reworking the
 * markup. The model travels as a serializable "model" extra: launch stores it and init reads it
 * back under the same key. loadContent parses the HTML with Jsoup, stretches every image to full
 * width with automatic height, and strips the href from every link. It then hands the resulting
 * string to the WebView, showing a loading indicator until the WebView update or the failure tip
 * runs.
 */
package playing.guzheng.goodhelper.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.model.DataModel;
import playing.guzheng.goodhelper.view.ProgressWebView;

public class DbDetailActivity extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webview)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // The cast relies on the extra having been stored by launch, so the key here must match
        // the one used there.
        DataModel model=(DataModel) getIntent().getSerializableExtra("model");

        topBar.setTitle(model.getTitle());
        loadContent(model.getContent());
    }

    private void loadContent(String content) {
        showLoading("加载中...");

        // Parsing runs off the main thread. Only the WebView update, or a failure's tip, is posted
        // back, because views must be touched on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Document document = Jsoup.parse(content);

                    // Inline styles are removed first so a fixed width or height inside them
                    // cannot override the width="100%" and height="auto" attributes set next.
                    Elements images = document.getElementsByTag("img");
                    for (Element img : images) {
                        img.removeAttr("style");
                        img.attr("width", "100%")
                                .attr("height", "auto");
                    }

                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // Without href the anchor text stays visible but cannot navigate the
                        // WebView anywhere.
                        link.removeAttr("href");
                    }

                    // toString on a Document serializes the whole parsed page, including the html
                    // and head elements Jsoup adds around a fragment.
                    final String html = document.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // The content is passed as a string, and with a null base URL any
                            // relative resource paths in it have no page address to resolve
                            // against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the loader is still dismissed, so it does not stay on screen,
                    // and a retry tip is shown instead.
                    topBar.post(() -> {
                        dismissLoading();
                        showSuccessToast(topBar, "加载失败，请重试！");
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Starts this screen for the given model, storing it under the "model" key that init reads
     * back as a serializable extra.
     */
    public static void launch(Context context, DataModel model) {
        Intent intent = new Intent(context, DbDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
