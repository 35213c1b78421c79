// Stand-in for Firebase Remote Config's config container builder (internals, not served here),
// under the name the app's inlined Remote Config code uses.
package configbuild;

import configfetch.ConfigValues;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigValuesBuilder {
    public JSONObject configsJson = new JSONObject();

    /** A copy of the configs, so later changes to the builder do not reach the container. */
    public ConfigValues build() throws JSONException {
        return new ConfigValues(new JSONObject(configsJson.toString()));
    }
}
