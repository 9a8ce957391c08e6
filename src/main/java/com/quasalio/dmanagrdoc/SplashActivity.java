/*
 * Starts Unity Ads, then either opens HomeActivity at once when skipSplash is set, or fetches a
 * JSON config from AdConfig.configUrl. On success the config is applied to AdConfig; on success or
 * failure alike, HomeActivity opens next. The Volley queue is built and started by hand, and the
 * request is added by writing the queue's fields directly. Back is ignored here, and openHome
 * finishes this activity so it leaves the back stack.
 */
package com.quasalio.dmanagrdoc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.CacheDirSupplier;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String gameId = AdConfig.appId;
       // This runs before the skip check, so Unity is initialized on both paths, with the
       // configured game id and test mode off.
       UnityAds.initialize(getApplicationContext(), gameId, false);

        if (AdConfig.skipSplash) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            return;
        }

        // HurlStack sends requests over HttpURLConnection, and responses are cached on disk under
        // the app's cache directory.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        Context applicationContext = getApplicationContext();

        CacheDirSupplier cacheDirectory = new CacheDirSupplier(applicationContext);
        DiskBasedCache cache = new DiskBasedCache(cacheDirectory);
        RequestQueue requestQueue = new RequestQueue(cache, network);

        // stop any running dispatchers, then start fresh ones
        CacheDispatcher cacheDispatcher = requestQueue.mCacheDispatcher;
        // Together with the loop below, this does what RequestQueue.start() does. On a new queue
        // the dispatchers are still null, so the stopping part does nothing.
        if (cacheDispatcher != null) {
            cacheDispatcher.mQuit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher networkDispatcher : requestQueue.mDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.mQuit = true;
                networkDispatcher.interrupt();
            }
        }
        (requestQueue.mCacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue,
                requestQueue.mNetworkQueue, requestQueue.mCache, requestQueue.mDelivery)).start();
        for (int index = 0; index < requestQueue.mDispatchers.length; index++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(requestQueue.mNetworkQueue,
                    requestQueue.mNetwork, requestQueue.mCache, requestQueue.mDelivery);
            requestQueue.mDispatchers[index] = networkDispatcher;
            networkDispatcher.start();
        }

        String url = AdConfig.configUrl;
        // GET with no body. Volley delivers the callbacks on the main thread, so AdConfig is
        // updated and HomeActivity is started from there.
        Request<JSONObject> customVolleyRequest = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // AdConfig is filled before HomeActivity starts, so the home screen reads the
                // fetched values.
                AdConfig.apply(response);
                openHome();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An unreachable config server still opens HomeActivity, with the defaults.
                openHome();
            }
        });

        // add the request to the queue
        customVolleyRequest.mRequestQueue = requestQueue;
        // These steps match RequestQueue.add(): the request is tracked under the set's own lock,
        // numbered, marked and announced as queued.
        synchronized (requestQueue.mCurrentRequests) {
            requestQueue.mCurrentRequests.add(customVolleyRequest);
        }
        customVolleyRequest.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
        customVolleyRequest.addMarker("add-to-queue");
        requestQueue.sendRequestEvent(customVolleyRequest,
                RequestQueue.RequestEvent.REQUEST_QUEUED);
        // Requests cache by default, so this one normally enters the cache queue. The cache
        // dispatcher answers from a valid disk entry, or otherwise passes the request on to the
        // network queue.
        if (!customVolleyRequest.mShouldCache) {
            requestQueue.mNetworkQueue.add(customVolleyRequest);
        } else {
            requestQueue.mCacheQueue.add(customVolleyRequest);
        }
    }

    /**
     * Opens HomeActivity once the config request is answered, and finishes, as the skip path does.
     */
    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Left empty so back does nothing while the config loads.
     */
    @Override
    public void onBackPressed() {
    }
}
