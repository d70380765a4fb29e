/*
 * Runs the app's launch sequence: it fetches remote configuration, sets the ad flags in AdConfig
 * and AdActivity from the reply, initialises analytics and the ad SDK, then shows a splash ad in a
 * container or opens MainActivity. initViews picks one of two config requests. Both requests end
 * in onConfigLoaded, which calls checkAdInit after 500 ms. checkAdInit calls loadSplashAd2 only
 * when SDK init succeeds and showSplashAd is set. Closed ads, SDK failure, ad close and load or
 * render failure all leave through goToMainActivity, and both requests share one retryCount.
 */
package playing.guzheng.goodhelper.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import e.a.a.g.a;

import h.f.i.p;
import h.f.i.r;

import java.util.Map;

import playing.guzheng.goodhelper.MainActivity;
import playing.guzheng.goodhelper.R;
import playing.guzheng.goodhelper.ad.AdActivity;
import playing.guzheng.goodhelper.ad.AdConfig;
import playing.guzheng.goodhelper.ad.AdManager2;
import playing.guzheng.goodhelper.ad.AdUtils;
import playing.guzheng.goodhelper.base.BaseActivity;
import playing.guzheng.goodhelper.model.AdConfigModel;

public class SplashActivity extends BaseActivity {

    /**
     * Host for the splash ad view; SplashActivity_ViewBinding assigns it, it is made visible only
     * when an ad renders, and goToMainActivity empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Shared by the failure handlers of initAdConfig and loadAppConfig. Starting at 1 and retrying
     * while it is at most 2 allows three attempts: failures at 1 and 2 retry, and the failure at 3
     * moves on to onConfigLoaded.
     */
    private int retryCount = 1;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this activity closes with no transition animation, including
        // when goToMainActivity finishes it.
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置其为无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before any content is set, so both window changes come
        // before super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // When the launch only brought an existing task to the front, the whole splash sequence is
        // skipped and this activity just closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets AdActivity's ad timing so each pass through the splash starts with a first-show
        // state and no recorded show or load time.
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
        AdActivity.firstShow = true;
        // Ad configuration is fetched only when the app key is something other than "1" and a
        // splash code id is set; otherwise the general config is fetched with a fixed key.
        if (!"1".equals(AdConfig.getAppKey()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            Log.i("广告TAG", "开始InitAdConfig");
            initAdConfig();
        } else {
            loadAppConfig();
        }
    }

    private void initAdConfig() {
        // This method runs again on each retry, so this event is sent once per attempt.
        MobclickAgent.onEvent(this, "hou_tai", "Appid" + AdConfig.getAppKey());
        r request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getAppKey());
        request.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void e(AdConfigModel config) {
                Log.i("广告TAG", "http--" + config.toString());
                // Only a 200 code with a non-null obj map changes the ad settings below; any other
                // reply just sets adClosed to whether getCloseAd is 1.
                if (config.getCode() == 200) {
                    Map<String, String> map = config.getObj();
                    if (map != null) {
                        // Closes ads when status is "0" and the entry keyed by this build's
                        // umeng_channel string equals "5.3", ignoring case; this check and closeAd
                        // == 1 can only set adClosed, never clear it.
                        if ("0".equals(map.get("status")) && "5.3".equalsIgnoreCase(map.get(getString(R.string.umeng_channel)))) {
                            AdConfig.adClosed = true;
                        }
                        if (config.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }
                        // adMode starts from getVacation and is replaced only by an adMode string
                        // from "1" to "5"; any other or missing value keeps the vacation value.
                        AdConfig.adMode = config.getVacation();
                        String adMode = map.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        // adDelay is read in minutes and stored in milliseconds, e.g. "2" becomes
                        // 2 * 60 * 1000 = 120000; an empty or non-numeric value leaves the earlier
                        // adDelay in place.
                        String minute = map.get("adDelay");
                        if (!TextUtils.isEmpty(minute)) {
                            try {
                                int mm = Integer.parseInt(minute);
                                AdActivity.adDelay = mm * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String value = map.get("zol");
                        // && binds tighter than ||, so the splash shows when zol is empty and
                        // adMode is not 3, or whenever isAdAllowed is false; e.g. empty zol,
                        // adMode 3 and ads allowed gives false.
                        if (TextUtils.isEmpty(value) && AdConfig.adMode != 3 || !AdConfig.isAdAllowed()) {
                            AdConfig.showSplashAd = true;
                        } else {
                            AdConfig.showSplashAd = false;
                        }
                    } else {

                        AdConfig.adClosed = config.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = config.getCloseAd() == 1;
                }
                // Reached for every reply code, so only onError can cause a retry.
                onConfigLoaded();
            }

            @Override
            public void onError(Throwable throwable) {
                // Once the shared limit is reached the flow still goes on with whatever AdConfig
                // already holds.
                if (retryCount > 2) {
                    onConfigLoaded();
                    return;
                }
                retryCount++;
                initAdConfig();
            }

            @Override
            public void a() {

            }
        });

    }

    private void initUmeng() {
        // Only checkAdInit calls this, and only when ads are not closed, so start_app is never
        // sent while ads are closed.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.umeng_channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.onEvent(this, "start_app");
    }

