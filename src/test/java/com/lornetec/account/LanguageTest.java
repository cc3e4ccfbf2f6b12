/*
 * Checks the language choice on the welcome screen. The tapped button stores a locale code in
 * AppPrefs, and the screens reached after it show their texts in that language. The first test
 * starts logged out and goes through the slider to login. The second stores a logged-in user first
 * and goes straight to the main screen.
 */
package com.lornetec.account;

import static com.lornetec.account.Screens.app;
import static com.lornetec.account.Screens.next;
import static com.lornetec.account.Screens.open;
import static com.lornetec.account.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lornetec.R;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.SliderActivity;
import com.lornetec.activities.WelcomeActivity;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Before
    public void startApp() {
        Screens.startApp();
    }

    @Test
    public void frenchIsStoredAndTheNextScreensShowInFrench() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        tap(welcome, R.id.french);
        assertEquals("fr", AppPrefs.INSTANCE.getLocale(app()));

        // The slider is reached from the welcome screen rather than opened on its own, and its
        // skip label must already read in French.
        SliderActivity slider = next(welcome, SliderActivity.class);
        assertEquals("Passer", ((TextView) slider.findViewById(R.id.skip)).getText().toString());
        tap(slider, R.id.skip);
        LoginActivity login = next(slider, LoginActivity.class);
        assertEquals("Se connecter", ((TextView) login.findViewById(R.id.login)).getText().toString());
    }

    @Test
    public void englishOpensMainWhenLoggedIn() {
        // Login state and name are stored before the welcome screen opens, so it meets a logged-in
        // user. The greeting checked below is built from that stored full name.
        AppPrefs.INSTANCE.setLoggedIn(app(), true);
        AppPrefs.INSTANCE.setFullName(app(), "Eve");
        WelcomeActivity welcome = open(WelcomeActivity.class);
        tap(welcome, R.id.english);
        assertEquals("en", AppPrefs.INSTANCE.getLocale(app()));
        MainActivity main = next(welcome, MainActivity.class);
        assertEquals("Hello Eve!", ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());
    }
}
