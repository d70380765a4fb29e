/*
 * The profile tab fragment shows a record-number line and a feed ad, and routes four buttons to
 * other screens. initView loads the piracy string resource into providerInfo, hides or shows
 * tvProvider depending on whether it is empty, and fills flFeed with an ad. viewClick reads the
 * same providerInfo, so initView must have run before the provider line is tapped.
 */
package playing.guzheng.goodhelper.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.App;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdFragment;
import playing.guzheng.goodhelper.common.PrivacyActivity;

/**
 * 我的
 */
public class MineFragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Starts empty so that a click before initView takes the empty-value toast branch rather than
     * passing null on.
     */
    private String providerInfo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void initView() {

        // An empty resource string hides tvProvider, which keeps the lookup branch below from
        // being reachable by tapping it.
        providerInfo = App.getInstance().getString(R.string.piracy);
        if (TextUtils.isEmpty(providerInfo)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(providerInfo);
        }
        showFeedAd(flFeed);

    }

    @OnClick(value = {R.id.btn_advice, R.id.tv_provider, R.id.online_setting, R.id.setting})
    public void viewClick(View view) {
        int viewId = view.getId();
        // Ids come from the four bindings in MineFragment_ViewBinding, and any id not listed here
        // does nothing.
        switch (viewId) {
            case R.id.btn_advice:
                Intent intent = new Intent(getActivity(), AdviceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_provider:
                // 备案查询
                if (TextUtils.isEmpty(providerInfo)) {
                    showToast("备案号为空");
                } else {
                    // The record number is handed to ProviderActivity, which puts it in its search
                    // box and queries it at once.
                    ProviderActivity.start(activity, providerInfo);
                }
                break;
            case R.id.online_setting:
                // 隐私政策
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.setting:
                // 用户协议
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }
}
