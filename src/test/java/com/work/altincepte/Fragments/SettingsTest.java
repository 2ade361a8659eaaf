/*
 * Exercises the settings screen of MainActivity and the screens it opens. openMain builds a new
 * activity before each test. tap clicks a view by id, drains the main looper so the click and any
 * fragment change complete, then returns the fragment in fragment_container. text reads a TextView
 * by id. The tests cover the login button in both states, the rate link's store intent, the
 * dark-mode switch, and the about, messages and contact screens, each returning to ek2 by its back
 * arrow.
 */
package com.work.altincepte.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.work.altincepte.Activity.Login;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {
    /**
     * Rebuilt before each test by openMain.
     */
    private MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view with this id on the screen fragment_container shows, and returns the next screen. */
    private Fragment tap(int id) {
        main.findViewById(id).performClick();
        // Without idling, the fragment change the click started may not have run yet, and
        // findFragmentById would return the old screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheUserAndSignOutOrIn() {
        // Creating the account signs it in, so settings shows its e-mail and offers sign-out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ayar@ornek.com", "sifre1");
        navigate(main, R.id.nav_settings);
        assertEquals("ayar@ornek.com", text(R.id.userName));
        assertEquals("Çıkış yap", text(R.id.login));
        tap(R.id.login);
        // Tapping while signed in clears the current user and asks for a restart by toast.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Çıkış yaptınız, lütfen uygulamayı yeniden başlatın.", ShadowToast.getTextOfLatestToast());

        // Navigating again re-reads the signed-out state: an empty user name and a sign-in label.
        // The same button then starts Login.
        navigate(main, R.id.nav_settings);
        assertEquals("", text(R.id.userName));
        assertEquals("Giriş yap", ((Button) main.findViewById(R.id.login)).getText().toString());
        tap(R.id.login);
        assertEquals(Login.class.getName(), started(main));
    }

    @Test
    public void rateLinkOpensTheStoreAndTheSwitchSetsDarkMode() {
        navigate(main, R.id.nav_settings);
        tap(R.id.linear_layout3);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate link opens the store page for the app's package id.
        assertEquals("market://details?id=com.altincepte", store.getDataString());

        UiModeManager uiModeManager = (UiModeManager) main.getSystemService(Context.UI_MODE_SERVICE);
        ((Switch) main.findViewById(R.id.switch3)).setChecked(true);
        assertEquals(UiModeManager.MODE_NIGHT_YES, uiModeManager.getNightMode());
        ((Switch) main.findViewById(R.id.switch3)).setChecked(false);
        assertEquals(UiModeManager.MODE_NIGHT_NO, uiModeManager.getNightMode());
    }

    @Test
    public void aboutShowsTheMessageAndFollowsItsChanges() {
        // The value is written before the about screen opens, so it appears at once.
        FirebaseDatabase.getInstance().getReference("message").setValue("Altın ve döviz fiyatları");
        navigate(main, R.id.nav_settings);
        assertTrue(tap(R.id.linear_layout5) instanceof InfoFragment);
        assertEquals("Altın ve döviz fiyatları", text(R.id.textview));
        // A second write checks that the screen follows changes instead of reading the value once.
        FirebaseDatabase.getInstance().getReference("message").setValue("Yeni sürüm");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Yeni sürüm", text(R.id.textview));
        assertTrue(tap(R.id.arrow_back) instanceof ek2);
    }

    @Test
    public void messagesShowTitleAndText() {
        // The title and the text come from two separate paths.
        FirebaseDatabase.getInstance().getReference("bildirimbaslik").setValue("Duyuru");
        FirebaseDatabase.getInstance().getReference("bildirimaciklama").setValue("Piyasalar yarın kapalı");
        navigate(main, R.id.nav_settings);
        assertTrue(tap(R.id.linear_layout6) instanceof NotificationFragment);
        assertEquals("Duyuru", text(R.id.message1));
        assertEquals("Piyasalar yarın kapalı", text(R.id.message2));
        assertTrue(tap(R.id.arrow_back) instanceof ek2);
    }

    @Test
    public void contactOpensAndGoesBack() {
        navigate(main, R.id.nav_settings);
        // The contact screen returns through its own back id, contact_back, not arrow_back.
        assertTrue(tap(R.id.iletisim) instanceof contactFragment);
        assertTrue(tap(R.id.contact_back) instanceof ek2);
    }
}
