/*
 * Converts between JSON text and a flat `HashMap`: org.json parses the top-level object and Gson
 * serializes a map back.
 */
package app.util

import com.google.gson.Gson

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

object JsonUtil {

    /** Callers reach the object as JsonUtil.instance. */
    val instance: JsonUtil get() = this

    fun jsonToMap(jsonStr: String?): HashMap<String, Any>? {
        return try {
            // Null input and malformed JSON both yield null. Values are stored as org.json returns
            // them, so nested objects remain `JSONObject`, arrays remain `JSONArray`, and JSON
            // null becomes `JSONObject.NULL`.
            val jsonObj = JSONObject(jsonStr ?: return null)
            val keys: Iterator<String> = jsonObj.keys()
            var key: String
            var value: Any
            val valueMap = HashMap<String, Any>()
            while (keys.hasNext()) {
                key = keys.next()
                value = jsonObj[key]
                valueMap[key] = value
            }
            valueMap
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }


    fun mapToJson(map: HashMap<String, Any>): String {
        return Gson().toJson(map)
    }
}
