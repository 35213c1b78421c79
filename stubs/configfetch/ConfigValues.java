// Stand-in for Firebase Remote Config's config container (internals, not served here), under the
// name the app's inlined Remote Config code uses: one set of key/value configs.
package configfetch;

import configbuild.ConfigValuesBuilder;

import org.json.JSONObject;

public final class ConfigValues {
    public final JSONObject configs;

    public ConfigValues(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigValuesBuilder builder() {
        return new ConfigValuesBuilder();
    }
}
