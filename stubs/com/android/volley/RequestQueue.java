// Stand-in for Volley's request queue. SplashActivity drives the queue field by field, and the
// served Volley keeps those fields private, so this is a small queue of its own: a cache
// dispatcher and network dispatchers take requests from the two queues below.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike Volley's queue, has no add, start or stop methods, so the caller must number requests,
 * fill the queues and start the dispatchers itself; finish also notifies no finished-request
 * listeners.
 */
public class RequestQueue {
    /** Sequence numbers for requests. */
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    /** The requests not finished yet. */
    public final Set<Request<?>> mCurrentRequests = new HashSet<Request<?>>();
    public final PriorityBlockingQueue<Request<?>> mCacheQueue =
            new PriorityBlockingQueue<Request<?>>();
    public final PriorityBlockingQueue<Request<?>> mNetworkQueue =
            new PriorityBlockingQueue<Request<?>>();
    public final DiskBasedCache mCache;
    public final BasicNetwork mNetwork;
    /** Delivers results on the main looper. */
    public final Handler mDelivery = new Handler(Looper.getMainLooper());
    /** The network dispatchers, empty until started. */
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    /** The cache dispatcher, null until started. */
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        mCache = cache;
        mNetwork = network;
    }

    /** A request event; nothing listens here. */
    public void sendRequestEvent(Request<?> request, int event) {
    }

    /** Called when a request is done, delivered or failed. */
    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    /** The events of a request's life. */
    public interface RequestEvent {
        int REQUEST_QUEUED = 0;
    }
}
