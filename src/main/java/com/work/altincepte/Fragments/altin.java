/*
 * Fetches gold and silver prices as one JSON object over Volley and lists selected entries through
 * ListAdaptor. Two parallel lists pair each response key in tur with a display name at the same
 * index in turler. onCreateView rebuilds both lists and then starts the request. The response
 * handler walks tur in order, reads alis, satis and degisim from each keyed object, appends a
 * list_model to liste and rebinds the RecyclerView. Row order therefore follows tur, and that
 * order is the position ListAdaptor passes on when a row is tapped.
 */
package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class altin extends Fragment {

    ListAdaptor adaptor;

    public TextView date;
    public static final int REQUEST_READ_CONTACTS = 79;

    /**
     * This list is reused across responses and is cleared at the start of each response's parsing.
     */
    List<list_model> liste=new ArrayList<>();
    /**
     * Display names, kept parallel to tur: turler.get(i) names the entry whose response key is
     * tur.get(i).
     */
    ArrayList<String> turler = new ArrayList<>();
    ArrayList<String> tur = new ArrayList<>();
    RecyclerView recyclerView;

    Map<String, String> headers = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.altin, container, false);

        date = view.findViewById(R.id.date);

        recyclerView = view.findViewById(R.id.recycler_a);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Emptied first: a view created again on this same fragment runs this again.
        tur.clear();
        turler.clear();
        // The keys skip 6, 8 and 10, so 13 keys are requested, and only the keys listed here
        // become rows.
        tur.add("0");
        turler.add("Ons");

        tur.add("1");
        turler.add("Gram Altın");

        tur.add("2");
        turler.add("Çeyrek Altın");

        tur.add("3");
        turler.add("Yarım Altın");

        tur.add("4");
        turler.add("Tam Altın");

        tur.add("5");
        turler.add("Cumhuriyet Altını");

        tur.add("7");
        turler.add("Reşat Altın");

        tur.add("9");
        turler.add("İkibuçuk Altın");

        tur.add("11");
        turler.add("Beşli Altın");

        tur.add("12");
        turler.add("14 Ayar Altın");

        tur.add("13");
        turler.add("18 Ayar Altın");

        tur.add("14");
        turler.add("22 Ayar Bilezik");

        tur.add("15");
        turler.add("Gümüş");

        getjson();

        return view;
    }
    /**
     * Builds a new adapter over liste and attaches it. The adapter holds liste itself, so the rows
     * reflect its current contents.
     */
    private void yansit(){
        adaptor = new ListAdaptor(getContext(),liste);
        recyclerView.setAdapter(adaptor);
    }

    private void getjson() {

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET,
                "https://www.altinfinans.com/api/?type=altin&token=API_TOKEN", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            liste.clear();
                            for (String a:tur) {
                                // getJSONObject throws JSONException if the key is absent or its
                                // value is not an object. The loop then stops, and the rows
                                // appended before that point stay shown, because yansit already
                                // ran for each of them.
                                JSONObject uni = response.getJSONObject(a);

                                // Since the keys are distinct, indexOf equals the loop position.
                                // For example, "7" is at index 6 and pairs with "Reşat Altın".
                                int index = tur.indexOf(a);
                                // Each value is converted with toString, so both numbers and text
                                // reach the row as text.
                                liste.add(new list_model(turler.get(index),uni.get("alis").toString(),uni.get("satis").toString(),uni.get("degisim").toString()));

                                // This runs once per appended entry, so the adapter is replaced
                                // after each row rather than once at the end.
                                yansit();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley failures are only printed, and the list keeps its previous contents.
                error.printStackTrace();
            }
        });

        // A new RequestQueue is created on every call and stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        // Stopping the queue from the finished listener ends this one-off queue's dispatchers
        // after its single request, whether that request succeeded or failed.
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(objectRequest);
    }



}
