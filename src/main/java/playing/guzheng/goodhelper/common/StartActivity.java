/*
 * Entry screen that gates the splash on the privacy dialog: agreeing opens SplashActivity,
 * disagreeing just closes, and when no dialog is shown the splash starts at once.
 */
package playing.guzheng.goodhelper.common;

import android.content.Intent;

import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.base.BaseActivity;
import playing.guzheng.goodhelper.mine.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        boolean showed = PrivacyDialog.showIfFirstLaunch(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(context, SplashActivity.class));
                finish();
            }
        });
        // When showIfFirstLaunch reports that no dialog was shown, the splash starts here;
        // otherwise navigation waits for the listener.
        if (!showed) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
