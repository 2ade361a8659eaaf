/*
 * Shows the text stored at the Realtime Database node "message" in a TextView and keeps it current
 * while the view exists. The listener is attached in onViewCreated and detached in onDestroyView,
 * so each view lifetime has exactly one registration. The back arrow replaces the container's
 * content with a new ek2 fragment.
 */
package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.work.altincepte.R;

public class InfoFragment extends Fragment {

    private View view;
    private ImageView imageView;
    private TextView textView;
    /**
     * These are kept as fields because onDestroyView needs the same reference and the same
     * listener object to unregister.
     */
    private DatabaseReference myRef;
    private ValueEventListener listener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView = view.findViewById(R.id.arrow_back);
        textView = view.findViewById(R.id.textview);


        FirebaseDatabase database = FirebaseDatabase.getInstance();

        myRef = database.getReference("message");

        // The listener fires once with the current value and again on every change, until the view
        // is destroyed. getValue returns null when the node is absent, and setText(null) then
        // empties the text.
        listener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                textView.setText(value);
            }

            // Nothing is done on cancellation, so the text keeps the value it last showed.
            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ek2 ek = new ek2();
                // The transaction goes on the back stack, so this fragment's view is destroyed but
                // the fragment itself is kept. Pressing back runs onViewCreated again, which
                // registers a fresh listener.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, ek, "Fragment Replaced")
                        .addToBackStack("")  // if written, this transaction will be added to backstack
                        .commit();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removal must pair with the add in onViewCreated. Without it, the listener would
        // keep firing and writing into a TextView that belongs to a destroyed view.
        myRef.removeEventListener(listener);
    }
}
