/*
 * Binds single ListAdaptor rows outside any RecyclerView and checks how the change text sets
 * colour, arrow and visibility, and how the row type picks the icon.
 */
package com.work.altincepte.Adaptor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.work.altincepte.Model.list_model;
import com.work.altincepte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a one-row adapter, creates a holder under a bare FrameLayout and binds position 0,
     * returning the bound row view.
     */
    private View bind(String tur, String degisim) {
        ListAdaptor adaptor = new ListAdaptor(context, Arrays.asList(new list_model(tur, "1", "2", degisim)));
        RecyclerView.ViewHolder holder = adaptor.onCreateViewHolder(new FrameLayout(context), 0);
        adaptor.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private void assertChange(String degisim, int color, int arrow) {
        View row = bind("Ons", degisim);
        assertEquals(degisim, context.getColor(color), ((TextView) row.findViewById(R.id.degisim)).getCurrentTextColor());
        // The arrow is compared by the resource id its background drawable was created from.
        assertEquals(degisim, arrow, shadowOf(((ImageView) row.findViewById(R.id.updownicon)).getBackground()).getCreatedFromResId());
    }

    @Test
    public void changeTextPicksColourAndArrow() {
        assertChange("-0.32", R.color.list_down_color, R.drawable.ic_baseline_keyboard_arrow_down_24);
        // The sign decides, not the value: "-0.00" is down while "0.00" is stable.
        assertChange("-0.00", R.color.list_down_color, R.drawable.ic_baseline_keyboard_arrow_down_24);
        assertChange("0.00", R.color.list_stabil_color, R.drawable.ic_baseline_arrow_forward_24);
        assertChange("0.05", R.color.list_up_color, R.drawable.ic_baseline_keyboard_arrow_up_24);
        // A null change hides the change text.
        assertEquals(View.GONE, bind("BTC", null).findViewById(R.id.degisim).getVisibility());
    }

    @Test
    public void aRowRecycledFromOneWithoutChangeShowsItsChange() {
        ListAdaptor adaptor = new ListAdaptor(context, Arrays.asList(new list_model("BTC", "1", "2", null), new list_model("Ons", "1", "2", "0.05")));
        RecyclerView.ViewHolder holder = adaptor.onCreateViewHolder(new FrameLayout(context), 0);
        adaptor.onBindViewHolder(holder, 0);
        // Binding a row with a change after one without it must make the text visible again, since
        // the same holder keeps the GONE from the first bind.
        adaptor.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.degisim).getVisibility());
    }

    @Test
    public void iconFollowsTheRowType() {
        assertEquals(R.drawable.ic_btc, icon("BTC"));
        assertEquals(R.drawable.ic_ada, icon("ADA"));
        // ETH gets the generic coin icon, unlike BTC and ADA.
        assertEquals(R.drawable.ic_coin, icon("ETH"));
    }

    private int icon(String tur) {
        return shadowOf(((ImageView) bind(tur, "0.10").findViewById(R.id.unitPhoto)).getBackground()).getCreatedFromResId();
    }
}
