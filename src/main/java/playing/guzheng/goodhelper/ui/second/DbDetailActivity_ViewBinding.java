/*
 * Connects DbDetailActivity's three annotated view fields to the views in its inflated layout. The
 * constructor looks each one up by id and casts it to the field's type. findRequiredViewAsType
 * fails, naming the quoted field, when an id is missing or the view has another type, so layout
 * ids and field types must stay in step with the activity.
 */
package playing.guzheng.goodhelper.ui.second;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.view.ProgressWebView;

public class DbDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
