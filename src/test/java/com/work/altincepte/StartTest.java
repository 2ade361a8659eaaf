/*
 * Checks how the app starts. The splash screen starts nothing until 900 ms of main-looper time
 * pass, then starts MainActivity and finishes, and a MainActivity built from that intent opens on
 * ek0. The second test walks the bottom navigation, checking which fragment each item shows and
 * how MainActivity.vpKonum changes.
 */
package com.work.altincepte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.work.altincepte.Activity.Ara;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.Activity.acilis;
import com.work.altincepte.Fragments.ek0;
import com.work.altincepte.Fragments.ek1;
import com.work.altincepte.Fragments.ek2;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void splashOpensMainActivityAfter900msAndItShowsHome() {
        acilis splash = Robolectric.buildActivity(acilis.class).setup().get();
        assertFalse(splash.isFinishing());
        assertNull(started(splash));
        // idleFor advances the looper's clock, so the delayed start runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the splash's own intent runs MainActivity with whatever extras the splash
        // passed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ek0);
    }

    @Test
    public void bottomNavigationShowsEachScreenAndSearchOpensAra() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(navigate(main, R.id.nav_markets) instanceof ek1);
        MainActivity.vpKonum = "doviz";
        // Settings leaves vpKonum as it was; home resets it to "altin".
        assertTrue(navigate(main, R.id.nav_settings) instanceof ek2);
        assertEquals("doviz", MainActivity.vpKonum);
        assertTrue(navigate(main, R.id.nav_home) instanceof ek0);
        assertEquals("altin", MainActivity.vpKonum);

        // Search keeps ek0 in place and starts Ara instead; the next check finds no further start.
        assertTrue(navigate(main, R.id.nav_search) instanceof ek0);
        assertEquals(Ara.class.getName(), started(main));
        assertNull(started(main));
    }
}
