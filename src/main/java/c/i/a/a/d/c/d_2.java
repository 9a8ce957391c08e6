package c.i.a.a.d.c;

import java.util.HashMap;
import java.util.Map;

// The signal entries of the current collection, keyed by placement.
public class d_2 {
    public Map<String, b_2> a = new HashMap<String, b_2>();
}
