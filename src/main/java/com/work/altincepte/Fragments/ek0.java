/*
 * Fetches gold prices as one JSON object with Volley and shows them as list_model rows that the
 * user can drag into a new order. onCreateView fills tur with keys "0" to "6" and turler with the
 * name at the same index, then calls getjson. getjson queues the request and attaches an
 * ItemTouchHelper built from simpleCallback. onResponse rebuilds liste in tur order, and onMove
 * swaps the same two positions in tur, turler and liste so the three lists stay aligned.
 */
package com.work.altincepte.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ek0 extends Fragment {

    public static final int REQUEST_READ_CONTACTS = 79;


    RecyclerView recyclerView;
    ListAdaptor adaptor;
    List<list_model> liste = new ArrayList<>();
    ArrayList<String> turler = new ArrayList<>();
    /**
     * Holds the current row order as response keys; onMove reorders it together with turler.
     */
    ArrayList<String> tur = new ArrayList<>();
    Map<String, String> headers = new HashMap<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ek0, container, false);

        recyclerView = view.findViewById(R.id.recycler_a);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Emptied first: a view created again on this same fragment runs this again.
        tur.clear();
        turler.clear();
        // Seven key and name pairs, added side by side so that equal indexes match.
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
        tur.add("6");
        turler.add("Ata Altın");
        getjson();


        return view;
    }


    private void yansit() {
        adaptor = new ListAdaptor(getContext(), liste);
        recyclerView.setAdapter(adaptor);
    }

    private void getjson() {
        JsonObjectRequest sonuc;

        sonuc = new JsonObjectRequest(Request.Method.GET, "https://www.altinfinans.com/api/?type=altin&token=YOUR_API_TOKEN", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Rebuilt from the start on each response.
                    liste.clear();

                    for (String key : tur) {
                        // If a key is missing, JSONException ends the loop and the rows read
                        // before it stay shown.
                        JSONObject jObject = response.getJSONObject(key);

                        // After a drag, tur no longer runs "0" to "6": with rows 0 and 1 swapped,
                        // tur starts "1","0", so key "1" gives i = 0 and the name "Gram Altın",
                        // which keeps each price with its name.
                        int i = tur.indexOf(key);
                        liste.add(new list_model(
                                turler.get(i),
                                (jObject.get("alis")).toString(),
                                (jObject.get("satis")).toString(),
                                (jObject.get("degisim")).toString()));
                        yansit();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        RequestQueue queue = Volley.newRequestQueue(getContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(sonuc);
        // Runs right after queuing, without waiting for the response; each getjson call attaches a
        // new helper built from the same callback.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
    }

    // Lets the user drag rows to reorder them; the key and name lists are swapped together
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END,0) {
        // Drag is allowed in all four directions and swipe is off, because the swipe flags are 0.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

            // liste, which the adapter shows, moves with tur and turler, and the next response
            // rebuilds it in tur order.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            Collections.swap(tur, fromPosition, toPosition);
            Collections.swap(turler, fromPosition, toPosition);
            Collections.swap(liste, fromPosition, toPosition);
            // Tells the current adapter about the moved row so it animates the move without
            // rebinding the list.
            recyclerView.getAdapter().notifyItemMoved(fromPosition,toPosition);
            // Returning false keeps ItemTouchHelper from calling onMoved; the swap above has
            // already been applied.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };




}
