package c.i.a.a.d.c;

public class b_2 {
    public String a;
    public c.e.b.a.a.d0.b_2 b;
    public String c;

    /**
     * b and c stay null until the a_2 callback for this placement sets one of them.
     */
    public b_2(String placement) {
        a = placement;
    }
}
