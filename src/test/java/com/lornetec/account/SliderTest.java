/*
 * Tests the intro slider: it has four pages, shows skip and hides getStarted on every page but the
 * last, swaps the two on the last page and back when leaving it, and getStarted on the last page
 * opens LoginActivity.
 */
package com.lornetec.account;

import static com.lornetec.account.Screens.next;
import static com.lornetec.account.Screens.open;
import static com.lornetec.account.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lornetec.R;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.SliderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    @Before
    public void startApp() {
        Screens.startApp();
    }

    @Test
    public void pagesThroughFourSlidesThenGetStartedOpensLogin() {
        SliderActivity slider = open(SliderActivity.class);
        ViewPager pager = slider.findViewById(R.id.viewPager);
        View skip = slider.findViewById(R.id.skip);
        View getStarted = slider.findViewById(R.id.getStarted);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.INVISIBLE, getStarted.getVisibility());

        for (int page = 1; page <= 3; page++) {
            // Jumping without animation, then idling, moves through pages 1 to 3 so the last page
            // is index 3.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.INVISIBLE, skip.getVisibility());
        assertEquals(View.VISIBLE, getStarted.getVisibility());

        // Going back to page 2 shows skip again and hides getStarted.
        pager.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.INVISIBLE, getStarted.getVisibility());

        pager.setCurrentItem(3, false);
        // getStarted is only visible on page 3, so the pager is moved there before tapping it.
        tap(slider, R.id.getStarted);
        next(slider, LoginActivity.class);
    }
}
