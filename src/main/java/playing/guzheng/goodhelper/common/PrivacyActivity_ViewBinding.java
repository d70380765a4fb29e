/*
 * ButterKnife binding for PrivacyActivity that fills its webView and topBar fields by looking up
 * R.id.webView and R.id.topBar in the source view. If either view is missing or has the wrong
 * type, it fails with an error naming the quoted field.
 */
package playing.guzheng.goodhelper.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import playing.guzheng.goodhelper.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    /**
     * Empty, so both bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
