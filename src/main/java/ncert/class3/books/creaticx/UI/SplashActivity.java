/*
 * Gates app start on network access and a server-side configuration. checkConnection looks at the
 * mobile and wifi states and calls loadAppConfig once either is connected; when either is
 * disconnected, it shows a blocking dialog instead. loadAppConfig posts to ncertclass3.php and
 * copies fourteen values from the JSON reply into the "mysession" preferences. It then shows the
 * splash ad, opens MainActivity and finishes. onCreate must create prefsEditor and adHelper before
 * calling checkConnection, because the response handler uses both.
 */
package ncert.class3.books.creaticx.UI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.AdsHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import ncert.class3.books.creaticx.R;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AdsHelper adHelper;
    public static String appUrl;

    /**
     * Uses the per-type NetworkInfo lookups for mobile and wifi only; other network types are not
     * consulted.
     */
    public void checkConnection() {

        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device lacks has no info, so it counts as unknown
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.UNKNOWN;
        // Any CONNECTED state goes ahead. If neither state is CONNECTED or DISCONNECTED, for
        // example both UNKNOWN or CONNECTING, neither branch runs and the splash stays as it is.
        if(mobileState == NetworkInfo.State.CONNECTED || wifiState==
                NetworkInfo.State.CONNECTED){
            loadAppConfig();
        }else if(mobileState == NetworkInfo.State.DISCONNECTED || wifiState==
                NetworkInfo.State.DISCONNECTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Internet Connection");
            builder.setMessage("Internet connection Required for Books and pdf download.\n\nPlease check your internet connection!!");
            // Being non-cancelable, the dialog cannot be dismissed by back or an outside touch, so
            // its one button is the only way on.
            builder.setCancelable(false);
            // "Try Again" re-runs the check, which requests the config once connected.
            builder.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    checkConnection();
                    dialog.cancel();
                }
            });
            builder.show();

        }
    }

    /**
     * Fetches the configuration and, once it is parsed, moves on to MainActivity; nothing here
     * runs until the network reply arrives.
     */
    public void loadAppConfig() {

        final String URL = getResources().getString(R.string.MAIN_URL)+getResources().getString(R.string.u1)+File.separator+getResources().getString(R.string.u2)
                +File.separator+"ncertclass3.php";

        RequestQueue queue = Volley.newRequestQueue(this);

        StringRequest requestApp = new StringRequest(Request.Method.POST,
                URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // The reply must be a JSON array of at least fourteen objects, where the
                    // object at index i carries the one key stored from it. For example, index 9
                    // must hold an integer "adcounter", the only int read. A missing index or key
                    // throws JSONException at that line, so apply, the ad and the move to
                    // MainActivity are all skipped.
                    JSONArray array = new JSONArray(response);
                    prefsEditor.putString("aapp", array.getJSONObject(0).getString("aapp")); //1
                    prefsEditor.putString("abanner", array.getJSONObject(1).getString("abanner"));//2
                    prefsEditor.putString("ainterstial", array.getJSONObject(2).getString("ainterstial"));//3
                    prefsEditor.putString("anative", array.getJSONObject(3).getString("anative"));//4
                    prefsEditor.putString("fbanner", array.getJSONObject(4).getString("fbanner"));//5
                    prefsEditor.putString("finterstial", array.getJSONObject(5).getString("finterstial"));//6
                    prefsEditor.putString("fnativebanner", array.getJSONObject(6).getString("fnativebanner"));//7
                    prefsEditor.putString("type", array.getJSONObject(7).getString("type"));//8
                    prefsEditor.putString("newversion", array.getJSONObject(8).getString("newversion"));//9
                    prefsEditor.putInt("adcounter", array.getJSONObject(9).getInt("adcounter"));//10
                    prefsEditor.putString("policy", array.getJSONObject(10).getString("policy"));//11
                    prefsEditor.putString("pdfpassword", array.getJSONObject(11).getString("pdfpassword"));//12
                    prefsEditor.putString("channel", array.getJSONObject(12).getString("channel"));//13
                    prefsEditor.putString("opid", array.getJSONObject(13).getString("opid"));//14
                    // apply writes the batch in the background, after all fourteen values are in
                    // the editor.
                    prefsEditor.apply();

                    // The ad is loaded and shown under the "splashpref" key before MainActivity is
                    // started.
                    adHelper.loadAd("splashpref");
                    adHelper.showAd("splashpref");
                    ProgressBar progress = (ProgressBar)findViewById(R.id.progress);
                    progress.setVisibility(View.GONE);
                    Intent mainIntent = new Intent(SplashActivity.this,MainActivity.class);
                    startActivity(mainIntent);
                    // Finishing removes the splash, so going back from MainActivity does not
                    // return here.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            // A failed request has no handling here, so the screen stays on the splash with its
            // progress bar.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                // The POST carries no form fields; the map is empty.
                Map<String, String>  params = new HashMap<String, String>();
                return params;
            }

        };
        // 5000 ms initial timeout with Volley's default retry count and backoff multiplier.
        requestApp.setRetryPolicy(new DefaultRetryPolicy(5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(requestApp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));

        prefs = getSharedPreferences("mysession", Context.MODE_PRIVATE);
        // One editor is created here and shared with the response callback, which fills and
        // applies it.
        prefsEditor = prefs.edit();

        // Created before checkConnection, because the config callback calls loadAd and showAd on
        // it.
        adHelper = new AdsHelper(this);
        checkConnection();

    }
}
