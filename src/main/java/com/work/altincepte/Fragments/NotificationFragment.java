/*
 * Shows two Realtime Database string nodes, "bildirimbaslik" in message1 and "bildirimaciklama" in
 * message2, and keeps both current while the view exists. Each node has its own reference and
 * listener, held in fields, so that onDestroyView removes exactly the pair that onViewCreated
 * added. The two listeners are independent, so either text may update before the other. The back
 * arrow replaces the container with a new ek2 fragment and records that transaction on the back
 * stack.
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

public class NotificationFragment extends Fragment {
    private View view;
    private ImageView imageView;
    private TextView message1,message2;
    /**
     * The references and listeners are paired by number: myRef goes with listener1 and myRef2 with
     * listener2.
     */
    private DatabaseReference myRef, myRef2;
    private ValueEventListener listener1, listener2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView = view.findViewById(R.id.arrow_back);
        message1 = view.findViewById(R.id.message1);
        message2 = view.findViewById(R.id.message2);


        FirebaseDatabase database = FirebaseDatabase.getInstance();
        myRef = database.getReference("bildirimbaslik");

        // Fires with the current title and again on each change, until the view is destroyed. A
        // missing "bildirimbaslik" node yields null and empties message1.
        listener1 = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                message1.setText(value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });
        myRef2 = database.getReference("bildirimaciklama");

        // This follows the same pattern as the title listener. A missing "bildirimaciklama" node
        // yields null, which empties message2.
        listener2 = myRef2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                message2.setText(value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ek2 ek = new ek2();
                // Because the transaction goes on the back stack, this fragment's view is
                // destroyed but the fragment is kept. Pressing back runs onViewCreated again and
                // registers two fresh listeners.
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
        myRef.removeEventListener(listener1);
        // Both removals are needed, since each listener was added separately and would otherwise
        // keep updating views of a destroyed layout.
        myRef2.removeEventListener(listener2);
    }
}
