package playing.guzheng.goodhelper.ad;

import android.widget.Toast;

import playing.guzheng.goodhelper.base.BaseFragment;

/**
 * Base of the tab pages that may show ads. Subclasses fill initView(), which runs once the views
 * are bound.
 */
public abstract class AdFragment extends BaseFragment {

    @Override
    protected void initViews() {
        initView();
    }

    protected void initView() {
    }

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
