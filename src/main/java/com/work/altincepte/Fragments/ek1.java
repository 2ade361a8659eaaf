package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.Adaptor.viewPageAdapter;
import com.work.altincepte.R;

/**
 * Markets screen: gold, currency, crypto, stock and parity lists as tabs. The selected tab sets
 * MainActivity.vpKonum, which tells the detail and comment screens which list is open.
 */
public class ek1 extends Fragment {

    /**
     * vpKonum for each tab, in the order the tabs are added.
     */
    private static final String[] konumlar = {"altin", "doviz", "coin", "borsa", "parite"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ek1, container, false);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout_ek1);
        ViewPager viewPager = view.findViewById(R.id.view_pager_ek1);

        // Child fragment manager, since the pages live inside this fragment.
        viewPageAdapter adapter = new viewPageAdapter(getChildFragmentManager());
        adapter.addFragment(new altin(), "ALTIN");
        adapter.addFragment(new doviz(), "DÖVİZ");
        adapter.addFragment(new coin(), "KRİPTO");
        adapter.addFragment(new borsa(), "BORSA");
        adapter.addFragment(new parite(), "PARİTE");

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MainActivity.vpKonum = konumlar[position];
            }
        });

        return view;
    }
}
