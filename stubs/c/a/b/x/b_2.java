// Stand-in for Volley's network (obfuscated as c.a.b.x.b_2): performs a request over the HTTP
// stack; a status outside 2xx is an error.
package c.a.b.x;

import c.a.b.o;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    public a_2 a(o<?> request) throws IOException {
        HttpURLConnection connection = stack.a(request);
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + request.c);
            }
            try (InputStream in = connection.getInputStream()) {
                String cacheControl = connection.getHeaderField("Cache-Control");
                Matcher maxAge = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
                return new a_2(in.readAllBytes(), maxAge.find() ? Long.parseLong(maxAge.group(1)) : 0);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** A response: its body and how many seconds it stays fresh. */
    public static class a_2 {
        public final byte[] a;
        public final long b;

        public a_2(byte[] body, long maxAgeSeconds) {
            a = body;
            b = maxAgeSeconds;
        }
    }
}
