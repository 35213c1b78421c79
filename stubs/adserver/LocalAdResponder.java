// Stand-in for the ad server the ad layer asks (the init request for network ids and the unit
// request for one network unit per ad id and level). No outside server is contacted: this is a
// loopback HTTP responder on this machine that answers from a small config file, by default
// stubs/adserver/units.json (system property "weldero.units" names another). start() points the
// ad layer's server setting (AdConfigLoader.baseUrl) at it.
package adserver;

import app.ads.net.AdConfigLoader;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalAdResponder {
    private static final String NO_UNIT = "{\"id\":null,\"netType\":0,\"format\":0,\"frequency\":0}";

    private final HttpServer server;
    private final JSONObject config;

    private LocalAdResponder(JSONObject config) throws Exception {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", exchange -> {
            String body = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** Starts a responder on the config file and points the ad layer at it. */
    public static LocalAdResponder start() throws Exception {
        String path = System.getProperty("weldero.units", "stubs/adserver/units.json");
        return start(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    /**
     * Starts a responder on a config of that shape and points the ad layer at it. The config is
     * read on each request, so units added to it later are served too.
     */
    public static LocalAdResponder start(JSONObject config) throws Exception {
        LocalAdResponder responder = new LocalAdResponder(config);
        AdConfigLoader.baseUrl = responder.baseUrl();
        AdConfigLoader.geoUrl = responder.baseUrl() + "geo";
        return responder;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * init: the network ids of the config. unit?pid=ID&o=LEVEL: the LEVEL-th entry of the id's
     * list, or "id":null when the id or the level is not there (the waterfall's end).
     * geo: a country code.
     */
    String answer(String path, String query) {
        try {
            if (path.endsWith("/init")) {
                return config.getJSONObject("init").toString();
            }
            if (path.endsWith("/geo")) {
                return "{\"code\":\"US\"}";
            }
            String pid = query.replaceAll(".*pid=([^&]*).*", "$1");
            int level = Integer.parseInt(query.replaceAll(".*o=([^&]*).*", "$1"));
            JSONArray levels = config.getJSONObject("units").optJSONArray(pid);
            if (levels == null || level >= levels.length()) {
                return NO_UNIT;
            }
            return levels.getJSONObject(level).toString();
        } catch (Exception e) {
            return NO_UNIT;
        }
    }
}
