// Stand-in for Google Mobile Ads' query info (obfuscated as c.e.b.a.a.d0.b_2): with no ad server,
// the query string is made here from the format and a random id.
package c.e.b.a.a.d0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.a.f_2;

import java.util.UUID;

public class b_2 {
    public final a_2 a;

    public b_2(String query) {
        a = new a_2(query);
    }

    /** Makes the query info for an ad of the format and hands it to the callback. */
    public static void a(Context context, c.e.b.a.a.b_2 format, f_2 request, final c_2 callback) {
        final b_2 info = new b_2(format.name().toLowerCase() + ":" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(info);
            }
        });
    }

    public static class a_2 {
        /** The query string. */
        public final String a;

        public a_2(String query) {
            a = query;
        }
    }
}
