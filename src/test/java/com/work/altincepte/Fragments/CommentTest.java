/*
 * Drives the comments tab of a detail screen through its widgets. comments() opens a fresh detail
 * screen with the stored comments cleared. post() types text, taps send and drains the main looper
 * so the screen's reaction can be checked. One test checks that a signed-in user's comment is
 * listed with surrounding spaces removed and that the box is then emptied. The other checks that
 * an empty comment gets a toast and no list, and that a signed-out user gets a dialog whose
 * positive button finishes the screen and starts Login.
 */
package com.work.altincepte.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.work.altincepte.Activity.Detay_other;
import com.work.altincepte.Activity.Login;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class CommentTest extends AppTest {

    /** The comments tab of the detail screen of the currency list's first row. */
    private static Detay_other comments() {
        // vpKonum is static, so it keeps whatever an earlier test or tab set; fixing it here makes
        // id 0 refer to the currency list the javadoc names.
        MainActivity.vpKonum = "doviz";
        // Clearing the path makes every launch start with no comments, which is why a single post
        // yields exactly one row.
        FirebaseDatabase.getInstance().getReference("comments").setValue(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detay_other.class).putExtra("id", 0);
        return Robolectric.buildActivity(Detay_other.class, intent).setup().get();
    }

    private static void post(Detay_other detail, String text) {
        ((EditText) detail.findViewById(R.id.commentBox)).setText(text);
        detail.findViewById(R.id.send).performClick();
        // Idling runs the work the click posted, such as the toast, the dialog or the list update,
        // before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signedInUserPostsACommentThatTheListShows() {
        // Creating the account also signs it in, so the screen sees a current user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("yorum@ornek.com", "sifre1");
        // The row is expected to show this stored name right after its leading "A | " cell.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("name", "Ayşe").commit();
        Detay_other detail = comments();
        post(detail, "  Dolar yükselir ");

        List<String> rows = rows(detail.getWindow().getDecorView(), R.id.recy);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("A | Ayşe | "));
        assertTrue(rows.get(0), rows.get(0).endsWith(" | Dolar yükselir"));
        // The box is emptied after a successful send.
        assertEquals("", ((EditText) detail.findViewById(R.id.commentBox)).getText().toString());
    }

    @Test
    public void emptyCommentIsRefusedAndSignedOutUserIsAskedToSignIn() {
        // The user is signed in, so any refusal here comes from the empty text and not from a
        // missing user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bos@ornek.com", "sifre1");
        Detay_other detail = comments();
        post(detail, "");
        assertEquals("Boş yorum gönderilemez", ShadowToast.getTextOfLatestToast());
        // No adapter means the refused comment built no list at all.
        assertNull(((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recy)).getAdapter());

        FirebaseAuth.getInstance().signOut();
        detail = comments();
        post(detail, "yorum");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Giriş yapmanız gerekiyor, giriş yapmak ister misiniz?", shadowOf(dialog).getMessage().toString());
        // The screen stays open while the dialog waits; only the positive button finishes it.
        assertFalse(detail.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertEquals(Login.class.getName(), started(detail));
    }
}
