package com.quasalio.dmanagrdoc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.a.b.j;
import c.a.b.o;
import c.a.b.p;
import c.a.b.q;
import c.a.b.x.d_2;
import c.a.b.x.f_2;
import c.a.b.x.g;
import c.a.b.x.k;
import app.ads.AdConfig;

import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

/**
 * Launcher screen. It initializes Unity Ads, then either skips straight to HomeActivity or sends a
 * config request.
 */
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
            // Finished so back from HomeActivity does not return to the splash.
            finish();
            return;
        }

        c.a.b.x.b_2 stack = new c.a.b.x.b_2(new f_2());
        Context applicationContext = getApplicationContext();

        k cacheDirectory = new k(applicationContext);
        d_2 cache = new d_2(cacheDirectory);
        p requestQueue = new p(cache, stack);

        // stop any running dispatchers, then start fresh ones
        c.a.b.d_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.h = true;
            cacheDispatcher.interrupt();
        }
        // Each old dispatcher is flagged and then interrupted so it leaves its loop before
        // replacements start.
        for (j networkDispatcher : requestQueue.h) {
            if (networkDispatcher != null) {
                networkDispatcher.g = true;
                networkDispatcher.interrupt();
            }
        }
        (requestQueue.i = new c.a.b.d_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g)).start();
        // One new network dispatcher is created for each slot in the existing array.
        for (int index = 0; index < requestQueue.h.length; index++) {
            j networkDispatcher = new j(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[index] = networkDispatcher;
            networkDispatcher.start();
        }

        String url = AdConfig.configUrl;
        o customVolleyRequest = new g(0, url, null, new q.b_2<JSONObject>() {
            @Override
            public void a(JSONObject response) {
                AdConfig.apply(response);
                openHome();
            }
        }, new q.a_2() {
            @Override
            public void a(Exception error) {
                // An unreachable config server still opens HomeActivity, with the defaults.
                openHome();
            }
        });

        // add the request to the queue
        customVolleyRequest.j = requestQueue;
        // The add to the shared collection is made under its lock.
        synchronized (requestQueue.b) {
            requestQueue.b.add(customVolleyRequest);
        }
        // Each request gets a sequence number from the atomic counter.
        customVolleyRequest.i = requestQueue.a.incrementAndGet();
        customVolleyRequest.b("add-to-queue");
        requestQueue.a(customVolleyRequest, 0);
        if (!customVolleyRequest.k) {
            requestQueue.d.add(customVolleyRequest);
        } else {
            requestQueue.c.add(customVolleyRequest);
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
     * Back is ignored while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
