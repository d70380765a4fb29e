/*
 * Assigns Page4Fragment's list and topBar fields from the views with ids list and topbar in the
 * inflated layout. unbind keeps both references.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;

public class Page4Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Page4Fragment_ViewBinding(Page4Fragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The quoted text names the field in ButterKnife's error if the view is missing or not a
        // QMUITopBarLayout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }

}
