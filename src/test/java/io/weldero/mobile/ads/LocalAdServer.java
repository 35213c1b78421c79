package io.weldero.mobile.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.net.AdConfigLoader;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The ad server the tests point WeldeRoAd at: a loopback HTTP server that answers the init request
 * with network ids and each unit request (pid, level) with the JSON a test gave it; a unit it was
 * not given answers "id":null.
 */
final class LocalAdServer {
    final Map<String, String> units = new HashMap<>();
    private final HttpServer server;

    LocalAdServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            String body;
            if (path.endsWith("/init")) {
                body = "{\"uaid\":\"unity-game\",\"paid\":\"pangle-app\"}";
            } else {
                String pid = query.replaceAll(".*pid=([^&]*).*", "$1");
                String level = query.replaceAll(".*o=([^&]*).*", "$1");
                body = units.getOrDefault(pid + "/" + level, "{\"id\":null,\"netType\":0,\"format\":0,\"frequency\":0}");
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        AdConfigLoader.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
        AdConfigLoader.geoUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/geo";
    }

    /** One network unit of an ad id at a level: network and format by their codes. */
    void unit(String pid, int level, String id, int netType, int format) {
        units.put(pid + "/" + level, "{\"id\":" + (id == null ? "null" : "\"" + id + "\"")
                + ",\"netType\":" + netType + ",\"format\":" + format + ",\"frequency\":0}");
    }

    void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (the ad layer works on IO threads too). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
