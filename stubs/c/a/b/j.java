// Stand-in for Volley's network dispatcher (obfuscated as c.a.b.j): performs a request, parses
// it, caches it when the request allows, and delivers the result or the error on the main looper.
package c.a.b;

import android.os.Handler;

import c.a.b.x.b_2;

import java.util.concurrent.BlockingQueue;

public class j extends Thread {
    private final BlockingQueue<o<?>> networkQueue;
    private final b_2 network;
    private final c.a.b.x.d_2 cache;
    private final Handler delivery;
    /** Set to make the thread quit. */
    public volatile boolean g;

    public j(BlockingQueue<o<?>> networkQueue, b_2 network, c.a.b.x.d_2 cache, Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            final o<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (g) return;
                continue;
            }
            try {
                b_2.a_2 response = network.a(request);
                if (request.k) cache.b(request.c, response.a, response.b);
                deliver(request, response.a, delivery);
            } catch (final Exception e) {
                fail(request, e, delivery);
            }
        }
    }

    /** Parses the body and posts the response, or the parse error, to the main looper. */
    static <T> void deliver(final o<T> request, byte[] body, Handler delivery) {
        final T response;
        try {
            response = request.e(body);
        } catch (Exception e) {
            fail(request, e, delivery);
            return;
        }
        delivery.post(new Runnable() {
            @Override
            public void run() {
                request.j.b(request);
                request.f(response);
            }
        });
    }

    static void fail(final o<?> request, final Exception error, Handler delivery) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                request.j.b(request);
                request.g(error);
            }
        });
    }
}
