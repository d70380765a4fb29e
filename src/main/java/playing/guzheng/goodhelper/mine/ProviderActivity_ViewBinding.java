/*
 * Binds the lookup screen's four fields by looking each id up in source and assigning the cast
 * view. No click listeners are attached here; the back and search buttons are wired by hand in
 * initView, so the constructor must run before initView.
 */
package playing.guzheng.goodhelper.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;

public class ProviderActivity_ViewBinding implements Unbinder {
  @UiThread
  public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
    // Each lookup throws with the field name if the id is missing or has another view type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'result'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    // Bound views are not released.
  }
}
