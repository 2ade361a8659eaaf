/*
 * Lists and posts comments for one item, stored in Firebase Realtime Database under comments/
 * followed by MainActivity.vpKonum. onCreateView first runs definition, which binds the input
 * views, reads the current user and builds commentRef. It then runs setUpRecy, and getComment,
 * which reads that node once and shows its children through CommentAdapter. Tapping send runs
 * sendComment: a signed-in user with text pushes a new commentModel and reloads the list, while a
 * signed-out user gets a dialog that leads to the Login screen. liste is the one list shared by
 * the loader and every adapter built over it.
 */
package com.work.altincepte.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.work.altincepte.Activity.Login;
import com.work.altincepte.Activity.MainActivity;
import com.work.altincepte.Adaptor.CommentAdapter;
import com.work.altincepte.Model.commentModel;
import com.work.altincepte.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class comment extends Fragment {

    View view;
    RecyclerView recyclerView;
    ImageView send;
    EditText commentBox;
    CommentAdapter adaptor;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference commentRef;
    LinearLayoutManager linearLayoutManager;
    /**
     * Shared with each CommentAdapter that yansit builds; getComment empties it and refills it
     * from the database.
     */
    List<commentModel> liste = new ArrayList<>();
    /**
     * Read once in definition, so a sign-in made while this view exists is not seen here until the
     * view is created again.
     */
    private FirebaseUser firebaseUser;
    private FirebaseAuth mAuth;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_comment, container, false);
        // definition has to run before getComment, since it sets commentRef; setUpRecy must run
        // before any data arrives, since yansit sets the adapter on recyclerView.
        definition();
        setUpRecy();
        getComment();
        return view;
    }

    /**
     * Reverse layout draws position 0 at the bottom. Children come back ordered by key, and push
     * keys follow send time, so the newest comment ends up at the top.
     */
    private void setUpRecy() {
        recyclerView = view.findViewById(R.id.recy);
        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Builds a new CommentAdapter over liste and puts it on the list each time, so the whole list
     * is rebound rather than notified of changes.
     */
    private void yansit() {
        adaptor = new CommentAdapter(getContext(), liste);
        recyclerView.setAdapter(adaptor);
    }

    private void definition() {
        mAuth = FirebaseAuth.getInstance();
        firebaseUser = mAuth.getCurrentUser();
        commentBox = view.findViewById(R.id.commentBox);
        send = view.findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // The child key is whatever MainActivity.vpKonum holds when the view is created; a later
        // change to it does not move this reference.
        commentRef = database.getReference("comments").child(MainActivity.vpKonum);

    }

    private void sendComment() {
        if (firebaseUser != null) {

            // The test is on the raw text, so input of only spaces passes it and is then saved as
            // an empty string after trim().
            if (!commentBox.getText().toString().equals("")) {

                // The poster's name comes from the "user" preferences; without a "name" entry the
                // comment is saved as "Unnamed".
                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();


                // Whole seconds since the epoch, only logged. Each comment gets its own push() key,
                // so two posts in the same second both stay.
                String timestamp = (System.currentTimeMillis() / 1000L) + "";
                Log.d("winter", timestamp);
                // The Turkish locale gives Turkish month names; the pattern yields day, full month
                // name, year and 24-hour time, and this text is stored as the comment's date.
                Locale locale = new Locale("tr");
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", locale);
                Date date = new Date();
                String currentDate = dateFormat.format(date);


                // push() makes a fresh child key that sorts after earlier ones, which the reverse
                // layout relies on; setValue writes in the background.
                commentRef.push().setValue(new commentModel(sp.getString("name", "Unnamed"), commentBox.getText().toString().trim(), currentDate));


                commentBox.setText("");
                // Reads the node once more so the list picks up the new comment.
                getComment();
            } else {
                Toast.makeText(getContext(), "Boş yorum gönderilemez", Toast.LENGTH_LONG).show();
            }
        } else {
            // Without a signed-in user a dialog offers sign-in: the negative button only closes
            // it, and the positive one finishes the host activity and opens Login.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.app_name);
            builder.setMessage("Giriş yapmanız gerekiyor, giriş yapmak ister misiniz?");
            builder.setNegativeButton("Hayır", null);
            builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    getActivity().finish();
                    Intent intent = new Intent(getContext(), Login.class);
                    startActivity(intent);

                }
            });
            builder.show();
        }
    }

    private void getComment() {
        // Emptied at once, while the rows arrive later in onDataChange.
        liste.clear();
        commentRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node leaves liste empty and the previous adapter in place.
                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // Firebase maps each child onto commentModel by its fields, which needs
                        // that class to have a no-argument constructor.
                        commentModel commentModel = dataSnapshot.getValue(com.work.altincepte.Model.commentModel.class);
                        liste.add(commentModel);
                        // The adapter is rebuilt after every child; with three comments it is set
                        // three times, and the last one shows all three.
                        yansit();
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


}
