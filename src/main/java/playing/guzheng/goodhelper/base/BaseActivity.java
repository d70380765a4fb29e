/*
 * Base screen class whose onCreate fixes the setup order subclasses inherit: entry animation,
 * initBeforeView, the layout from getLayoutId, ButterKnife binding, then initViews. It holds two
 * tip dialogs, a toast that closes itself and a loading indicator closed by hand, and releases
 * both in onDestroy along with any EventBus registration. A result with request code 1025 is
 * routed to onSystemPermissionReturned, and finish plays a matching exit animation.
 */
package playing.guzheng.goodhelper.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.g.l;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import playing.guzheng.goodhelper.R;

public abstract class BaseActivity extends QMUIActivity {

    private List<String> permissions = new ArrayList<>();

    /**
     * Self references assigned in onCreate, so they stay null until it runs.
     */
    protected BaseActivity activity;
    protected Context context;

    private QMUITipDialog toastDialog;
    private QMUITipDialog loadingDialog;

    /**
     * Read once in onCreate to choose between l.m and l.l. The default true takes the l.m branch.
     */
    public boolean isImmersive() {
        return true;
    }

    //页面加载前的view也可以理解成在onCreate中父方法setContentView前的代码
    protected void initBeforeView() {

    }

    //在setContentView执行之后执行，可以用来初始化布局中的view
    protected abstract void initViews();

    //解析layout，在父类的onCreate中执行
    protected abstract int getLayoutId();

    //弹出一个提示toast，一秒后自动关闭
    protected void showSuccessToast(View view,String msg){
        // Each call replaces toastDialog, so dismissToast and onDestroy can reach only the most
        // recently shown toast.
        QMUITipDialog.a builder = new QMUITipDialog.a(this);
        toastDialog = builder.f(3)
                .g(msg)
                .a();
        toastDialog.show();
        // The dismissal is posted through the passed view for 1000 ms later. dismissToast checks
        // isShowing, so a toast already closed is not dismissed again.
        view.postDelayed(() ->{
            dismissToast();
        }, 1000);
    }

    protected void showLoading(String msg){
        // dismissLoading and onDestroy act only on whichever dialog this field last held.
        loadingDialog = null;
        QMUITipDialog.a builder = new QMUITipDialog.a(this);
        loadingDialog = builder.f(1)
                .g(msg)
                .a();
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading was never called.
     */
    protected void dismissLoading(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    private void dismissToast(){
        if (toastDialog != null && toastDialog .isShowing()) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish so it takes the place of the default
        // closing transition.
        super.finish();
        overridePendingTransition(R.anim.leave_in_from_left, R.anim.leave_out_to_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches onSystemPermissionReturned. Subclasses that want other
        // results must override this method.
        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set, so subclasses pick the branch only by overriding
        // isImmersive.
        if (isImmersive()) {
            l.m(this);
        } else {
            l.l(this);
        }

        context = this;
        activity = this;
        // This step comes before initBeforeView, so that hook runs with no layout yet. initViews
        // runs last, after ButterKnife has filled the @BindView fields.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeView();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Subclasses may register with EventBus. The isRegistered check lets this also run for
        // those that did not register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Held dialogs are cancelled and nulled so no tip dialog is kept after the activity is
        // destroyed.
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
