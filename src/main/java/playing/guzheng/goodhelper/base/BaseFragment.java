/*
 * Base fragment that inflates its layout from getLayoutId inside the N override, binds ButterKnife
 * views and calls initViews, then calls lazyInit only the first time the Y override is reached. It
 * also shows a dialog explaining the camera and storage needs; on confirmation it hands the two
 * permission names to a callback supplied by the caller. onDestroy drops any EventBus registration
 * and cancels held tip dialogs.
 */
package playing.guzheng.goodhelper.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;
    protected Context context;

    //页面是否是第一次加载,第一次加载完成后该字段才会被置成false
    private boolean firstLoad = true;
    /**
     * Cleared and refilled on each confirmation, so every callback receives this same list object.
     */
    private List<String> permissions = new ArrayList<>();

    private QMUITipDialog toastDialog;
    private QMUITipDialog loadingDialog;

    /**
     * 只有在第一次初始化view的时候才回执行这个方法，后面view销毁的时候不会在调用这个方法
     */
    protected void lazyInit() {
    }

    @Override
    protected View N() {
        // activity and context are captured here, so they are null until N runs.
        activity = getActivity();
        context = getContext();
        // Inflated with a null parent, so layout params declared on the layout's root element are
        // not applied against any container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    protected void Y(@NonNull View rootView) {
        super.Y(rootView);
        // firstLoad belongs to the fragment, not to its view, so a view recreated for the same
        // fragment instance skips lazyInit.
        if (firstLoad) {
            lazyInit();
            firstLoad = false;
        }
    }

    //解析layout
    protected abstract int getLayoutId();

    protected void initViews() {

    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1025) {
            onSystemPermissionReturned();
        }
    }

    protected void showPermissionDialog(PermissionCallback callback) {
        QMUIDialog.a builder = new QMUIDialog.a(context);
        // The lambda paired with 否 only dismisses the dialog. The one paired with 是 goes through
        // onPermissionConfirmed, which calls the callback before dismissing.
        builder.t("使用该功能需要以下权限：").A("相机权限：用于调取相机拍摄照片\n存储权限/照片权限说明:用于在保存拍摄照片场景中读取和写入相册和文件内容").c("否", (dialog, index) -> {
            dialog.dismiss();
        }).c("是", (dialog, index) -> {
            onPermissionConfirmed(callback,dialog,index);
        }).u();
    }

    //检查存储和相机权限是否都已授予
    protected boolean hasPermissions() {
        // Both checks go through d.c.a.j.d. The && skips the CAMERA check when the storage check
        // returns false.
        return d.c.a.j.d(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) &&
                d.c.a.j.d(context, Manifest.permission.CAMERA);
    }

    /**
     * Implemented by callers of showPermissionDialog. A callback that keeps the list will see it
     * cleared and refilled on the next confirmation.
     */
    public interface PermissionCallback{
        void onPermissionsConfirmed(List<String> permissions);
    }

    /**
     * CAMERA is added before MANAGE_EXTERNAL_STORAGE, so callbacks get the names in that order.
     * The callback must not be null.
     */
    private void onPermissionConfirmed(PermissionCallback callback,QMUIDialog dialog, int index){
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        callback.onPermissionsConfirmed(permissions);
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {

        // Subclasses may register with EventBus. The isRegistered check lets this also run for
        // those that did not register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        // Held dialogs are cancelled and nulled after super.onDestroy.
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
