// Stand-in for Volley's cache dispatcher (obfuscated as c.a.b.d_2): a fresh cached body is
// delivered, else the request goes on to the network queue.
package c.a.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    private final BlockingQueue<o<?>> cacheQueue;
    private final BlockingQueue<o<?>> networkQueue;
    private final c.a.b.x.d_2 cache;
    private final Handler delivery;
    /** Set to make the thread quit. */
    public volatile boolean h;

    public d_2(BlockingQueue<o<?>> cacheQueue, BlockingQueue<o<?>> networkQueue,
               c.a.b.x.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        cache.c();
        while (true) {
            o<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (h) return;
                continue;
            }
            byte[] body = cache.a(request.c);
            if (body == null) {
                networkQueue.add(request);
            } else {
                j.deliver(request, body, delivery);
            }
        }
    }
}
