package playing.guzheng.goodhelper.ad;

import android.widget.Toast;

import playing.guzheng.goodhelper.base.BaseActivity;

/**
 * Base of the screens that may show ads. Subclasses fill initView() and init(), which run in that
 * order once the views are bound.
 */
public abstract class AdActivity extends BaseActivity {

    @Override
    protected void initViews() {
        initView();
        init();
    }

    protected void initView() {
    }

    protected void init() {
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
