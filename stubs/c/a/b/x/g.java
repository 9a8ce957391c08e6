// Stand-in for Volley's JSON object request (obfuscated as c.a.b.x.g).
package c.a.b.x;

import c.a.b.o;
import c.a.b.q;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class g extends o<JSONObject> {
    private final JSONObject body;
    private final q.b_2<JSONObject> listener;

    public g(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] d() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected JSONObject e(byte[] data) throws Exception {
        return new JSONObject(new String(data, StandardCharsets.UTF_8));
    }

    @Override
    protected void f(JSONObject response) {
        listener.a(response);
    }
}
