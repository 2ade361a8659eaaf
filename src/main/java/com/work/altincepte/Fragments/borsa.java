/*
 * Downloads a stock list as JSON over Volley and shows its first 50 entries through BorsaAdaptor.
 * The parsed entries live in the field liste, which outlives the fragment's view. When the view is
 * created again and liste already holds data, that data is shown without a new request. Otherwise
 * getjson fetches the data, fills liste from the "data" array and attaches a fresh adapter. A
 * parse failure is shown to the user as a toast.
 */
package com.work.altincepte.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.work.altincepte.Adaptor.BorsaAdaptor;
import com.work.altincepte.Model.borsaModel;
import com.work.altincepte.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class borsa extends Fragment {

    BorsaAdaptor adaptor;
    ProgressDialog pd;
    String saat;

    public TextView date;
    public static final int REQUEST_READ_CONTACTS = 79;

    /**
     * Holds the parsed rows. It is cleared only once a response's data array has been read, so it
     * survives view recreation.
     */
    List<borsaModel> liste=new ArrayList<>();
    ArrayList<String> turler = new ArrayList<>();
    RecyclerView recyclerView;

    Map<String, String> headers = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.borsa, container, false);

        date = view.findViewById(R.id.date);

        recyclerView = view.findViewById(R.id.recycler_b);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        turler.add("9");

        // An empty list, either on first creation or after a response that added no rows, triggers
        // a fetch. A list with any rows, even a partial one, is rebound directly.
        if (liste.size() != 0)
        {
            yansit();
        }
        else
        {
            getjson();
        }

        return view;
    }
    private void yansit(){
        adaptor = new BorsaAdaptor(getContext(),liste);
        recyclerView.setAdapter(adaptor);
    }


    private void getjson() {
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, "https://bigpara.hurriyet.com.tr/api/v1/hisse/list", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing or non-array "data" throws here, before liste is cleared,
                            // so the previous rows are kept.
                            JSONArray arr = response.getJSONArray("data");

                            liste.clear();
                            int i = 0;
                            // The loop reads exactly indexes 0 to 49. An array with fewer entries
                            // makes getJSONObject throw at the first missing index, which leaves
                            // the earlier rows in liste, skips yansit and shows the toast. For
                            // example, an array of 30 entries stops at i = 30.
                            while (i<50) {
                                JSONObject data = arr.getJSONObject(i);

                                // The fields passed are tip, ad, kod and id, in that order, each
                                // converted with toString. Any missing field throws and ends the
                                // loop in the same way.
                                liste.add(new borsaModel(data.get("tip").toString(),data.get("ad").toString(),data.get("kod").toString(),data.get("id").toString()));

                                i++;
                            }
                            // yansit is called once, after the loop, so the adapter is built only
                            // when all 50 rows were parsed.
                            yansit();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception message is shown as a long toast.
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only printed: nothing is shown to the user and liste stays as
                // it was.
                error.printStackTrace();
            }
        });

        RequestQueue queue = Volley.newRequestQueue(getContext());

        // Stops this request's own queue once the request finishes, whether it succeeded or
        // failed.
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(objectRequest);
    }

}
