/*
 * Screen that shows either the privacy policy or the user agreement in a WebView, chosen by the
 * int type extra that start puts on the Intent. Each loader shows a loading dialog, builds a
 * request for api/getPolicyInfo with umengid and channelId values, and handles a PolicyInfoModel.
 * A code of 200 loads a remote page built from the returned page path. Any other code, or an
 * error, loads a page bundled in the app's assets. After every page finishes, two JavaScript
 * functions receive the app's company and app names.
 */
package playing.guzheng.goodhelper.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import e.a.a.g.a;

import h.f.i.p;
import h.f.i.r;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.base.BaseActivity;
import playing.guzheng.goodhelper.model.ChannelIdConfig;
import playing.guzheng.goodhelper.model.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    /**
     * A type of 0 opens the privacy policy, and any other value opens the user agreement, as
     * decided in initViews.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {

        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript is enabled so the evaluateJavascript calls in onPageFinished can run the
        // page's setCompany and textModify functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, remote or bundled. The string resource is placed
                // between single quotes as the function argument.
                webView.evaluateJavascript("setCompany('" + getString(R.string.app_company) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                // The returned value is ignored in both callbacks, and the script calls do not
                // change which URL is loaded.
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        // The title is set before the request starts, so it shows while the loading dialog is up.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }

        // Back only calls finish, which also plays BaseActivity's exit animation.
        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarBack);

    }


    /**
     * 加载隐私政策
     */
    private void loadPrivacyPolicy() {

        // Each of the three callbacks below calls dismissLoading, so the dialog closes on success,
        // error or completion.
        showLoading("加载中...");

        r request = p.n("api/getPolicyInfo");
        // The package name alone is the umengid for the privacy policy. loadUserAgreement appends
        // .UserRule to it.
        request.d("umengid", "playing.guzheng.goodhelper");
        request.d("channelId", ChannelIdConfig.getValue());


        request.b(PolicyInfoModel.class).g(h_2.c(this)).a(new a<PolicyInfoModel>() {

            @Override
            public void e(PolicyInfoModel model) {
                System.out.println("onNext: " + model);
                dismissLoading();
                // Code 200 builds the remote address from getObj().getPageUrl(). Any other code
                // loads the bundled privacy policy asset instead.
                if (model.getCode() == 200) {
                    webView.loadUrl("https://advert.example/m/" + model.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still loads the bundled privacy policy, so the screen shows the
                // text offline.
                dismissLoading();
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void a() {
                System.out.println("onComplete");
                // If e already dismissed the dialog, dismissing it again here has no further
                // effect.
                dismissLoading();
            }
        });
    }

    /**
     * 加载用户协议
     */
    private void loadUserAgreement() {

        // Same flow as loadPrivacyPolicy. Only the umengid value and the fallback asset differ.
        showLoading("加载中...");

        r request = p.n("api/getPolicyInfo");
        request.d("umengid", "playing.guzheng.goodhelper.UserRule");
        request.d("channelId", ChannelIdConfig.getValue());


        request.b(PolicyInfoModel.class).g(h_2.c(this)).a(new a<PolicyInfoModel>() {

            @Override
            public void e(PolicyInfoModel model) {
                System.out.println("onNext: " + model);
                dismissLoading();
                // Code 200 builds the remote address from getObj().getPageUrl(). Any other code
                // loads the bundled user agreement asset instead.
                if (model.getCode() == 200) {
                    webView.loadUrl("https://advert.example/m/" + model.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                System.out.println("onError: " + e.getMessage());
                // A failed request still loads the bundled user agreement, so the screen shows the
                // text offline.
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void a() {
                System.out.println("onComplete");
                dismissLoading();
            }
        });
    }

    /**
     * Used as the top bar back button's click listener.
     */
    private void onTopBarBack(View view) {
        finish();
    }

}
