/*
 * Builds the settings screen: a switch that sets the system night mode through UiModeManager, a
 * row that opens the app's store page, three rows that swap InfoFragment, contactFragment or
 * NotificationFragment into fragment_container with a back-stack entry, and a sign-in or sign-out
 * button. definition runs first, binding userName and login and reading the current FirebaseAuth
 * user, because getData uses both. The user is read once per created view and kept in
 * firebaseUser, which both the button label and its click handler rely on.
 */
package com.work.altincepte.Fragments;

import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.work.altincepte.Activity.Login;
import com.work.altincepte.R;

public class ek2 extends Fragment {

    private UiModeManager uiModeManager;
    private Switch aSwitch;
    private LinearLayout hakkinda;
    private ImageView iletisim;
    private LinearLayout mesajlar;
    private LinearLayout linearLayout;
    private FirebaseAuth mAuth;
    private FirebaseUser firebaseUser;
    FirebaseDatabase database;
    TextView userName;
    Button login;
    View view;




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ek2, container, false);

        // Must come before getData, which reads the firebaseUser and userName set here.
        definition();


        uiModeManager = (UiModeManager) getActivity().getSystemService(Context.UI_MODE_SERVICE);

        linearLayout = view.findViewById(R.id.linear_layout3);
        aSwitch = view.findViewById(R.id.switch3);
        hakkinda = view.findViewById(R.id.linear_layout5);
        iletisim = view.findViewById(R.id.iletisim);
        mesajlar = view.findViewById(R.id.linear_layout6);


        // The switch's starting state comes from its layout, not from the current mode; each
        // toggle turns night mode on when checked and off when not.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                uiModeManager.setNightMode(isChecked ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
            }
        });
        
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is handled by an installed store app; when none is present,
                // startActivity throws ActivityNotFoundException and the same page opens over HTTP
                // instead.
                Uri uri = Uri.parse("market://details?id=com.altincepte");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens as its own document in a separate task and is not kept in the
                // history once left.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.altincepte")));
                }
            }
        });
        hakkinda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing and adding to the back stack lets the back button return to this
                // screen; the two rows below do the same with their own fragments.
                InfoFragment aboutFragment = new InfoFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, aboutFragment, "Fragment Replaced")
                        .addToBackStack("")
                        .commit();
            }
        });

        iletisim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactFragment contactFragment = new contactFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, contactFragment, "Fragment Replaced")
                        .addToBackStack("")
                        .commit();
            }
        });
        mesajlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationFragment notificationFragment = new NotificationFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, notificationFragment, "Fragment Replaced")
                        .addToBackStack("")
                        .commit();
            }
        });

        // Set before getData, which reads through it.
        database = FirebaseDatabase.getInstance();



        getData();



        return view;
    }

    /**
     * Shows the account email only for a signed-in user. The users / uid node is read once.
     */
    private void getData() {
        if (firebaseUser != null) {
            // Shows the account email; the read below has empty callbacks, so nothing from the
            // users node reaches the screen.
            userName.setText(firebaseUser.getEmail());
            database.getReference("users").child(firebaseUser.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        }
    }

    /**
     * Binds userName and login, reads the current user, and sets the button's label and click
     * handler from it.
     */
    void definition() {
        userName = view.findViewById(R.id.userName);
        mAuth = FirebaseAuth.getInstance();
        firebaseUser = mAuth.getCurrentUser();
        login = view.findViewById(R.id.login);
        if (firebaseUser != null) {
            login.setText("Çıkış yap");
        } else {
            login.setText("Giriş yap");
        }

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // firebaseUser is not cleared after signOut, so it keeps the user read in
                // definition until the view is created again.
                if (firebaseUser != null) {
                    mAuth.signOut();
                    login.setText("Giriş yap");
                    Toast.makeText(getContext(), "Çıkış yaptınız, lütfen uygulamayı yeniden başlatın.", Toast.LENGTH_LONG).show();
                } else {
                    // Opens Login over the current screen; this fragment stays behind it.
                    login.setText("Giriş yap");
                    Intent intent = new Intent(getContext(), Login.class);
                    requireContext().startActivity(intent);

                }

            }
        });

    }

}
