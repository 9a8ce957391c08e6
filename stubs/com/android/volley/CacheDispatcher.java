// Stand-in for Volley's cache dispatcher: a fresh cached body is delivered, else the request goes
// on to the network queue.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request<?>> mCacheQueue;
    private final BlockingQueue<Request<?>> mNetworkQueue;
    private final DiskBasedCache mCache;
    private final Handler mDelivery;
    /** Set to make the thread quit. */
    public volatile boolean mQuit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           DiskBasedCache cache, Handler delivery) {
        mCacheQueue = cacheQueue;
        mNetworkQueue = networkQueue;
        mCache = cache;
        mDelivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        mCache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = mCacheQueue.take();
            } catch (InterruptedException e) {
                if (mQuit) return;
                continue;
            }
            // No cancellation check in this stub, unlike Volley, whose cache dispatcher finishes a
            // cancelled request without delivering it.
            byte[] body = mCache.get(request.mUrl);
            if (body == null) {
                mNetworkQueue.add(request);
            } else {
                NetworkDispatcher.deliver(request, body, mDelivery);
            }
        }
    }
}
