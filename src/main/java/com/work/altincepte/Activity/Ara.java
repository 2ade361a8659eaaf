/*
 * Shows a search screen over two kinds of rows: price entries gathered into liste from two JSON
 * sources, and stock entries gathered into borsa from a third. onCreate starts all three Volley
 * requests at once, and their callbacks append to the lists whenever responses arrive. When the
 * keyboard's search action fires, both lists are filtered by the query, and whichever result list
 * is larger is shown in the single RecyclerView by swapping in a new adapter. Searching before the
 * responses arrive finds nothing, because the lists start empty.
 */
package com.work.altincepte.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.work.altincepte.Adaptor.BorsaAdaptor;
import com.work.altincepte.Adaptor.ListAdaptor;
import com.work.altincepte.Model.borsaModel;
import com.work.altincepte.Model.list_model;
import com.work.altincepte.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ara extends AppCompatActivity {
    EditText arama;

    /**
     * Keys looked up in the two price responses; listele fills both lists and the response
     * callbacks iterate over them in this order.
     */
    ArrayList<String> turler = new ArrayList<>();
    ArrayList<String> coin = new ArrayList<>();

    /**
     * Neither list is ever cleared, so entries only accumulate while the activity lives, in the
     * order their responses and keys arrive.
     */
    List<list_model> liste = new ArrayList<>();
    List<borsaModel> borsa = new ArrayList<>();

    RecyclerView recyclerView;
    ListAdaptor adaptor;
    /**
     * Both adapters are rebuilt on every search instead of being updated in place; only one of
     * them is attached at a time.
     */
    BorsaAdaptor borsaAdaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ara);

        arama = findViewById(R.id.arama);


        recyclerView = findViewById(R.id.recycler_arama);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // getcoin runs before listele fills coin, but Volley delivers responses on the main thread
        // after onCreate returns, so coin is already filled when its callback loops over it.
        getcoin();
        getjson();
        getBorsa();


        arama.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed by returning true; any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String dene = arama.getText().toString();

                    if (!dene.equals("")) {
                        // Spaces are stripped and both sides are lower-cased before the substring
                        // test, so a query of "gram altın" and one of "GRAMALTIN" both reduce to
                        // "gramaltın" and match "Gram Altın".
                        List<list_model> collect = liste.stream().filter(p -> p.getTur().replaceAll("\\s", "").toLowerCase().contains(dene.replaceAll("\\s", "").toLowerCase())).collect(Collectors.toList());

                        List<borsaModel> list = borsa.stream().filter(m -> m.getAd().replaceAll("\\s", "").toLowerCase().contains(dene.toLowerCase().replaceAll("\\s", ""))).collect(Collectors.toList());

                        // Ties go to the stock list. For example, with 3 price matches and 1 stock
                        // match the price rows are shown; with 0 and 0 an empty stock adapter is
                        // attached.
                        if (list.size() < collect.size())
                            yansit(collect);
                        else
                            Byansit(list);

                    } else {
                        // An empty query clears the screen: both adapters are set with empty
                        // lists, and the second call replaces the first, so the stock adapter ends
                        // up attached.
                        List<list_model> temiz = new ArrayList<>();
                        yansit(temiz);
                        List<borsaModel> borsatemiz = new ArrayList<>();
                        Byansit(borsatemiz);
                    }
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Appends on each call and checks for nothing, so a second call would repeat every key and
     * make each response add its rows twice. getjson calls it once.
     */
    private void listele() {
        turler.add("Ons Altın");
        turler.add("Gram Altın");
        turler.add("Çeyrek Altın");
        turler.add("Yarım Altın");
        turler.add("Tam Altın");
        turler.add("Cumhuriyet Altını");
        turler.add("Ata Altın");
        turler.add("Reşat Altın");
        turler.add("Hamit Altın");
        turler.add("İkibuçuk Altın");
        turler.add("Gremse Altın");
        turler.add("Beşli Altın");
        turler.add("14 Ayar Altın");
        turler.add("18 Ayar Altın");
        turler.add("22 Ayar Bilezik");
        turler.add("Gümüş");
        turler.add("ABD DOLARI");
        turler.add("AVUSTRALYA DOLARI");
        turler.add("DANİMARKA KRONU");
        turler.add("İNGİLİZ STERLİNİ");
        turler.add("İSVİÇRE FRANGI");
        turler.add("İSVEÇ KRONU");
        turler.add("KANADA DOLARI");
        turler.add("KUVEYT DİNARI");
        turler.add("NORVEÇ KRONU");
        turler.add("SUUDİ ARABİSTAN RİYALİ");
        turler.add("JAPON YENİ");
        turler.add("BULGAR LEVASI");
        turler.add("RUMEN LEYİ");
        turler.add("RUS RUBLESİ");
        turler.add("İRAN RİYALİ");
        turler.add("ÇİN YUANI");
        turler.add("PAKİSTAN RUPİSİ");
        turler.add("KATAR RİYALİ");


        coin.add("BTC");
        coin.add("ETH");
        coin.add("XRP");
        coin.add("BCH");
        coin.add("LTC");
        coin.add("EOS");
        coin.add("ADA");
        coin.add("XMR");
        coin.add("VEN");
        coin.add("TRX");
        coin.add("POE");
        coin.add("MANA");
        coin.add("MTH");
        coin.add("ELF");
        coin.add("STRAT");
        coin.add("XZC");
        coin.add("WTC");
        coin.add("ENJ");
        coin.add("ZRX");
        coin.add("ZEC");
        coin.add("ZEN");
        coin.add("ZIL");
        coin.add("AE");
        coin.add("ALGO");
        coin.add("ARDR");
        coin.add("ARK");
        coin.add("BAT");
        coin.add("REP");

    }

    /**
     * Uses the activity as context, while Byansit passes the application context.
     */
    private void yansit(List<list_model> list) {
        adaptor = new ListAdaptor(Ara.this, list);
        recyclerView.setAdapter(adaptor);
    }

    private void Byansit(List<borsaModel> list) {
        borsaAdaptor = new BorsaAdaptor(getApplicationContext(), list);
        recyclerView.setAdapter(borsaAdaptor);
    }

    private void getBorsa() {
        String url = "https://bigpara.hurriyet.com.tr/api/v1/hisse/list";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A response without a "data" array throws here and shows the message in a
                    // toast, leaving borsa unchanged. A failure partway through the loop keeps the
                    // rows already added.
                    JSONArray js = response.getJSONArray("data");


                    for (int i = 0; i < js.length(); i++) {
                        JSONObject object = js.getJSONObject(i);

                        // get(...).toString() stores any JSON value as text, so a number 12
                        // becomes "12".
                        String tip = object.get("tip").toString();
                        String ad = object.get("ad").toString();
                        String kod = object.get("kod").toString();
                        String id = object.get("id").toString();


                        borsa.add(new borsaModel(tip, ad, kod, id));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only logged, so borsa stays empty and searches match no
                // stock rows.
                error.printStackTrace();

            }
        });

        // Each call creates its own request queue, stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(jsonObjectRequest);
    }

    private void getcoin() {
        String api = "https://api.genelpara.com/embed/kripto.json";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getJSONObject throws when a symbol is absent from the response, which ends
                    // the loop; symbols earlier in coin keep their rows and later ones are
                    // skipped.
                    for (String sembol : coin) {
                        JSONObject d = response.getJSONObject(sembol);

                        String Alis = d.get("alis").toString();
                        String Satis = d.get("satis").toString();
                        // Rows built from both price sources always carry null as their fourth
                        // value.
                        String desen = null;

                        liste.add(new list_model(sembol, Alis, Satis, desen));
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

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(jsonObjectRequest);


    }

    private void getjson() {
        // Fills turler before the request is queued, so the list is complete by the time the
        // response callback reads it.
        listele();

        String api = "https://finans.truncgil.com/today.json";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, api, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    for (String a : turler) {
                        // Each name in turler must exist as an exact top-level key; the first
                        // missing one throws and stops the loop, the same way as in getcoin.
                        JSONObject obj = response.getJSONObject(a);

                        String Alis = obj.get("Alış").toString();
                        String Satis = obj.get("Satış").toString();
                        String desen = null;

                        liste.add(new list_model(a, Alis, Satis, desen));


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

        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        queue.add(jsonObjectRequest);
    }
}
