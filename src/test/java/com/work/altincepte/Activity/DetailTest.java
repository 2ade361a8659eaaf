/*
 * Opens the detail screens for price and stock rows and checks the values they show from the price
 * feed. Rows are reached either the way a user would, through MainActivity's markets tab and a
 * tapped row, or by setting MainActivity.vpKonum and sending a row id directly. Each check waits
 * until the feed has filled a name or price field.
 */
package com.work.altincepte.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.Start;

public class DetailTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Detay_other detail(Intent intent) {
        Detay_other detail = Robolectric.buildActivity(Detay_other.class, intent).setup().get();
        // The detail screen fills its fields from the feed asynchronously, so an empty unitName
        // means the answer has not arrived yet.
        Start.waitFor(() -> text(detail, R.id.unitName).length() > 0);
        return detail;
    }

    private static int barColour(Detay_other detail) {
        // The bar's background must be a plain ColorDrawable here, or the cast throws.
        return ((ColorDrawable) detail.findViewById(R.id.topBar).getBackground()).getColor();
    }

    @Test
    public void tappedCurrencyRowOpensItsDetailWithTabsAndBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 of the markets pager is the currency list, and selecting it sets vpKonum to
        // "doviz", which the detail screen reads.
        View currencies = tab(navigate(main, R.id.nav_markets).getView(), R.id.view_pager_ek1, 1);
        // Row 1 of the currency list is tapped; its detail below is Euro.
        tap(currencies, R.id.recycler_a, 1, R.id.frameLayout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Detay_other.class.getName(), intent.getComponent().getClassName());
        assertEquals("doviz", MainActivity.vpKonum);

        Detay_other detail = detail(intent);
        assertEquals("Euro", text(detail, R.id.unitName));
        assertEquals("36.57", text(detail, R.id.unitPrice));
        assertEquals("36.72", text(detail, R.id.unitSell));
        assertEquals("-0.18", text(detail, R.id.unitDiff));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // The comments tab comes before the data tab.
        assertEquals("YORUMLAR", tabs.getTabAt(0).getText().toString());
        assertEquals("VERİLER", tabs.getTabAt(1).getText().toString());
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void eachListReadsTheKeyAtThePositionAndTheChangeColoursTheBar() {
        // Each case is list name, row id, expected name, expected sell text and the colour
        // resource the top bar must take for that row's change.
        Object[][] cases = {
                {"altin", 6, "Reşat Altın", "21030.99", R.color.sabitcolor},
                {"altin", 1, "Gram Altın", "2889.95", R.color.koyukirmizi},
                {"coin", 23, "EOS", "505.50", R.color.koyuyesil},
                {"parite", 0, "EUR/USD", "1.0507", R.color.koyuyesil},
        };
        for (Object[] c : cases) {
            // vpKonum is set before the detail is built, because it picks which list the id is
            // looked up in.
            MainActivity.vpKonum = (String) c[0];
            Detay_other detail = detail(new Intent(RuntimeEnvironment.getApplication(), Detay_other.class).putExtra("id", (int) c[1]));
            assertEquals(c[0] + " " + c[1], c[2], text(detail, R.id.unitName));
            assertEquals(c[3], text(detail, R.id.unitSell));
            assertEquals(detail.getColor((int) c[4]), barColour(detail));
        }
    }

    @Test
    public void tappedStockOpensItsSurfaceData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is the stock list, whose rows sit in recycler_b and are tapped through their root
        // view; row 41 is the one checked below.
        View stocks = tab(navigate(main, R.id.nav_markets).getView(), R.id.view_pager_ek1, 3);
        tap(stocks, R.id.recycler_b, 41, R.id.root);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Detay_borsa.class.getName(), intent.getComponent().getClassName());

        Detay_borsa detail = Robolectric.buildActivity(Detay_borsa.class, intent).setup().get();
        Start.waitFor(() -> text(detail, R.id.alisborsa).length() > 0);
        assertEquals("Türk Hava Yolları", text(detail, R.id.isim));
        // values and ids are paired by index: each string is the expected text of the view with
        // the id at the same position.
        String[] values = {"148.17", "148.22", "146.69", "147.43", "151.13", "145.21", "162.99", "133.35", "3.74"};
        int[] ids = {R.id.alisborsa, R.id.satisborsa, R.id.acilisborsa, R.id.kapanisborsa, R.id.yuksekborsa,
                R.id.dusukborsa, R.id.tavanborsa, R.id.tabanborsa, R.id.yuzdedegisimborsa};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(detail, ids[i]));
        }
    }
}
