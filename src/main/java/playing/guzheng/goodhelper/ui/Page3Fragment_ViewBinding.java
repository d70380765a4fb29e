/*
 * Assigns Page3Fragment's flFeed, checkList and rv fields from the inflated layout by resource id.
 * unbind leaves the references set.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import playing.guzheng.goodhelper.R;

public class Page3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Page3Fragment_ViewBinding(Page3Fragment target, View source) {
        // Each lookup requires the id with the given type. The quoted text names the field in
        // ButterKnife's error otherwise.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'checkList'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }

}
