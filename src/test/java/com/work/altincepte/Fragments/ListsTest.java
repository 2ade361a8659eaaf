/*
 * Checks the home list and each markets tab against the feed data the tests run with. markets()
 * opens a new MainActivity on the markets screen, and tabRows picks a pager tab and reads the rows
 * of one of its lists. The tests cover per-tab row counts and sample rows, and check that
 * selecting a tab sets MainActivity.vpKonum. They also check that revisiting tabs does not
 * duplicate rows, and how lists react when FeedServer.replace swaps a feed body. Each swap is
 * undone in a finally block so later tests see the usual data.
 */
package com.work.altincepte.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.AppTest;
import com.work.altincepte.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import host.FeedServer;
import host.Start;

public class ListsTest extends AppTest {

    /**
     * Each call builds a new activity, so every tab read starts from a fresh screen.
     */
    private static View markets() {
        return navigate(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_markets).getView();
    }

    private static List<String> tabRows(int tab, int listId) {
        return rows(tab(markets(), R.id.view_pager_ek1, tab), listId);
    }

    @Test
    public void homeListsGoldKeysZeroToSixAndADraggedRowMovesWithItsKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ek0 home = (ek0) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<String> rows = rows(home.getView(), R.id.recycler_a);
        assertEquals(7, rows.size());
        assertEquals("Ons | 2661.00 | 0.05", rows.get(0));
        assertEquals("Ata Altın | 20347.47 | 0.59", rows.get(6));

        RecyclerView list = home.recyclerView;
        // Idling lets the list lay out its rows, so findViewHolderForAdapterPosition returns
        // holders to pass to onMove.
        shadowOf(Looper.getMainLooper()).idle();
        // Moving row 0 onto row 1 must reorder both parallel lists together: tur's first three
        // become 1, 0, 2 and turler's first two names trade places, so each row keeps its key.
        home.simpleCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList("1", "0", "2"), home.tur.subList(0, 3));
        assertEquals(Arrays.asList("Gram Altın", "Ons"), home.turler.subList(0, 2));
    }

    @Test
    public void marketsTabsAreTitledAndEachSetsVpKonum() {
        View markets = markets();
        TabLayout tabs = markets.findViewById(R.id.tab_layout_ek1);
        String[] titles = {"ALTIN", "DÖVİZ", "KRİPTO", "BORSA", "PARİTE"};
        String[] konum = {"altin", "doviz", "coin", "borsa", "parite"};
        ViewPager pager = markets.findViewById(R.id.view_pager_ek1);
        // Going from the last tab down makes every setCurrentItem call move to a page other than
        // the one selected just before.
        for (int i = 4; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            assertEquals(konum[i], MainActivity.vpKonum);
        }
    }

    @Test
    public void goldTabListsItsKeysWithoutSixEightAndTen() {
        List<String> rows = tabRows(0, R.id.recycler_a);
        // Thirteen rows, because keys six, eight and ten are left out of the gold tab.
        assertEquals(13, rows.size());
        assertEquals("Reşat Altın | 21030.99 | 0.00", rows.get(6));
        assertEquals("Gümüş | 38.87 | 1.40", rows.get(12));
    }

    @Test
    public void currencyTabListsItsFeed() {
        List<String> rows = tabRows(1, R.id.recycler_a);
        assertEquals(19, rows.size());
        assertEquals("Euro | 36.72 | -0.18", rows.get(1));
    }

    @Test
    public void cryptoTabListsItsFeedWithEosAndTrxTwice() {
        List<String> rows = tabRows(2, R.id.recycler_a);
        assertEquals(26, rows.size());
        assertEquals("BTC | 3413600.01 | 0.05", rows.get(0));
        // Row 23 repeats row 14, matching the test's name that EOS and TRX each appear twice in
        // this feed.
        assertEquals(rows.get(14), rows.get(23));
    }

    @Test
    public void parityTabListsItsFeed() {
        List<String> rows = tabRows(4, R.id.recycler_a);
        assertEquals(10, rows.size());
        assertEquals("USD/RUB | 101.5018 | -0.18", rows.get(1));
    }

    @Test
    public void aTabWhoseViewIsMadeAgainListsEachRowOnce() {
        View markets = markets();
        // Moving across every tab and back makes tab views be built again. The counts that follow
        // must equal those from a single visit (13, 19, 26, 10), so a rebuilt view must not append
        // its rows a second time.
        for (int index : new int[] {1, 2, 3, 4, 3, 2, 1, 0}) {
            tab(markets, R.id.view_pager_ek1, index);
        }
        // Tab 3 is skipped because its rows live in recycler_b.
        assertEquals(13, rows(tab(markets, R.id.view_pager_ek1, 0), R.id.recycler_a).size());
        assertEquals(19, rows(tab(markets, R.id.view_pager_ek1, 1), R.id.recycler_a).size());
        assertEquals(26, rows(tab(markets, R.id.view_pager_ek1, 2), R.id.recycler_a).size());
        assertEquals(10, rows(tab(markets, R.id.view_pager_ek1, 4), R.id.recycler_a).size());
    }

    @Test
    public void stockTabListsTheFirstFiftyStocksAndNoneWhenTheFeedHasFewer() {
        List<String> rows = tabRows(3, R.id.recycler_b);
        assertEquals(50, rows.size());
        assertEquals("AEFES | Anadolu Efes | 100", rows.get(0));
        assertEquals("VESTL | Vestel | 149", rows.get(49));

        // Builds a body with 49 entries, one fewer than the fifty the tab shows, to check the
        // short-feed case.
        StringBuilder fortyNine = new StringBuilder("{\"data\": [");
        for (int i = 0; i < 49; i++) {
            fortyNine.append(i == 0 ? "" : ",").append("{\"id\": 1, \"kod\": \"K\", \"ad\": \"A\", \"tip\": \"Hisse\"}");
        }
        // The name is the host plus the path, the same form FeedServer.find derives from a
        // request.
        FeedServer.replace("bigpara.hurriyet.com.tr/api/v1/hisse/list.json", fortyNine + "]}");
        try {
            View stocks = tab(markets(), R.id.view_pager_ek1, 3);
            // The toast signals that the tab has handled the feed; waitFor runs the looper until
            // it appears, for up to 15 s.
            Start.waitFor(() -> ShadowToast.getLatestToast() != null);
            // A short feed leaves the list without an adapter rather than showing a partial list.
            assertNull(((RecyclerView) stocks.findViewById(R.id.recycler_b)).getAdapter());
        } finally {
            // Passing null restores the data file for later tests.
            FeedServer.replace("bigpara.hurriyet.com.tr/api/v1/hisse/list.json", null);
        }
    }

    @Test
    public void aFeedMissingAKeyKeepsTheRowsBeforeIt() {
        // Keys 0, 1 and 3 are present but 2 is not, so only the rows for keys 0 and 1 are
        // expected. Each row shows the name, then satis and degisim: 0 gives "Dolar | 2 | 3".
        FeedServer.replace("altinfinans.com/api/doviz.json", "{\"0\": {\"alis\": \"1\", \"satis\": \"2\", \"degisim\": \"3\"},"
                + " \"1\": {\"alis\": \"4\", \"satis\": \"5\", \"degisim\": \"6\"}, \"3\": {\"alis\": \"7\", \"satis\": \"8\", \"degisim\": \"9\"}}");
        try {
            assertEquals(Arrays.asList("Dolar | 2 | 3", "Euro | 5 | 6"), tabRows(1, R.id.recycler_a));
        } finally {
            FeedServer.replace("altinfinans.com/api/doviz.json", null);
        }
    }
}
