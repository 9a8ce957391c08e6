// Stand-in for Volley's HTTP stack, over HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Request;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
    /** Opens the connection for the request and sends its body, if any. */
    public HttpURLConnection openConnection(Request<?> request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.mUrl).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // Anything but GET is sent as POST here; Volley sends PUT, DELETE and the others as asked.
        connection.setRequestMethod(request.mMethod == Request.Method.GET ? "GET" : "POST");
        byte[] body = request.getBody();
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
