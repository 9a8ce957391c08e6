// Stand-in for Volley's network dispatcher: performs a request, parses it, caches it when the
// request allows, and delivers the result or the error on the main looper.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> mQueue;
    private final BasicNetwork mNetwork;
    private final DiskBasedCache mCache;
    private final Handler mDelivery;
    /** Set to make the thread quit. */
    public volatile boolean mQuit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, BasicNetwork network,
                             DiskBasedCache cache, Handler delivery) {
        mQueue = queue;
        mNetwork = network;
        mCache = cache;
        mDelivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            final Request<?> request;
            try {
                request = mQueue.take();
            } catch (InterruptedException e) {
                if (mQuit) return;
                continue;
            }
            try {
                NetworkResponse response = mNetwork.performRequest(request);
                if (request.mShouldCache) {
                    // Caches the raw body before parsing, so a body that fails to parse is still
                    // stored; Volley caches only a parsed response's cache entry.
                    mCache.put(request.mUrl, response.data, response.maxAgeSeconds);
                }
                deliver(request, response.data, mDelivery);
            } catch (final Exception e) {
                fail(request, e, mDelivery);
            }
        }
    }

    /** Parses the body and posts the response, or the parse error, to the main looper. */
    static <T> void deliver(final Request<T> request, byte[] body, Handler delivery) {
        final T response;
        try {
            response = request.parseNetworkResponse(body);
        } catch (Exception e) {
            fail(request, e, delivery);
            return;
        }
        delivery.post(new Runnable() {
            @Override
            public void run() {
                // Removes the request from its queue before delivering, whereas Volley delivers
                // first and finishes afterwards.
                request.mRequestQueue.finish(request);
                request.deliverResponse(response);
            }
        });
    }

    static void fail(final Request<?> request, final Exception error, Handler delivery) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                request.mRequestQueue.finish(request);
                request.deliverError(new VolleyError(error));
            }
        });
    }
}
