package com.work.altincepte;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.Adaptor.viewPageAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.FeedServer;
import host.Start;

/** Starts the price-feed stand-in and signs out before each test; helpers to reach the screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startFeeds() throws Exception {
        FeedServer.start();
        FirebaseAuth.getInstance().signOut();
        MainActivity.vpKonum = "altin";
    }

    /** The rows of the list with this id inside view, once its feed has answered. */
    protected static List<String> rows(View view, int listId) {
        RecyclerView list = view.findViewById(listId);
        Start.waitFor(() -> list.getAdapter() != null);
        return Start.rows(list);
    }

    /** Selects a bottom-navigation item of the main screen and returns what fragment_container shows. */
    protected static Fragment navigate(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens a tab of the pager inside view and returns that tab's view. */
    protected static View tab(View view, int pagerId, int index) {
        ViewPager pager = view.findViewById(pagerId);
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((viewPageAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Once the list's feed has answered, binds the row at position as the list would and taps its view with rowId. */
    protected static void tap(View view, int listId, int position, int rowId) {
        RecyclerView list = view.findViewById(listId);
        Start.waitFor(() -> list.getAdapter() != null);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.findViewById(rowId).performClick();
    }

    /** The class name of the activity started last since the previous call (newest comes first), or null. */
    protected static String started(android.app.Activity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return last == null ? null : last.getComponent().getClassName();
    }
}
