/*
 * Joins the first candidate of each word in a dictation-result JSON into one string; for example,
 * {"ws":[{"cw":[{"w":"he"}]},{"cw":[{"w":"llo"}]}]} gives "hello".
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the text out of one iFlytek dictation result: the JSON holds "ws" (words), each with a
 * "cw" list of candidates; the first candidate's "w" of every word is joined.
 */
public class ResultParser {

    public static String parse(String json) {
        StringBuilder ret = new StringBuilder();
        if (json == null) {
            return "";
        }
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).optJSONArray("cw");
                // A word without candidates adds nothing, and a candidate without "w" adds ""
                // through optString.
                if (items == null || items.length() == 0) {
                    continue;
                }
                ret.append(items.getJSONObject(0).optString("w"));
            }
        } catch (Exception e) {
            // Malformed JSON is logged, and the text gathered before the error is still returned.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
