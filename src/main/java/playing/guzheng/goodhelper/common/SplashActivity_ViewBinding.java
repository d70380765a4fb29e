/*
 * Binds SplashActivity's ad container: the constructor finds splash_container in the given view
 * and assigns it to the target's field, and unbind has nothing to release.
 */
package playing.guzheng.goodhelper.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import playing.guzheng.goodhelper.R;

public class SplashActivity_ViewBinding implements Unbinder {
    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target,View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // no references are kept
    }
}
