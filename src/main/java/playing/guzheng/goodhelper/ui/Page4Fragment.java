/*
 * Adds a button to the top bar that opens a media picker limited to one item. When hasPermissions
 * is false, it asks for permissions first. The picker launcher is registered in onAttach. Both
 * launch paths build the same PickerRequest. Without permissions, showPermissionDialog passes the
 * confirmed names to PermissionHelper.request, whose callback opens the picker.
 */
package playing.guzheng.goodhelper.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welrira.mediaplug.PermissionHelper;
import com.welrira.mediaplug.PickerMediaContract;
import com.welrira.mediaplug.PickerRequest;

import java.util.List;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdFragment;
import playing.guzheng.goodhelper.base.BaseFragment;

public class Page4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private ActivityResultLauncher<PickerRequest> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment4;
    }

    @Override
    protected void initView() {
        // The second argument is the view id of the added button.
        topBar.k("选择", 2131231170)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When permissions are already granted, the picker opens directly and the
                        // dialog path below is skipped.
                        if (hasPermissions()) {
                            PickerRequest request = new PickerRequest();
                            request.applyDefaults();
                            // This runs after applyDefaults, so any count applyDefaults sets is
                            // overwritten with 1.
                            request.setMaxCount(1);
                            pickerLauncher.launch(request);
                            return;
                        }

                        showPermissionDialog(new BaseFragment.PermissionCallback() {
                            @Override
                            public void onPermissionsConfirmed(List<String> permissions) {
                                // Passes the first two confirmed names. this::launchPicker refers
                                // to the anonymous callback, which is why launchPicker is declared
                                // inside it.
                                PermissionHelper.request(activity, this::launchPicker,
                                        permissions.get(0), permissions.get(1));
                            }

                            private void launchPicker() {
                                PickerRequest request = new PickerRequest();
                                request.applyDefaults();
                                request.setMaxCount(1);
                                pickerLauncher.launch(request);
                            }
                        });
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering in onAttach meets the AndroidX rule that registerForActivityResult be called
        // before the fragment is created. The result callback only reads getSelected.
        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> result.getSelected());
    }

    @Override
    protected void onFeedReady() {

    }
}
