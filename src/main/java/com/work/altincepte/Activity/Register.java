/*
 * Registers users in two ways. The form path requires a non-empty name, email and password, saves
 * the name to the "user" preferences, creates a Firebase email/password account, writes a
 * UserModel under users/<uid> in the Realtime Database and opens Login. The Google path starts the
 * Google sign-in screen for a result. In onActivityResult it turns the returned ID token into a
 * Firebase credential and opens MainActivity on success. On start, an existing Firebase user is
 * sent straight to Login.
 */
package com.work.altincepte.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.work.altincepte.Model.UserModel;
import com.work.altincepte.R;

public class Register extends AppCompatActivity {
    SignInButton googleRegister;
    Button registerButton;
    EditText registerEmail, registerName, registerPassword, registerPhone;
    FirebaseAuth fAuth;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference userDataRef;
    GoogleSignInClient googleSignInClient;
    GoogleSignInOptions googleSignInOptions;
    /**
     * Request code matched in onActivityResult to recognise the Google sign-in result.
     */
    public static final int GOOGLE_REGISTER_CODE=10000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        initView();


        fAuth = FirebaseAuth.getInstance();
        // An existing Firebase session sends the user to Login and returns before any click
        // listener or Google client is set up.
        if (fAuth.getCurrentUser() != null) {
            startActivity(new Intent(Register.this, Login.class));
            finish();
            return;
        }

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mEmail = registerEmail.getText().toString().trim();
                String mName = registerName.getText().toString().trim();
                String mPassword = registerPassword.getText().toString().trim();
                String mPhone = registerPhone.getText().toString().trim();

                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();

                // Name, email and password must be filled in. Email and password go to Firebase as
                // typed, after trimming.
                if (!mName.equals("") && !mEmail.equals("") && !mPassword.equals("")) {
                    editor.putString("name", mName);
                    // The name is saved before Firebase answers, so it stays stored even when
                    // account creation fails.
                    editor.apply();
                    fAuth.createUserWithEmailAndPassword(mEmail, mPassword).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // A successful createUserWithEmailAndPassword signs the new user
                                // in, so getUid returns that user's id here.
                                setUserData(fAuth.getUid(), mName, mEmail);
                                Toast.makeText(Register.this, "Kayit Basarili, Lutfen Giris Yapiniz", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Register.this, Login.class);
                                startActivity(intent);
                            } else Toast.makeText(Register.this, "Hata" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "Lütfen gerekli alanları doldurun", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Requesting the ID token is what makes account.getIdToken() in onActivityResult return a
        // token for GoogleAuthProvider.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this,googleSignInOptions);
        // A current Firebase user already returned above, so only a cached Google account reaches
        // MainActivity here. Register is not finished, so it stays on the back stack.
        if (GoogleSignIn.getLastSignedInAccount(this)!=null|| fAuth.getCurrentUser()!=null){
            Intent intent=new Intent(Register.this, MainActivity.class);
            startActivity(intent);

        }

        googleRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent,GOOGLE_REGISTER_CODE);
            }
        });


    }
    private void initView() {
        registerEmail = findViewById(R.id.register_email);
        registerName = findViewById(R.id.register_name);
        registerPassword = findViewById(R.id.register_password);
        registerPhone = findViewById(R.id.register_phone);
        googleRegister=findViewById(R.id.googleRegister);
        registerButton = findViewById(R.id.register_button);

    }
    /**
     * setValue replaces whatever is stored at users/<id> with the name and email; the outcome of
     * the write is not observed.
     */
    private void setUserData(String id, String name, String email) {
        userDataRef = database.getReference("users").child(id);
        userDataRef.setValue(new UserModel(name, email));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes get only the superclass handling.
        if (requestCode==GOOGLE_REGISTER_CODE){
            Task<GoogleSignInAccount> task=GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
               // getResult throws ApiException when Google sign-in failed or was cancelled; the
               // catch only prints it, so the user sees no message. This path writes no users/
               // record.
               final  GoogleSignInAccount account= task.getResult(ApiException.class);
               AuthCredential authCredential=GoogleAuthProvider.getCredential(account.getIdToken(),null);
                    fAuth.signInWithCredential(authCredential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                Toast.makeText(getApplicationContext(),"Google Hesabinizla Giris Yapildi",Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent(Register.this,MainActivity.class);
                                startActivity(intent);
                            } else Toast.makeText(Register.this, "Hata" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
            } catch (ApiException e) {
                e.printStackTrace();
            }


        }
    }

}
