// Stand-in for the vivo splash ad: with a network it shows the app title as the ad, a tap skips it
// and it times out five seconds after it shows; without one it fails.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private TextView view;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            handler.post(() -> listener.onAdFailed(new VivoAdError("no network connected")));
            return;
        }
        view = new TextView(activity);
        view.setText(adParams.getAppTitle());
        view.setOnClickListener(v -> handler.post(listener::onAdSkip));
        handler.post(() -> {
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, 5000);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null) {
            view.setOnClickListener(null);
        }
    }
}
