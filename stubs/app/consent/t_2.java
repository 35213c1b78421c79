package app.consent;

import android.content.Context;

/**
 * Stand-in for UMP's consent-form host: the app context (b), the stored-info map (i) and the web
 * view bridge (h.g) that receives the form's app assets.
 */
public final class t_2 {
    public final Context b;
    public final StoredInfos i = new StoredInfos();
    public final Host h = new Host();

    public t_2(Context context) {
        this.b = context;
    }

    public static final class StoredInfos {
        public final org.json.JSONObject values = new org.json.JSONObject();

        public org.json.JSONObject a() {
            return values;
        }
    }

    public static final class Host {
        public final Bridge g = new Bridge();
    }

    /** Keeps the last command and its argument sent to the form. */
    public static final class Bridge {
        public String command;
        public String argument;

        public void a(String command, String argument) {
            this.command = command;
            this.argument = argument;
        }
    }
}
