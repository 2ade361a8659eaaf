/*
 * Shows the details of one stock, identified by the "kod" and "ad" intent extras. onCreate binds
 * the text views and shows the name straight away. It then starts a single Volley GET whose path
 * ends in the code. The response callback reads data.hisseYuzeysel and writes nine of its values
 * into the matching views.
 */
package com.work.altincepte.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.work.altincepte.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Detay_borsa extends AppCompatActivity {
    String kod;
    TextView Ad, alisborsa, satisborsa, acilisborsa, kapanisborsa, yuksekborsa, dusukborsa,
            tavanborsa, tabanborsa, yuzdedegisim;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detay_borsa);

        // Null when the activity is started without a "kod" extra.
        kod = getKod();

        Ad = findViewById(R.id.isim);

        alisborsa = findViewById(R.id.alisborsa);
        satisborsa = findViewById(R.id.satisborsa);
        acilisborsa = findViewById(R.id.acilisborsa);
        kapanisborsa = findViewById(R.id.kapanisborsa);
        yuksekborsa = findViewById(R.id.yuksekborsa);
        dusukborsa = findViewById(R.id.dusukborsa);
        tavanborsa = findViewById(R.id.tavanborsa);
        tabanborsa = findViewById(R.id.tabanborsa);
        yuzdedegisim = findViewById(R.id.yuzdedegisimborsa);

        // The name comes from the intent, not from the response, so it appears before and
        // regardless of the network request.
        String name = getIntent().getStringExtra("ad");
        Ad.setText(name);


        getjson(kod);
    }

    private String getKod() {
        Intent i = getIntent();
        if (i != null) {
            return i.getStringExtra("kod");
        }
        return null;
    }


    private void getjson(String code) {
        // The code is appended to the path as given, with no encoding or check.
        String api = "https://bigpara.hurriyet.com.tr/api/v1/borsa/hisseyuzeysel/" + code;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject object = response.getJSONObject("data");
                    object = object.getJSONObject("hisseYuzeysel");

                    // Every value is read before any view is set, so a single missing key throws
                    // before the first setText, and all nine views keep their layout text; there
                    // are no half-filled screens.
                    String sembol = object.get("sembol").toString();
                    String alis = object.get("alis").toString();
                    String satis = object.get("satis").toString();
                    String acilis = object.get("acilis").toString();
                    String kapanis = object.get("kapanis").toString();
                    String yuksek = object.get("yuksek").toString();
                    String dusuk = object.get("dusuk").toString();
                    String tavan = object.get("tavan").toString();
                    String taban = object.get("taban").toString();
                    // The percentage view is filled from the hacimyuzdedegisim field.
                    String yuzde = object.get("hacimyuzdedegisim").toString();

                    alisborsa.setText(alis);
                    satisborsa.setText(satis);
                    tavanborsa.setText(tavan);
                    tabanborsa.setText(taban);
                    yuksekborsa.setText(yuksek);
                    dusukborsa.setText(dusuk);
                    acilisborsa.setText(acilis);
                    kapanisborsa.setText(kapanis);
                    yuzdedegisim.setText(yuzde);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Shows the JSON error text to the user, for example when "data" or
                    // "hisseYuzeysel" is absent.
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged, so the fields keep their layout text and no
                // message is shown.
                error.printStackTrace();
            }
        });

        // A new queue is created for each call and stopped by its finished listener once this one
        // request completes.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(jsonObjectRequest);

    }
}
