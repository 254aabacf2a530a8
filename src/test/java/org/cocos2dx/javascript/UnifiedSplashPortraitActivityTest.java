/*
 * Robolectric tests that drive UnifiedSplashPortraitActivity through its lifecycle with an
 * ActivityController and check how it hands off to AppActivity. They lean on the stub splash ad:
 * with a network it posts a TextView holding the app title, a tap posts a skip, and a time-over
 * follows five seconds after showing; without a network it posts a failure. Each path must start
 * AppActivity and finish the splash.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.fkjhdwc.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    /**
     * JUnit makes a new test instance per method, so every test gets a fresh controller; the first
     * test replaces it with one built from the launch intent.
     */
    private ActivityController<UnifiedSplashPortraitActivity> splash = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class);

    private ViewGroup container() {
        return splash.get().findViewById(R.id.container_splash_ad_view);
    }

    private void assertMainOpened() {
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        assertEquals(AppActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void startShowsAdWithAppTitle() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(UnifiedSplashPortraitActivity.class.getName(), launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(UnifiedSplashPortraitActivity.class, launch).setup();
        // The single child is the stub's title TextView, handed over in its ready callback.
        assertEquals(1, container().getChildCount());
        assertEquals(app.getString(R.string.app_name), ((TextView) container().getChildAt(0)).getText().toString());
    }

    @Test
    public void timeOverOpensMainAndBackIsIgnored() {
        splash.setup().get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        // Five seconds of main-looper time runs the stub's delayed time-over callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertMainOpened();
    }

    @Test
    public void skipOpensMainAndDestroyReleasesAd() {
        splash.setup();
        container().getChildAt(0).performClick();
        // The tap only posts the skip callback, so the looper must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container().getVisibility());
        assertMainOpened();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Null here shows that no second AppActivity start came from the pending time-over, which
        // the stub's destroy drops; the first start was already taken by the check above.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void noNetworkOpensMainAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stub's loadAd posts a failure instead of showing an ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        splash.setup();
        assertMainOpened();
        assertEquals(0, container().getChildCount());
    }

    @Test
    public void returnAfterPauseOpensMain() {
        splash.setup().pause().resume();
        assertMainOpened();
    }
}
