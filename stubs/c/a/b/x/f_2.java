// Stand-in for Volley's HTTP stack (obfuscated as c.a.b.x.f_2), over HttpURLConnection.
package c.a.b.x;

import c.a.b.o;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class f_2 {
    /** Opens the connection for the request and sends its body, if any. */
    public HttpURLConnection a(o<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.c).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(request.a == 0 ? "GET" : "POST");
        byte[] body = request.d();
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }
}
