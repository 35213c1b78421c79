/*
 * Contract for turning a JSON object, read with a ParseContext, into a ParsedItem.
 */
package app.json;

import app.core.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonItemParser {
    app.json.ParsedItem parse(ParseContext context, JSONObject json) throws JSONException;
}
