/*
 * Shows the contact screen, whose back image swaps a new ek2 fragment into fragment_container.
 */
package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.work.altincepte.R;

public class contactFragment extends Fragment {
    private ImageView imageView;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container,false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Looked up in onViewCreated, once the inflated view exists.
        imageView = view.findViewById(R.id.contact_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new ek2 is made on each tap; adding the swap to the back stack lets the back
                // button return to this screen.
                ek2 settingsFragment = new ek2();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, settingsFragment, "Fragment Replaced")
                        .addToBackStack("")
                        .commit();
            }
        });

    }
}
