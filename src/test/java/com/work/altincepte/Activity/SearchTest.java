/*
 * Checks the search screen once both of its feeds have loaded: what a query lists, how it matches,
 * and that a tapped price row opens its detail.
 */
package com.work.altincepte.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.work.altincepte.Adaptor.BorsaAdaptor;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import host.Start;

public class SearchTest extends AppTest {

    private static List<String> search(Ara ara, String query) {
        EditText box = ara.findViewById(R.id.arama);
        box.setText(query);
        // The search runs on the keyboard's search action, and the rows are read right after it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Start.rows(ara.findViewById(R.id.recycler_arama));
    }

    private static Ara loaded() {
        Ara ara = Robolectric.buildActivity(Ara.class).setup().get();
        // The price list and the stock list load separately, so the test waits for both to reach
        // their full sizes.
        Start.waitFor(() -> ara.liste.size() == 28 + 34 && ara.borsa.size() == 52);
        return ara;
    }

    @Test
    public void searchFindsAPriceAndAStockATappedPriceOpensItsDetailAndAnEmptyQueryClears() {
        Ara ara = loaded();
        assertEquals(Arrays.asList("Gram Altın | 2852.87"), search(ara, "Gram Altın"));
        assertEquals(Arrays.asList("THYAO | Türk Hava Yolları | 141"), search(ara, "Türk Hava"));
        assertEquals(0, search(ara, "").size());

        assertEquals(Arrays.asList("Çeyrek Altın | 4668.60"), search(ara, "çeyrek"));
        tap(ara.findViewById(android.R.id.content), R.id.recycler_arama, 0, R.id.frameLayout);
        assertEquals(Detay_other.class.getName(), started(ara));
    }

    @Test
    public void matchIgnoresSpacesAndCaseAndATieShowsStocks() {
        Ara ara = loaded();
        // Case and spaces, even inside the query, are ignored: " GRAM altın " and "e t h" still
        // match.
        assertEquals(Arrays.asList("Gram Altın | 2852.87"), search(ara, " GRAM altın "));
        assertEquals(Arrays.asList("ETH | 1819987.80"), search(ara, "e t h"));
        // With no match in either list the counts tie at zero, and the list keeps the stock
        // adapter, as the next assert checks.
        assertEquals(0, search(ara, "yok böyle").size());
        assertTrue(((RecyclerView) ara.findViewById(R.id.recycler_arama)).getAdapter() instanceof BorsaAdaptor);
    }
}
