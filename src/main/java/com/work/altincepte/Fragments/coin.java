/*
 * Fetches cryptocurrency quotes as one JSON object over Volley and lists selected symbols through
 * ListAdaptor. Each key in tur is looked up in the response and shown under the name at the same
 * index in turler; here both lists hold the same symbols. onCreateView rebuilds both lists and
 * then sends the request. The response handler appends one list_model per key, in order, and
 * rebinds the RecyclerView after each one. ListAdaptor picks its BTC and ADA icons from these
 * names and passes the row position on when a row is tapped.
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

public class coin extends Fragment {

    ListAdaptor adaptor;

    public TextView date;
    public static final int REQUEST_READ_CONTACTS = 79;

    /**
     * Shared between responses; each response's parsing clears it before appending.
     */
    List<list_model> liste=new ArrayList<>();
    ArrayList<String> turler = new ArrayList<>();
    /**
     * Response keys in display order: turler.get(i) is the label for tur.get(i).
     */
    ArrayList<String> tur = new ArrayList<>();
    RecyclerView recyclerView;

    Map<String, String> headers = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coin, container, false);

        date = view.findViewById(R.id.date);

        recyclerView = view.findViewById(R.id.recycler_a);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Emptied first: a view created again on this same fragment runs this again.
        tur.clear();
        turler.clear();
        // 26 keys are added. EOS appears twice, at positions 14 and 23, and TRX also appears
        // twice, at positions 11 and 24, so each of these gets two rows with the same data.
        tur.add("BTC");
        turler.add("BTC");

        tur.add("ETH");
        turler.add("ETH");

        tur.add("BTT");
        turler.add("BTT");

        tur.add("HOT");
        turler.add("HOT");

        tur.add("DOGE");
        turler.add("DOGE");

        tur.add("CHZ");
        turler.add("CHZ");

        tur.add("BNB");
        turler.add("BNB");

        tur.add("USDT");
        turler.add("USDT");

        tur.add("ADA");
        turler.add("ADA");

        tur.add("RVN");
        turler.add("RVN");

        tur.add("XRP");
        turler.add("XRP");

        tur.add("TRX");
        turler.add("TRX");

        tur.add("DOT");
        turler.add("DOT");

        tur.add("MKR");
        turler.add("MKR");

        tur.add("EOS");
        turler.add("EOS");

        tur.add("DENT");
        turler.add("DENT");

        tur.add("PSG");
        turler.add("PSG");

        tur.add("WAVES");
        turler.add("WAVES");

        tur.add("AVAX");
        turler.add("AVAX");

        tur.add("MATIC");
        turler.add("MATIC");

        tur.add("ONT");
        turler.add("ONT");

        tur.add("BCH");
        turler.add("BCH");

        tur.add("LTC");
        turler.add("LTC");

        tur.add("EOS");
        turler.add("EOS");

        tur.add("TRX");
        turler.add("TRX");

        tur.add("POE");
        turler.add("POE");

        getjson();

        return view;
    }
    /**
     * Replaces the adapter with a new one over liste. Since liste is passed by reference, the rows
     * show whatever it holds when they are bound.
     */
    private void yansit(){
        adaptor = new ListAdaptor(getContext(),liste);
        recyclerView.setAdapter(adaptor);
    }

    private void getjson() {

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET,
                "https://api.genelpara.com/embed/kripto.json", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            liste.clear();
                            for (String a:tur) {
                                // A symbol that is missing from the response, or whose value is
                                // not an object, throws JSONException. The loop stops there, and
                                // the rows already appended stay on screen because yansit ran
                                // after each one.
                                JSONObject uni = response.getJSONObject(a);

                                // indexOf returns the first match, so for the second "EOS"
                                // (position 23) it gives 14. The label is unaffected, because
                                // turler.get(14) is also "EOS".
                                int index = tur.indexOf(a);
                                // alis, satis and degisim are each converted to strings. degisim's
                                // text later drives ListAdaptor's color and arrow, so for example
                                // "-2.10" is shown as a fall.
                                liste.add(new list_model(turler.get(index),uni.get("alis").toString(),uni.get("satis").toString(),uni.get("degisim").toString()));

                                // Rebinds after every appended row, so with 26 keys the adapter is
                                // replaced 26 times.
                                yansit();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed, and liste and the rows on screen are left as they
                // were.
                error.printStackTrace();
            }
        });

        // Each call creates its own RequestQueue, stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(getContext());
        // The queue is stopped from its own finished callback, which ends this call's dispatchers
        // after the one request, whether it succeeded or failed.
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(objectRequest);
    }



}
