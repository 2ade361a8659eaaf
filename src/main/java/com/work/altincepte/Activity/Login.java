/*
 * Signs a user in either with e-mail and password through Firebase Auth or with a Google account
 * whose id token is exchanged for a Firebase credential, and opens MainActivity once Firebase
 * accepts. onCreate wires the sign-in, Google and sign-up taps and loads the banner ad. The Google
 * path leaves through startActivityForResult and comes back in onActivityResult, matched by
 * GOOGLE_SIGN_IN_CODE. Both paths share the one FirebaseAuth instance set in onCreate.
 */
package com.work.altincepte.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.work.altincepte.databinding.ActivityLoginBinding;

/**
 * Sign-in by email and password or by Google, with a link to sign-up.
 */
public class Login extends AppCompatActivity {
    /**
     * View binding for activity_login; every widget below is reached through it once onCreate has
     * inflated it.
     */
    ActivityLoginBinding binding;
    FirebaseAuth fAuth;
    GoogleSignInClient googleSignInClient;
    GoogleSignInOptions googleSignInOptions;
    /**
     * Passed with the Google sign-in intent and matched again in onActivityResult.
     */
    public static final int GOOGLE_SIGN_IN_CODE=10001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before any listener is attached, since both sign-in paths, including
        // onActivityResult, use it.
        fAuth = FirebaseAuth.getInstance();

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mEmail = binding.loginMail.getText().toString().trim();
                String mPassword = binding.loginPassword.getText().toString().trim();

                if (mEmail.equals("") || mPassword.equals("")) {
                    Toast.makeText(getApplicationContext(), "Lütfen gerekli alanları doldurun", Toast.LENGTH_LONG).show();
                    return;
                }
                // The sign-in runs asynchronously and its outcome is handled only in onComplete.
                fAuth.signInWithEmailAndPassword(mEmail, mPassword).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Toast.makeText(Login.this, "Giris Basarili", Toast.LENGTH_SHORT).show();
                            // Login is not finished here, so it stays beneath MainActivity on the
                            // back stack.
                            startActivity(new Intent(Login.this, MainActivity.class));
                        } else Toast.makeText(Login.this, "Hata" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Firebase builds its credential in onActivityResult from the id token requested here.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this,googleSignInOptions);

        binding.googleSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer comes back in onActivityResult under GOOGLE_SIGN_IN_CODE.
                startActivityForResult(googleSignInClient.getSignInIntent(),GOOGLE_SIGN_IN_CODE);
            }
        });

        binding.logInRegisterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Login.this, Register.class));
            }
        });

        // The completion listener is empty, and the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        binding.adView.loadAd(new AdRequest.Builder().build());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled; results for any other code do nothing beyond the
        // super call.
        if (requestCode==GOOGLE_SIGN_IN_CODE){
            Task<GoogleSignInAccount> task=GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when the Google sign-in fails or is cancelled.
                GoogleSignInAccount account= task.getResult(ApiException.class);
                // Only the Google id token is passed; the access-token argument is null.
                AuthCredential authCredential=GoogleAuthProvider.getCredential(account.getIdToken(),null);
                fAuth.signInWithCredential(authCredential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) startActivity(new Intent(Login.this,MainActivity.class));
                        else Toast.makeText(Login.this, "Hata" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (ApiException e) {
                // A failed or cancelled Google sign-in only prints the trace: no toast is shown
                // and the user stays on this screen.
                e.printStackTrace();
            }
        }
    }
}
