/*
 * Tests the splash screen: after a delay between 1900 and 2100 milliseconds it starts
 * WelcomeActivity when nobody is logged in, and MainActivity when the logged-in flag in AppPrefs
 * is set.
 */
package com.lornetec.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lornetec.activities.MainActivity;
import com.lornetec.activities.SplashActivity;
import com.lornetec.activities.WelcomeActivity;
import com.lornetec.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started at 1900 ms, but something is at 2100 ms, which brackets the splash
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensWelcomeWhenNobodyIsLoggedIn() {
        assertEquals(WelcomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenLoggedIn() {
        // The flag must be set before the splash opens, since it chooses the next screen.
        AppPrefs.INSTANCE.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
