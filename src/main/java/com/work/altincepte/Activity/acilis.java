/*
 * Shows a full-screen splash layout, then after 900 milliseconds opens MainActivity and finishes
 * itself.
 */
package com.work.altincepte.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.work.altincepte.R;

public class acilis extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.acilis);

        // The Handler is bound to the main thread's looper, so the delayed run executes on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent refresh = new Intent(acilis.this, MainActivity.class);
                acilis.this.startActivity(refresh);
                acilis.this.getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // Finishing removes the splash, so going back from MainActivity does not return
                // here.
                acilis.this.finish();
            }
        },900);
    }
}
