package c.i.a.a.d.c;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

// Records the query info or the error for one placement and marks that request as finished.
public class a_2 extends QueryInfoGenerationCallback {
    public c.i.a.a.a.a_2 a;
    public b_2 b;

    public a_2(b_2 entry, c.i.a.a.a.a_2 counter) {
        this.a = counter;
        this.b = entry;
    }

    /**
     * The entry is filled before a.b() is called on the shared counter.
     */
    @Override
    public void onSuccess(QueryInfo response) {
        b.b = response;
        a.b();
    }

    /**
     * Only the error is set here; b stays null for this placement.
     */
    @Override
    public void onFailure(String error) {
        b.c = error;
        a.b();
    }
}
