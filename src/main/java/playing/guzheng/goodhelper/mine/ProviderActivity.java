/*
 * A record-number lookup screen that takes its starting keyword from the "provider" extra, puts it
 * in the search box and queries it immediately. queryIcp shows a loading box and passes a URL
 * built from keyword, plus ProviderModel.class and this activity, through the chained calls on p.
 * Results come back to the anonymous callback: e fills the result text, onError re-runs queryIcp
 * while retryCount allows, and every callback dismisses the loading box. keyword and retryCount
 * are shared between the button handler and the callbacks.
 */
package playing.guzheng.goodhelper.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import e.a.a.g.a;

import h.f.i.p;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.model.ProviderModel;

/**
 * 备案查询
 */
public class ProviderActivity extends AdActivity {

    /**
     * If the extra is absent, getStringExtra gives null, so after initView keyword can be null and
     * the URL then ends with the text null.
     */
    private String keyword = "";
    /**
     * Counts the first request as 1; onError retries while it is at most 2, so one query makes up
     * to three requests. Each search from the button starts it at 1 again.
     */
    private int retryCount = 1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tv_result)
    TextView result;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provider;
    }

    /**
     * 可通过此方法传递 provider 信息进来
     *
     * @param context  上下文
     * @param provider provider信息
     */
    public static void start(Context context, String provider) {
        Intent intent = new Intent(context, ProviderActivity.class);
        // The key "provider" must match the one initView reads.
        intent.putExtra("provider", provider);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        keyword = getIntent().getStringExtra("provider");
        search.setText(keyword);
        topBar.setTitle("备案查询");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        qibSearch.setOnClickListener(v -> onSearchClick(v));

        // The first query runs on open without a tap, using the keyword passed in the extra.
        queryIcp();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        keyword = search.getText().toString().trim();
        // Resetting gives a new search its full set of retries. Without it, after three failures
        // retryCount stays at 3 and the next error would toast at once.
        retryCount = 1;

        // 在UI线程查询：queryIcp 先弹出加载框，请求本身已在后台执行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    queryIcp();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoading();
                    showSuccessToast(topBar, "查询失败，请重试！");
                }
            }
        });
    }

    private void queryIcp() {
        showLoading("正在查询");
        p
                .n("https://api.leafone.cn/api/icp?type=6&&name=" + keyword)
                .b(ProviderModel.class)
                .g(h_2.c(this))
                .a(new a<ProviderModel>() {
                    @Override
                    public void a() {
                        // dismissLoading is also called at the start of the other two callbacks.
                        dismissLoading();
                    }

                    @Override
                    public void e(ProviderModel model) {
                        dismissLoading();
                        // Only code 200 is treated as a hit; any other code drops to the failure
                        // text below.
                        if (model.getCode() == 200) {
                            // 获取data字段信息
                            Map<String, String> data = model.getData();
                            if (data != null) {
                                try {
                                    // Removing every bracket turns a one-element list such as
                                    // [{...}] into a single object string. An empty list "[]"
                                    // becomes "", which JSONObject rejects with JSONException.
                                    String json = data.get("list")
                                            .replace("[", "")
                                            .replace("]", "");

                                    JSONObject jsonObj = new JSONObject(json);
                                    // getString throws JSONException when a key is absent, so a
                                    // record missing any of these five fields ends in the failure
                                    // text.
                                    String appName = jsonObj.getString("serviceName");
                                    String serviceLicence = jsonObj.getString("serviceLicence");
                                    String unitName = jsonObj.getString("unitName");
                                    String auditDate = jsonObj.getString("updateRecordTime");
                                    String unitNature = jsonObj.getString("natureName");
                                    result.setText("App名称: " + appName + "\n\n网站备案/许可证号:" + serviceLicence + "\n\n主办单位名称:" + unitName + "\n\n审核日期:" + auditDate + "\n\n主办单位性质:" + unitNature);
                                    result.setTextColor(Color.parseColor("#2E00E5"));
                                    // Returning here is what keeps a successful parse from falling
                                    // through to the failure text.
                                    return;
                                } catch (JSONException e) {
                                    // 转化json失败
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Reached when code is not 200, data is null or the list holds no whole record.
                        showToast("查询失败，请稍候再试");
                        result.setText("App未备案/备案号填写错误");
                        result.setTextColor(Color.parseColor("#FF0606"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        // 失败重试
                        if (retryCount > 2) {
                            showToast("查询失败，请稍候再试");
                        } else {
                            retryCount++;
                            // The retry reuses the current keyword and calls showLoading again,
                            // which is why dismissLoading ran first.
                            queryIcp();
                        }
                    }
                });
    }


}
