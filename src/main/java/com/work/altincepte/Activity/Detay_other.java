/*
 * Shows a full-screen detail screen for one priced item. addData picks the parallel key and label
 * lists for the category in MainActivity.vpKonum and calls getData, which fetches that category's
 * JSON with Volley. When the reply arrives, onResponse reads the entry whose key sits at index
 * position in tur and keeps its alis, satis and degisim strings. setTopBar then writes these and
 * the matching turler label into the top bar and colors it. Below the bar, a ViewPager holds the
 * comment and ek1 fragments as two tabs, and two banner ads are loaded.
 */
package com.work.altincepte.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.work.altincepte.Adaptor.viewPageAdapter;
import com.work.altincepte.Fragments.comment;
import com.work.altincepte.Fragments.ek1;
import com.work.altincepte.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Detay_other extends AppCompatActivity {
    RelativeLayout layout;
    TextView unitPrice,unitSell,unitDiff,unitName;
    /**
     * Raw strings from the response entry, shown as received; degisim also decides the bar color
     * in setTopBar.
     */
    String alis,satis,degisim;
    ImageView back;
    /**
     * Index into both tur and turler, read from the "id" intent extra with 0 as default. It must
     * be below the size of the list built for the current category, or the get calls throw
     * IndexOutOfBoundsException, which the JSONException catch does not handle.
     */
    int position;
    /**
     * turler holds display labels and tur the matching JSON keys, index for index; every step in
     * addData adds one to each, so both lists keep the same size.
     */
    ArrayList<String> turler=new ArrayList<>();
    ArrayList<String> tur=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, since Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detay_other);
        setViewPage();
        definition();
        // position is assigned after addData starts the request, which still works: Volley
        // delivers the reply on the main thread only after onCreate returns, and by then position
        // and the top-bar views are set.
        addData();
        position=getIntent().getIntExtra("id",0);

        // The completion listener is empty, so the banner requests below go out without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdView mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
    }
    private void definition(){
        layout=findViewById(R.id.topBar);
        unitPrice=findViewById(R.id.unitPrice);
        unitSell=findViewById(R.id.unitSell);
        unitDiff=findViewById(R.id.unitDiff);
        unitName=findViewById(R.id.unitName);

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Clearing first keeps the lists from growing if addData runs again. The branches fill 13, 19,
     * 26 or 10 pairs and pass a type name to getData. vpKonum must not be null, since equals is
     * called on it.
     */
    void addData(){
        tur.clear();turler.clear();
        if (MainActivity.vpKonum.equals("altin")) {//"0","1","2","3","4","5","7","9","11","12","13","14","15"
            tur.add("0");turler.add("Ons");
            tur.add("1");turler.add("Gram Altın");
            tur.add("2");turler.add("Çeyrek Altın");
            tur.add("3");turler.add("Yarım Altın");
            tur.add("4");turler.add("Tam Altın");
            tur.add("5");turler.add("Cumhuriyet Altını");
            tur.add("7");turler.add("Reşat Altın");
            tur.add("9");turler.add("İkibuçuk Altın");
            tur.add("11");turler.add("Beşli Altın");
            tur.add("12");turler.add("14 Ayar Altın");
            tur.add("13");turler.add("18 Ayar Altın");
            tur.add("14");turler.add("22 Ayar Bilezik");
            tur.add("15");turler.add("Gümüş");
            getData("altin");
        } else if (MainActivity.vpKonum.equals("doviz")) {//0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18
            tur.add("0");turler.add("Dolar");
            tur.add("1");turler.add("Euro");
            tur.add("2");turler.add("Sterlin");
            tur.add("3");turler.add("İsviçre Frangı");
            tur.add("4");turler.add("Kanada Doları");
            tur.add("5");turler.add("Avustralya Doları");
            tur.add("6");turler.add("Çin Yuanı");
            tur.add("7");turler.add("Ruble");
            tur.add("8");turler.add("Japon Yeni");
            tur.add("9");turler.add("Manat");
            tur.add("10");turler.add("Hindistan Rupisi");
            tur.add("11");turler.add("Hong Kong Doları");
            tur.add("12");turler.add("Singapur Doları");
            tur.add("13");turler.add("Dubai Dirhemi");
            tur.add("14");turler.add("İsveç Kronu");
            tur.add("15");turler.add("Grivna");
            tur.add("16");turler.add("Riyal");
            tur.add("17");turler.add("Bulgar Levası");
            tur.add("18");turler.add("Kuveyt Dinarı");
            getData("doviz");
        } else if (MainActivity.vpKonum.equals("coin")) {
            tur.add("BTC");turler.add("BTC");
            tur.add("ETH");turler.add("ETH");
            tur.add("BTT");turler.add("BTT");
            tur.add("HOT");turler.add("HOT");
            tur.add("DOGE");turler.add("DOGE");
            tur.add("CHZ");turler.add("CHZ");
            tur.add("BNB");turler.add("BNB");
            tur.add("USDT");turler.add("USDT");
            tur.add("ADA");turler.add("ADA");
            tur.add("RVN");turler.add("RVN");
            tur.add("XRP");turler.add("XRP");
            tur.add("TRX");turler.add("TRX");
            tur.add("DOT");turler.add("DOT");
            tur.add("MKR");turler.add("MKR");
            tur.add("EOS");turler.add("EOS");
            tur.add("DENT");turler.add("DENT");
            tur.add("PSG");turler.add("PSG");
            tur.add("WAVES");turler.add("WAVES");
            tur.add("AVAX");turler.add("AVAX");
            tur.add("MATIC");turler.add("MATIC");
            tur.add("ONT");turler.add("ONT");
            tur.add("BCH");turler.add("BCH");
            tur.add("LTC");turler.add("LTC");
            // EOS and TRX also sit at indices 14 and 11, so positions 14 and 23 both read the EOS
            // entry and positions 11 and 24 both read TRX.
            tur.add("EOS");turler.add("EOS");
            tur.add("TRX");turler.add("TRX");
            tur.add("POE");turler.add("POE");
            getData("kripto");
        } else {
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
            getData("parite");
        }
    }
    /**
     * The order of addFragment calls sets the tab order, so YORUMLAR comes first and VERİLER
     * second; setupWithViewPager takes the tab titles from the adapter.
     */
    private void setViewPage() {
//initializing tab layout and view page
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pagerh);

//initializing viewpage adapter class
        viewPageAdapter adapter = new viewPageAdapter(getSupportFragmentManager());

//add fragment in adapter
        adapter.addFragment(new comment(),"YORUMLAR");
        adapter.addFragment(new ek1(),"VERİLER");

//set adapter in viewpage
        viewPager.setAdapter(adapter);

//set viewpage in viewpage layout
        tabLayout.setupWithViewPager(viewPager);

    }
    /**
     * Sends one GET with turr as the type parameter. The JSON reply goes to onResponse, and an
     * error is only printed, which leaves the top bar unfilled.
     */
    void getData(String turr) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.GET, "https://www.altinfinans.com/api/?type="+turr+"&token=YOUR_API_TOKEN", null, this::onResponse, Throwable::printStackTrace);
        // Each call builds a new request queue, stopped once its request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }
    private void onResponse(JSONObject response) {
        try {
            // The reply is read as an object keyed by the tur values, so for position 2 in the
            // altin list the key is "2", labeled Çeyrek Altın. A missing key or field throws
            // JSONException, which is printed, and setTopBar is skipped.
            JSONObject jsonObject=response.getJSONObject(tur.get(position));
                 alis = jsonObject.getString("alis");
                 satis = jsonObject.getString("satis");
                 degisim = jsonObject.getString("degisim");
                 setTopBar();
            Log.d("winter", jsonObject.get("satis").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    private void setTopBar(){
        // Any minus sign in degisim picks koyukirmizi; otherwise koyuyesil is used.
        if (degisim.contains("-"))  layout.setBackgroundColor(getResources().getColor(R.color.koyukirmizi));//negatif
        else  layout.setBackgroundColor(getResources().getColor(R.color.koyuyesil));//pozitif
        // Overrides the color with sabitcolor when the text is longer than three characters and
        // has '0' at indices 0, 2 and 3. For example, "0,00" matches, "0,05" fails at index 3, and
        // "-0,00" fails at index 0, so it stays koyukirmizi. Checking the length first keeps
        // charAt(3) in range.
        if (degisim.length()>3&&degisim.charAt(0)=='0'&&degisim.charAt(2)=='0'&&degisim.charAt(3)=='0')  layout.setBackgroundColor(getResources().getColor(R.color.sabitcolor));//sabit
        unitSell.setText(satis);
        unitPrice.setText(alis);
        unitDiff.setText(degisim);
        // The label comes from turler at the same index used for the JSON key.
        unitName.setText(turler.get(position));
    }
}
