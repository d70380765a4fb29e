/*
 * Assigns Page2Fragment's flFeed and rv fields from the views with ids fl_feed and rv in the
 * inflated layout. unbind keeps both references.
 */
package playing.guzheng.goodhelper.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import playing.guzheng.goodhelper.R;

public class Page2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Page2Fragment_ViewBinding(Page2Fragment target, View source) {
        // The quoted text names the field in ButterKnife's error if the view is missing or of
        // another type.
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }

}
