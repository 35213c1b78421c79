package g4;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for GMS AppSet ID storage: the app context and its "app_set_id_storage" preferences. */
public final class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }

    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
