package c.i.a.a.d.c;

import com.google.android.gms.ads.query.QueryInfo;

public class b_2 {
    public String a;
    public QueryInfo b;
    public String c;

    /**
     * b and c stay null until the a_2 callback for this placement sets one of them.
     */
    public b_2(String placement) {
        a = placement;
    }
}
