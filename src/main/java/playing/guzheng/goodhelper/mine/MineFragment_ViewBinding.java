/*
 * Binds the profile fragment's three fields and routes four views' clicks to viewClick through
 * debouncing listeners. viewClick then tells them apart by id. The constructor must run before
 * MineFragment.initView reads topBar, flFeed and tvProvider.
 */
package playing.guzheng.goodhelper.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;

public class MineFragment_ViewBinding implements Unbinder {
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // tv_provider is both a field and a click target, so it is found once with findRequiredView.
    // The same view is then cast with castView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
    target.tvProvider = Utils.castView(view, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // btn_advice, online_setting and setting have no fields; they are looked up only to attach
    // listeners, and each lookup throws if its id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_advice, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_setting, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