    private void checkAdInit() {
        // adClosed here combines the config reply with onConfigLoaded's rule that an empty splash
        // code id closes ads.
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager2.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed SDK init marks ads closed, and navigation goes through
                    // runOnUiThread so it runs on the main thread whatever thread delivers the
                    // callback.
                    AdConfig.adClosed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMainActivity();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // When showSplashAd is false the SDK stays initialised but no splash is
                    // requested.
                    if (AdConfig.showSplashAd) {
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMainActivity();
                            }
                        });
                    }
                }
            });
        } else {
            goToMainActivity();
        }
    }

    private void loadSplashAd2() {
        if (!AdManager2.isReady()) {
            return;
        }
        Log.i("广告TAG", "开始加载广告" + AdConfig.getSplashCodeId());

        // The slot carries two sizes: the express template size in dp from AdUtils and the full
        // screen size in pixels for image ads.
        int screenWidth = AdUtils.getScreenWidthPx(this);
        int screenHeight = AdUtils.getScreenHeightPx(this);
        float w = AdUtils.getExpressWidthDp(this);
        float h = AdUtils.getExpressHeightDp(this, screenHeight);
        Log.d("广告TAG", "loadSplashAd--" + w + "--" + h + "--" + screenWidth + "--" + screenHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(w, h)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Records the slot id and both requested sizes before loading, so they can be set against
        // the later load and render events.
        MobclickAgent.onEvent(this, "start_load_splash", "广告位:" + AdConfig.getSplashCodeId() + "_"
                + "模块渲染尺寸：" + w + "*" + h + "-Image尺寸" + screenWidth + "*" + screenHeight
        );

        //创建TTAdNative对象
        TTAdNative mTTAdNative = AdManager2.getTTAdManager().createAdNative(this);
        //加载广告，超时时间为5秒
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The ad is shown here rather than in onSplashLoadSuccess, which only logs. The
                // listener set next opens MainActivity when the ad closes.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_success");
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_click");
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        MobclickAgent.onEvent(SplashActivity.this, "render_close", "关闭类型:" + closeType);
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both go straight to MainActivity instead of leaving the
                // splash on screen.
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_fail", AdConfig.getSplashCodeId() + "-" + error.getMsg());
                Log.d("广告TAG", "onSplashLoadFail--" + error.getCode() + "--" + error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                MobclickAgent.onEvent(SplashActivity.this, "render_fail", csjAdError.getCode() + ":" + csjAdError.getMsg());
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Only records the interaction type; the ad is not shown until
                // onSplashRenderSuccess.
                MobclickAgent.onEvent(SplashActivity.this, "splash_load_success",
                        "交互类型：" + csjSplashAd.getInteractionType()
                );
            }
        }, 5000);
    }

    private void goToMainActivity() {
        Log.d("广告TAG", "goToMainActivity-:");
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        // Emptying the container detaches any ad view before the activity finishes.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    private void loadAppConfig() {
        // Uses a fixed package-name key instead of the app key, and unlike initAdConfig it also
        // stores the app name and the per-store channel values.
        r request = p.n("api/queryConfigByKey");
        request.d("key", "playing.guzheng.goodhelper");

        request.b(AdConfigModel.class).g(h_2.c(this)).a(new a<AdConfigModel>() {
            @Override
            public void e(AdConfigModel config) {
                if (config.getCode() == 200) {
                    Map<String, String> map = config.getObj();
                    if (map != null) {
                        AdConfig.setAppName(map.get("appName"));

                        AdConfig.setHuaweiChannel(map.get("huawei"));
                        AdConfig.setVivoChannel(map.get("vivo"));
                        AdConfig.setXiaomiChannel(map.get("xiaomi"));
                        AdConfig.setOppoChannel(map.get("oppo"));
                        AdConfig.setThreeChannel(map.get("three"));

                        // Follows the same closeAd, adMode, adDelay and zol rules as initAdConfig
                        // but has no status/umeng_channel check, so only closeAd == 1 closes ads
                        // here.
                        if (config.getCloseAd() == 1) {
                            AdConfig.adClosed = true;
                        }
                        AdConfig.adMode = config.getVacation();
                        String adMode = map.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }
                        String minute = map.get("adDelay");
                        if (!TextUtils.isEmpty(minute)) {
                            try {
                                int mm = Integer.parseInt(minute);
                                AdActivity.adDelay = mm * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String value = map.get("zol");
                        if (TextUtils.isEmpty(value) && AdConfig.adMode != 3 || !AdConfig.isAdAllowed()) {
                            AdConfig.showSplashAd = true;
                        } else {
                            AdConfig.showSplashAd = false;
                        }
                    } else {
                        AdConfig.adClosed = config.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adClosed = config.getCloseAd() == 1;
                }
                onConfigLoaded();
            }

            @Override
            public void onError(Throwable throwable) {
                // Shares retryCount with initAdConfig; after three failed attempts the flow goes
                // on with the current AdConfig values.
                if (retryCount > 2) {
                    onConfigLoaded();
                    return;
                }
                retryCount++;
                loadAppConfig();
            }

            @Override
            public void a() {

            }
        });
    }

    private void onConfigLoaded() {
        Log.i("广告TAG", "showMain--" + AdConfig.adClosed);
        // An empty splash code id forces adClosed, so checkAdInit goes straight to MainActivity
        // without starting Umeng or the ad SDK.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        // checkAdInit runs 500 ms later through a Handler bound to the calling thread's looper.
        new Handler().postDelayed(() -> checkAdInit(), 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so Umeng can record this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
