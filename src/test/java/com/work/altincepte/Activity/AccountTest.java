/*
 * Runs the sign-up and sign-in screens under Robolectric and checks what each path leaves behind:
 * the signed-in user, the stored profile, the latest toast and the next started activity. Helpers
 * build an activity, type into its fields, tap a button and idle the main looper so Firebase
 * callbacks finish before the asserts. Google sign-in is driven by answering the activity's
 * request with an account built in the test. Each test begins signed out through AppTest.
 */
package com.work.altincepte.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // Draining earlier started intents first means started() after the click reports only an
        // activity this tap opened.
        started(activity);
        activity.findViewById(id).performClick();
        // Idling runs the Firebase completion listeners posted to the main thread, so their toasts
        // and startActivity calls happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Register register(String name, String email, String password) {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        type(register, R.id.register_name, name);
        type(register, R.id.register_email, email);
        type(register, R.id.register_password, password);
        // The phone field gets a fixed value so only name, e-mail and password vary between tests.
        type(register, R.id.register_phone, "5550000000");
        click(register, R.id.register_button);
        return register;
    }

    private static Login login(String email, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        type(login, R.id.login_mail, email);
        type(login, R.id.login_password, password);
        click(login, R.id.login_button);
        return login;
    }

    private static String read(String path) {
        // A one-slot array lets the anonymous listener hand back its value; it stays null if the
        // listener never fires or the path holds no String.
        String[] value = new String[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** A Google account with this id token, read from the JSON form Play services keeps accounts in. */
    private static GoogleSignInAccount account(String idToken) throws JSONException {
        return GoogleSignInAccount.zab(new JSONObject().put("tokenId", idToken).put("expirationTime", "0")
                .put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", "1").toString());
    }

    /** Answers the Google sign-in screen with an account, as Google's sign-in would. */
    private static void googleAnswers(Activity activity, int button, int requestCode, GoogleSignInAccount account) {
        shadowOf(activity).clearNextStartedActivities();
        // the sign-in button passes taps on from the button inside it
        ((ViewGroup) activity.findViewById(button)).getChildAt(0).performClick();
        // The tap must have started a request for result with the activity's own code, such as
        // GOOGLE_SIGN_IN_CODE for Login.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // Cleared again so started() afterwards sees only what the result handler opened, not the
        // sign-in intent.
        shadowOf(activity).clearNextStartedActivities();
        // The account travels in the result intent's extras with RESULT_OK; idling then lets the
        // Firebase sign-in finish.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerCreatesTheAccountAndStoresTheUser() {
        // The padded e-mail must come back trimmed, both on the Firebase user and under
        // users/<uid>.
        Register register = register("Ali Veli", " ali@ornek.com ", "gizli1");
        String uid = FirebaseAuth.getInstance().getUid();
        assertEquals("ali@ornek.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("Ali Veli", read("users/" + uid + "/name"));
        assertEquals("ali@ornek.com", read("users/" + uid + "/email"));
        assertEquals("Ali Veli", register.getSharedPreferences("user", Context.MODE_PRIVATE).getString("name", null));
        assertEquals("Kayit Basarili, Lutfen Giris Yapiniz", ShadowToast.getTextOfLatestToast());
        assertEquals(Login.class.getName(), started(register));
    }

    @Test
    public void registerRefusesEmptyFieldsAndATakenEmail() {
        register("  ", "bos@ornek.com", "gizli1");
        assertEquals("Lütfen gerekli alanları doldurun", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        register("Bora", " ", "gizli1");
        assertEquals("Lütfen gerekli alanları doldurun", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        register("Ayşe", "ayse@ornek.com", "gizli1");
        FirebaseAuth.getInstance().signOut();
        // The same e-mail a second time is refused with a "Hata" toast and opens nothing.
        Register again = register("Ayşe", "ayse@ornek.com", "gizli2");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hata"));
        assertNull(started(again));
    }

    @Test
    public void googleSignUpSignsInAndOpensMainOnlyWhenFirebaseTakesTheAccount() throws JSONException {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        // Firebase refuses the default account, so the first answer must leave the user signed out
        // with an error toast; only the account built with an id token gets through.
        googleAnswers(register, R.id.googleRegister, Register.GOOGLE_REGISTER_CODE, GoogleSignInAccount.createDefault());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hata"));
        assertNull(started(register));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        googleAnswers(register, R.id.googleRegister, Register.GOOGLE_REGISTER_CODE, account("google-token-1"));
        assertEquals("Google Hesabinizla Giris Yapildi", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started(register));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    @Test
    public void registeredUserSignsInOnLogin() {
        register("Can", "can@ornek.com", "parola1");
        FirebaseAuth.getInstance().signOut();
        // Login trims both fields, so the padded " parola1 " still matches the registered
        // "parola1".
        Login login = login(" can@ornek.com ", " parola1 ");
        assertEquals(MainActivity.class.getName(), started(login));
        assertEquals("can@ornek.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void wrongOrBlankPasswordStaysOnLogin() {
        register("Deniz", "deniz@ornek.com", "parola1");
        FirebaseAuth.getInstance().signOut();
        // A wrong password ends in the error branch of Login's listener; a blank one is stopped
        // before Firebase is called.
        Login login = login("deniz@ornek.com", "yanlis");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hata"));
        assertNull(started(login));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        login = login("deniz@ornek.com", " ");
        assertEquals("Lütfen gerekli alanları doldurun", ShadowToast.getTextOfLatestToast());
        assertNull(started(login));
    }

    @Test
    public void loginLinksToRegisterAndSignsInWithGoogle() throws JSONException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        click(login, R.id.logInRegisterText);
        assertEquals(Register.class.getName(), started(login));
        // After the Google answer for Login's code, the user is signed in and MainActivity opens.
        googleAnswers(login, R.id.googleSign, Login.GOOGLE_SIGN_IN_CODE, account("google-token-2"));
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }
}
