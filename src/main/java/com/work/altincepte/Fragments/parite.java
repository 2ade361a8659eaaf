/*
 * Fetches currency-pair buy, sell and change values as one JSON object with Volley and shows them
 * as list_model rows. onCreateView fills tur with the pair names used as response keys and turler
 * with the same text for display, then calls getjson. getjson's listener reads alis, satis and
 * degisim under each key in tur order and rebuilds the adapter through yansit.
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

public class parite extends Fragment {

    public static final int REQUEST_READ_CONTACTS = 79;


    RecyclerView recyclerView;
    ListAdaptor adaptor;
    List<list_model> liste = new ArrayList<>();
    ArrayList<String> turler = new ArrayList<>();
    ArrayList<String> tur = new ArrayList<>();
    Map<String, String> headers = new HashMap<>();
    public TextView date;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parite, container, false);

        date = view.findViewById(R.id.date);

        recyclerView = view.findViewById(R.id.recycler_a);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Emptied first: a view created again on this same fragment runs this again.
        tur.clear();
        turler.clear();
        // Each key doubles as its label, so both lists get the same string; there are ten pairs in
        // all, in display order.
        tur.add("EUR/USD");
        turler.add("EUR/USD");
        tur.add("USD/RUB");
        turler.add("USD/RUB");
        tur.add("GBP/USD");
        turler.add("GBP/USD");
        tur.add("USD/EUR");
        turler.add("USD/EUR");
        tur.add("JPY/USD");
        turler.add("JPY/USD");
        tur.add("USD/GBP");
        turler.add("USD/GBP");
        tur.add("GBP/EUR");
        turler.add("GBP/EUR");
        tur.add("EUR/GBP");
        turler.add("EUR/GBP");
        tur.add("USD/JPY");
        turler.add("USD/JPY");
        tur.add("USD/CHF");
        turler.add("USD/CHF");


        getjson();
        return view;

    }

    private void yansit() {
        adaptor = new ListAdaptor(getContext(), liste);
        recyclerView.setAdapter(adaptor);
    }

    private void getjson() {
        JsonObjectRequest sonuc;

        // A GET with no body and no token; onResponse receives the parsed object on the main
        // thread.
        sonuc = new JsonObjectRequest(Request.Method.GET, "https://api.genelpara.com/embed/parite.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    liste.clear();

                    for (String key : tur) {
                        // The slash is part of the key, so "EUR/USD" is read as one property; a
                        // missing pair throws JSONException and leaves only the rows read before
                        // it.
                        JSONObject jObject = response.getJSONObject(key);

                        // The keys are unique, so "USD/EUR" gives i = 3 and turler.get(3) returns
                        // "USD/EUR".
                        int i = tur.indexOf(key);
                        liste.add(new list_model(
                                turler.get(i),
                                (jObject.get("alis")).toString(),
                                (jObject.get("satis")).toString(),
                                (jObject.get("degisim")).toString()));
                        // The adapter is replaced per row; the last one holds all rows.
                        yansit();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only printed; the previous rows stay.
                error.printStackTrace();
            }
        });
        // A new request queue is built for each call and stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(sonuc);

    }

}
