// Stand-in for the app's remote config server, which can't be had here: on 127.0.0.1 at a free
// port it serves a config JSON whose keys are AdConfig's field names (at /config.json) and a plain
// placeholder image (at /image.png) for the native image and the pop-up.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class ConfigServer {
    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at a free port. */
    public static ConfigServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ConfigServer config = new ConfigServer(server);
        byte[] image = placeholderImage();
        server.createContext("/config.json", exchange ->
                send(exchange, "application/json", config.json().getBytes(StandardCharsets.UTF_8)));
        server.createContext("/image.png", exchange -> send(exchange, "image/png", image));
        server.start();
        return config;
    }

    /** The URL of a path on this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** The config: the pop-up and the native image on, and texts that tell they came from here. */
    String json() {
        String image = url("/image.png");
        return "{"
                + "\"showPopUp\": true, \"showNativeImage\": true, \"skipSplash\": false,"
                + "\"adNetwork\": 3, \"adNetworkType\": 3, \"adType\": 3,"
                + "\"minDelay\": 1, \"maxDelay\": 2, \"delayMin\": 1, \"delayMax\": 2,"
                + "\"delayBase\": 1, \"delayRange\": 2, \"step7ShowsAd\": true,"
                + "\"popUpTitle\": \"Hello from the config server\","
                + "\"popUpButtonText\": \"Rate this guide\","
                + "\"popUpImageUrl\": \"" + image + "\", \"nativeImageUrl\": \"" + image + "\","
                + "\"textStep1\": \"Server step one\", \"textStep2\": \"Server step two\","
                + "\"textStep3\": \"Server step three\", \"textStep4\": \"Server step four\","
                + "\"textStep6\": \"Server step six\", \"textStep7\": \"Server step seven\""
                + "}";
    }

    private static byte[] placeholderImage() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] teal = new int[64 * 64];
        Arrays.fill(teal, 0x00897B);
        image.setRGB(0, 0, 64, 64, teal, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
