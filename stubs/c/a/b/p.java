// Stand-in for Volley's request queue (obfuscated as c.a.b.p). SplashActivity drives the queue
// field by field, and the served Volley keeps those fields private, so this is a small queue of
// its own: a cache dispatcher and network dispatchers take requests from the two queues below.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.x.b_2;
import c.a.b.x.d_2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class p {
    /** Sequence numbers for requests. */
    public final AtomicInteger a = new AtomicInteger();
    /** The requests not finished yet. */
    public final Set<o<?>> b = new HashSet<o<?>>();
    /** The cache queue. */
    public final PriorityBlockingQueue<o<?>> c = new PriorityBlockingQueue<o<?>>();
    /** The network queue. */
    public final PriorityBlockingQueue<o<?>> d = new PriorityBlockingQueue<o<?>>();
    public final d_2 e;
    public final b_2 f;
    /** Delivers results on the main looper. */
    public final Handler g = new Handler(Looper.getMainLooper());
    /** The network dispatchers, empty until started. */
    public final j[] h = new j[4];
    /** The cache dispatcher, null until started. */
    public c.a.b.d_2 i;

    public p(d_2 cache, b_2 network) {
        e = cache;
        f = network;
    }

    /** A request event; nothing listens here. */
    public void a(o<?> request, int event) {
    }

    /** Called when a request is done, delivered or failed. */
    void b(o<?> request) {
        synchronized (b) {
            b.remove(request);
        }
    }
}
