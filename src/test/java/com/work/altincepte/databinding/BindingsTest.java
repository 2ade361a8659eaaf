/*
 * Inflates each listed view binding with an activity's inflater, so a layout missing a bound view
 * or holding it as another type makes this test fail. For three layouts it also checks that the
 * root is the view the binding exposes under the root's id.
 */
package com.work.altincepte.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.work.altincepte.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** bind throws on the first view its layout lacks or holds with another type. */
    @Test
    public void everyBindingBindsItsLayout() {
        // Only create() is called, since the test needs just the inflater.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).create().get().getLayoutInflater();
        AcilisBinding acilis = AcilisBinding.inflate(inflater);
        // findChildViewById skips the root, so a field for the root's own id has to be taken from
        // the root itself; assertSame checks that.
        assertSame(acilis.getRoot(), acilis.acilisPage);
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        assertSame(login.getRoot(), login.login);
        ListItemBinding item = ListItemBinding.inflate(inflater);
        assertSame(item.getRoot(), item.frameLayout);
        // These calls have no assertion; passing means inflation did not throw.
        ActivityAraBinding.inflate(inflater);
        ActivityDetayBorsaBinding.inflate(inflater);
        ActivityDetayOtherBinding.inflate(inflater);
        ActivityMainBinding.inflate(inflater);
        ListBorsaBinding.inflate(inflater);
        PariteBinding.inflate(inflater);
    }
}
