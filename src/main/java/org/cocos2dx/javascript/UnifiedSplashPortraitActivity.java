/*
 * Shows a portrait splash ad at launch and then hands off to AppActivity. onCreate initialises the
 * vivo ad SDK and the vivo union SDK, pre-initialises Umeng, sets the layout, and then loadAd
 * builds the ad parameters and requests the splash. The listener drives the rest: a ready ad view
 * is placed in the container, while failure, skip or timer end each lead to goToMainActivity,
 * which starts AppActivity and finishes this one. The isForceMain flag links onPause and onResume,
 * so coming back from any pause also goes to the main screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xy.fkjhdwc.vivo.R;

public class UnifiedSplashPortraitActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";
    
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;

    // Set once the activity is paused; on return the splash is skipped and the main screen opened.
    private boolean isForceMain = false;
    private View adView;
    private ViewGroup mContainerView;
    protected void onCreate(Bundle savedInstanceState) {
        // The controller reports location, phone state, wifi state and external-write access as
        // allowed, but supplies no location or IMEI value of its own.
        VAdConfig config = new VAdConfig.Builder().setMediaId("YOUR_VIVO_MEDIA_ID").setDebug(true).setCustomController(new VCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public String getImei() {
                return null;
            }

            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

        }).build();
        // The init result is only logged, and loading the ad does not wait for it or depend on it.
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("===SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError e) {
                Log.e("===SDKInit", "failed: " + e.toString());
            }
        });

        VOpenLog.setEnableLog(true);
        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
        super.onCreate(savedInstanceState);
        // getLayoutRes returns a fixed resource id, so this guard passes. Skipping setContentView
        // would make the container lookup in initView return null.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
    }

    private void initView(){
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    /**
     * Any earlier ad is destroyed before a new one is built, so repeated calls keep only one live
     * splash object. adParams is rebuilt first because the constructor takes it.
     */
    protected void loadAd() {
        if (splashAd != null) {
            splashAd.destroy();
        }

        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * Does nothing until onAdReady has stored a view. removeAllViews clears earlier content, so
     * only the latest ad view is shown.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }



    // Back is ignored while the splash is showing.
    @Override
    public void onBackPressed() {
    }

    /**
     * Failure, skip and timer end each end the splash by calling goToMainActivity, while show and
     * click only log.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError e) {
            Log.d(TAG, "onAdFailed: " + e.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Skip and timer end tear the ad view down the same way. The null check stops the
            // teardown from touching a view that is already gone.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Any earlier pause, such as another screen covering this one, has set isForceMain.
        // Returning here then goes straight to the main screen instead of waiting on the splash.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * finish removes the splash from the back stack, so Back from AppActivity does not return
     * here.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object when the activity goes away, including after goToMainActivity has
        // finished it.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
    /**
     * Builds the splash parameters for the given position id: fetch timeout value 4000, title from
     * the app_name string resource, a fixed description, a back URL and splash orientation value
     * 1.
     */
    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    /**
     * The one layout id used by both the guard and setContentView in onCreate.
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

}
