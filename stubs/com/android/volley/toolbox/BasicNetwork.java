// Stand-in for Volley's network: performs a request over the HTTP stack; a status outside 2xx is
// an error.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicNetwork {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public NetworkResponse performRequest(Request<?> request) throws IOException {
        HttpURLConnection connection = stack.openConnection(request);
        try {
            int status = connection.getResponseCode();
            // Throws a plain IOException with no retry, whereas Volley raises its own error types
            // and may retry under the request's retry policy.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + request.mUrl);
            }
            try (InputStream in = connection.getInputStream()) {
                String cacheControl = connection.getHeaderField("Cache-Control");
                Matcher maxAge = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
                return new NetworkResponse(in.readAllBytes(),
                        maxAge.find() ? Long.parseLong(maxAge.group(1)) : 0);
            }
        } finally {
            connection.disconnect();
        }
    }
}
