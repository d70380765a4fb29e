/*
 * Binds DetailActivity's top bar and WebView fields to the views with ids top_bar and webview in
 * the inflated layout. Each lookup throws, naming the field, when the id is absent or the view is
 * not of the expected type, so the layout must keep both ids.
 */
package playing.guzheng.goodhelper.ui.second;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.view.ProgressWebView;

public class DetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
