/*
 * Displays a bundled article: the title comes from an ArticleModel, and the HTML is read through
 * AssetReader from the file at its filePath. As in DbDetailActivity, the markup is reworked off
 * the main thread with Jsoup before it is loaded into the WebView. This screen also deletes every
 * element with class "reply-read" and serializes with html() rather than toString(). The
 * showLoading call is balanced by dismissLoading on both the success and the failure path.
 */
package playing.guzheng.goodhelper.ui.second;

import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.data.AssetReader;
import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.model.ArticleModel;
import playing.guzheng.goodhelper.view.ProgressWebView;

public class DetailActivity extends AdActivity {


    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webview)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // Callers must start this activity with an ArticleModel stored under the "model" key,
        // since the title and file path are read from it directly.
        ArticleModel model=(ArticleModel) getIntent().getSerializableExtra("model");

        topBar.setTitle(model.title);
        // The asset is read here on the UI thread; only the parsing that follows runs in the
        // background.
        loadContent(AssetReader.readAsset(model.filePath));
    }

    private void loadContent(String content) {
        showLoading("加载中...");

        // Jsoup work runs on a new thread, and results are posted back through topBar because
        // views may only be changed on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Document document = Jsoup.parse(content);

                    Elements images = document.getElementsByTag("img");
                    for (Element img : images) {
                        img.removeAttr("style");
                        img.attr("width", "100%")
                                .attr("height", "auto");
                    }

                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        link.removeAttr("href");
                    }

                    // getElementsByClass matches any element whose class list contains reply-read,
                    // and remove deletes each match together with its children.
                    Elements replys = document.getElementsByClass("reply-read");
                    if (replys != null) {
                        replys.remove();
                    }


                    // For a Document, html() serializes its children, which for a parsed page is
                    // the full html element.
                    final String html = document.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // The exception is dropped here; the loader is dismissed and a retry tip is
                    // shown.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showSuccessToast(topBar,"加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }
}
