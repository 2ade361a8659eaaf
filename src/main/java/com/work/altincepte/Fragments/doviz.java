/*
 * Fetches currency buy, sell and change values as one JSON object with Volley and shows them as
 * list_model rows. onCreateView fills two parallel lists, tur with the response keys "0" to "18"
 * and turler with the display name at the same index, then calls getjson. The response listener
 * walks tur in order, reads alis, satis and degisim from each key's object and rebuilds the
 * adapter through yansit.
 */
package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.work.altincepte.Adaptor.ListAdaptor;
import com.work.altincepte.Model.list_model;
import com.work.altincepte.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class doviz extends Fragment {

    public static final int REQUEST_READ_CONTACTS = 79;


    RecyclerView recyclerView;
    ListAdaptor adaptor;
    List<list_model> liste = new ArrayList<>();
    ArrayList<String> turler = new ArrayList<>();
    /**
     * JSON keys to read, in display order; turler holds the name for the same index.
     */
    ArrayList<String> tur = new ArrayList<>();
    Map<String, String> headers = new HashMap<>();
    public TextView date;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.altin, container, false);

        date = view.findViewById(R.id.date);

        recyclerView = view.findViewById(R.id.recycler_a);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Emptied first: a view created again on this same fragment runs this again.
        tur.clear();
        turler.clear();
        // Added in pairs, so index i of tur and turler always refers to the same currency; there
        // are 19 pairs in all.
        tur.add("0");
        turler.add("Dolar");
        tur.add("1");
        turler.add("Euro");
        tur.add("2");
        turler.add("Sterlin");
        tur.add("3");
        turler.add("İsviçre Frangı");
        tur.add("4");
        turler.add("Kanada Doları");
        tur.add("5");
        turler.add("Avustralya Doları");
        tur.add("6");
        turler.add("Çin Yuanı");
        tur.add("7");
        turler.add("Ruble");
        tur.add("8");
        turler.add("Japon Yeni");
        tur.add("9");
        turler.add("Manat");
        tur.add("10");
        turler.add("Hindistan Rupisi");
        tur.add("11");
        turler.add("Hong Kong Doları");
        tur.add("12");
        turler.add("Singapur Doları");
        tur.add("13");
        turler.add("Dubai Dirhemi");
        tur.add("14");
        turler.add("İsveç Kronu");
        tur.add("15");
        turler.add("Grivna");
        tur.add("16");
        turler.add("Riyal");
        tur.add("17");
        turler.add("Bulgar Levası");
        tur.add("18");
        turler.add("Kuveyt Dinarı");


        getjson();
        return view;

    }

    private void yansit() {
        adaptor = new ListAdaptor(getContext(), liste);
        recyclerView.setAdapter(adaptor);
    }

    private void getjson() {
        JsonObjectRequest sonuc;

        // A plain GET with no body; Volley hands the parsed object to onResponse on the main
        // thread.
        sonuc = new JsonObjectRequest(Request.Method.GET, "https://altinfinans.com/api/?type=doviz&token=YOUR_API_TOKEN", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Cleared so that a repeated response replaces the rows instead of adding to
                    // them.
                    liste.clear();

                    for (String key : tur) {
                        // A missing key throws JSONException, which stops the loop: if "5" were
                        // absent, liste would keep the five rows for "0" to "4" and show those.
                        JSONObject jObject = response.getJSONObject(key);

                        // The keys are distinct, so indexOf returns the loop position; key "2"
                        // gives i = 2 and the name "Sterlin".
                        int i = tur.indexOf(key);
                        liste.add(new list_model(
                                turler.get(i),
                                (jObject.get("alis")).toString(),
                                (jObject.get("satis")).toString(),
                                (jObject.get("degisim")).toString()));
                        // The adapter is replaced after each row, so the last replacement holds
                        // all rows.
                        yansit();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse errors are only printed; the list keeps what it showed before.
                error.printStackTrace();
            }
        });
        // A new request queue is built for each call and stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(sonuc);

    }

}
