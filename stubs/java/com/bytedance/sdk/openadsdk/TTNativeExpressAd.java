// Stand-in for the ad SDK's express ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd): a placeholder
// panel with a 关闭 button, shown in a container (banner, feed) or over the screen (interstitial).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    private final Context context;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    /**
     * The panel for a container; 关闭 takes it out again.
     */
    public View getExpressAdView() {
        return Placeholder.panel(context, "关闭", v -> {
            View panel = (View) v.getParent();
            ((ViewGroup) panel.getParent()).removeView(panel);
        });
    }

    /**
     * Shows the panel over the activity; onClose runs when 关闭 closes it.
     */
    public void showInteractionExpressAd(Activity activity, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(Placeholder.panel(activity, "关闭", v -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
    }
}
