package com.work.altincepte.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.work.altincepte.Fragments.ek0;
import com.work.altincepte.Fragments.ek1;
import com.work.altincepte.Fragments.ek2;
import com.work.altincepte.R;
import com.work.altincepte.databinding.ActivityMainBinding;

/**
 * Main screen: a banner ad and a bottom navigation that shows home (ek0), markets (ek1) and
 * settings (ek2) in fragment_container, or opens the search screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Names the list on screen: "altin", "doviz", "coin", "borsa" or "parite". Detay_other and
     * comment read it, so it is never null.
     */
    public static String vpKonum = "altin";

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        binding.adView.loadAd(new AdRequest.Builder().build());

        binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        goster(new ek0());
                        return true;
                    case R.id.nav_markets:
                        goster(new ek1());
                        return true;
                    case R.id.nav_settings:
                        goster(new ek2());
                        return true;
                    case R.id.nav_search:
                        startActivity(new Intent(MainActivity.this, Ara.class));
                        return false;
                }
                return false;
            }
        });

        if (savedInstanceState == null) {
            goster(new ek0());
        }
    }

    /**
     * Home and markets both start on the gold list, so vpKonum goes back to "altin" for them.
     */
    private void goster(Fragment fragment) {
        if (!(fragment instanceof ek2)) {
            vpKonum = "altin";
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
