package io.weldero.mobile.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.LocalAdResponder;

import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad server of a test: the loopback responder with the network ids and the units the test
 * gives it (a unit it was not given answers "id":null).
 */
final class LocalAdServer {
    private final JSONObject units = new JSONObject();
    private final LocalAdResponder responder;

    LocalAdServer() throws Exception {
        JSONObject config = new JSONObject();
        config.put("init", new JSONObject().put("uaid", "unity-game").put("paid", "pangle-app"));
        config.put("units", units);
        responder = LocalAdResponder.start(config);
    }

    /** One network unit of an ad id at a level: network and format by their codes. */
    void unit(String pid, int level, String id, int netType, int format) throws Exception {
        JSONArray levels = units.optJSONArray(pid);
        if (levels == null) {
            levels = new JSONArray();
            units.put(pid, levels);
        }
        levels.put(level, new JSONObject().put("id", id == null ? JSONObject.NULL : id)
                .put("netType", netType).put("format", format).put("frequency", 0));
    }

    void stop() {
        responder.stop();
    }

    /** Runs the main looper until the condition holds (the ad layer works on IO threads too). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
