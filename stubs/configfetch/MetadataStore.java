// Stand-in for Firebase Remote Config's metadata store (internals, not served here), under the name
// the app's inlined Remote Config code uses: fetch settings kept in the app's preferences.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

public final class MetadataStore {
    public final SharedPreferences preferences;

    public MetadataStore(Context context) {
        this.preferences = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
