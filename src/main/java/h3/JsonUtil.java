package h3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON text to and from maps, through org.json.
 */
public class JsonUtil {

    /**
     * Parses a JSON object; its arrays become Lists, its objects Maps and JSON null null.
     * @throws IllegalArgumentException when the text is not a JSON object
     */
    public static Map<String, Object> toMap(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("not a JSON object: " + json, e);
        }
    }

    /**
     * Gives the JSON text of a map whose values may be maps, lists, numbers, strings or null.
     */
    public static String toJson(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
