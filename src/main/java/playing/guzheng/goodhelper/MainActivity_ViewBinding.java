/*
 * Fills MainActivity's pager, tabs and bannerView fields by looking up each id in the source view
 * and checking its type; unbind leaves the fields set.
 */
package playing.guzheng.goodhelper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // A lookup fails with an error naming the quoted field if the id is missing or the view
        // has another type.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager,
            "field 'pager'", QMUIViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs,
            "field 'tabs'", QMUITabSegment.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,
            "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
