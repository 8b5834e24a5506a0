/*
 * Wraps MMKV key-value storage. Each method opens the store named by mmapId, in multi-process mode
 * and with cryptKey, through getMMKV, then reads or writes a key. Strings, boxed primitives and
 * byte arrays go through save and get, which pick the typed MMKV call from the runtime type of the
 * value or default. Objects are stored as Gson JSON strings by putObject and read back by
 * getObject. Maps are written by saveMap as a one-element JSON array of an object and flattened
 * back to string pairs by getMap. The only field is the lazily created singleton, and the store is
 * looked up again on each call.
 */
package com.rendara.superapp.common.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mmkv 封装
 */
@SuppressWarnings("unused")
public class MmkvHelper {

    /**
     * 单例 MmkvHelper
     */
    private static MmkvHelper mInstance;

    /**
     * Private so that instances come only from getInstance.
     */
    private MmkvHelper() {

    }

    /**
     * 获取 MmkvHelper 对象
     *
     * @return MmkvHelper
     */
    public static MmkvHelper getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from creating two instances.
        if (mInstance == null) {
            synchronized (MmkvHelper.class) {
                if (mInstance == null) {
                    mInstance = new MmkvHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清除 所有数据
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     */
    public void clearAll(String mmapId, String cryptKey) {
        MMKV mmkv = getMMKV(mmapId, cryptKey);
        // Removes every key in the store named by mmapId, not only keys written through this
        // class.
        mmkv.clearAll();
    }

    /**
     * 根据 key 获取对应的值
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @param key      键
     * @param value    值
     * @param <T>      类型
     * @return 值
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String mmapId, String cryptKey, String key, T value) {
        // The default's runtime type chooses the decode call, and the default is returned when the
        // key is absent. For example, get(id, k, "count", 0) takes the Integer branch and returns
        // 0 if "count" was never saved. A null default, or a type not listed here, matches no
        // branch and is returned as is without reading the store.
        if (value instanceof String) {
            value = (T) getMMKV(mmapId, cryptKey).decodeString(key, (String) value);
        } else if (value instanceof Integer) {
            // The primitive result is boxed before the unchecked cast to T.
            value = (T) (Integer) getMMKV(mmapId, cryptKey).decodeInt(key, (Integer) value);
        } else if (value instanceof Long) {
            value = (T) (Long) getMMKV(mmapId, cryptKey).decodeLong(key, (Long) value);
        } else if (value instanceof Float) {
            value = (T) (Float) getMMKV(mmapId, cryptKey).decodeFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            value = (T) (Boolean) getMMKV(mmapId, cryptKey).decodeBool(key, (Boolean) value);
        } else if (value instanceof Double) {
            value = (T) (Double) getMMKV(mmapId, cryptKey).decodeDouble(key, (Double) value);
        } else if (value instanceof byte[]) {
            value = (T) getMMKV(mmapId, cryptKey).decodeBytes(key, (byte[]) value);
        }
        return value;
    }

    /**
     * 获取 MMKV 对象
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @return MMKV
     */
    public MMKV getMMKV(String mmapId, String cryptKey) {
        // Reads and writes of one store need the same mmapId and cryptKey. MULTI_PROCESS_MODE lets
        // other processes of the app open the same store.
        return MMKV.mmkvWithID(mmapId, MMKV.MULTI_PROCESS_MODE, cryptKey);
    }

    /**
     * Reads the format written by saveMap, a JSON array of objects, and merges the keys of every
     * object into one map, with later objects overwriting earlier keys. Values come back as
     * strings, so a saved 1 returns as "1". A missing key yields "", which fails to parse, so the
     * result is an empty map. If parsing fails partway through, the entries read so far are
     * returned.
     */
    public Map<String, String> getMap(String mmapId, String cryptKey, String key) {
        Map<String, String> map = new HashMap<>();
        String strJson = getMMKV(mmapId, cryptKey).decodeString(key, "");
        JSONObject jsonObject;
        JSONArray jsonArr;
        try {
            jsonArr = new JSONArray(strJson);
            for (int i = 0; i < jsonArr.length(); i++) {
                jsonObject = jsonArr.getJSONObject(i);
                JSONArray jsonArray = jsonObject.names();
                if (jsonArray != null) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String strKey = jsonArray.getString(j);
                        String value = jsonObject.getString(strKey);
                        map.put(strKey, value);
                    }
                }
            }

        } catch (JSONException e) {
            // 解析失败时返回已读取的内容
        }
        return map;
    }

    /**
     * 根据 key 获取对应的值
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @param key      键
     * @param clazz    值
     * @param <T>      类型
     * @return 对象
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String mmapId, String cryptKey, String key, Class<T> clazz) {
        T object;
        String strJson = getMMKV(mmapId, cryptKey).decodeString(key, "");
        // The "" default makes a missing key and a stored empty string both return null. Malformed
        // JSON is not caught here, so the Gson exception reaches the caller.
        if (!TextUtils.isEmpty(strJson)) {
            object = new GsonBuilder().create().fromJson(strJson, clazz);
            return object;
        } else {
            return null;
        }
    }

    /**
     * 存入对象
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @param key      键
     * @param object   值
     */
    public void putObject(String mmapId, String cryptKey, String key, Object object) {
        String objectStr = new GsonBuilder().create().toJson(object);
        getMMKV(mmapId, cryptKey).encode(key, objectStr);
    }

    /**
     * 删除指定 key 数据
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @param key      键
     */
    public void removeKey(String mmapId, String cryptKey, String key) {
        MMKV mmkv = getMMKV(mmapId, cryptKey);
        mmkv.removeValueForKey(key);
    }

    /**
     * 根据不同数据类型，对应保存数据
     *
     * @param mmapId   设置
     * @param cryptKey 加密数据
     * @param key      键
     * @param value    值
     */
    public void save(String mmapId, String cryptKey, String key, Object value) {
        // A null value, or a type not listed here, stores an empty string under the key. getObject
        // then reads that key as null, and get with a String default returns "".
        if (value instanceof String) {
            getMMKV(mmapId, cryptKey).encode(key, (String) value);
        } else if (value instanceof Integer) {
            getMMKV(mmapId, cryptKey).encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            getMMKV(mmapId, cryptKey).encode(key, (Boolean) value);
        } else if (value instanceof Float) {
            getMMKV(mmapId, cryptKey).encode(key, (Float) value);
        } else if (value instanceof Long) {
            getMMKV(mmapId, cryptKey).encode(key, (Long) value);
        } else if (value instanceof Double) {
            getMMKV(mmapId, cryptKey).encode(key, (Double) value);
        } else if (value instanceof byte[]) {
            getMMKV(mmapId, cryptKey).encode(key, (byte[]) value);
        } else {
            getMMKV(mmapId, cryptKey).encode(key, "");
        }
    }

    /**
     * Gson turns the map into JSON text, org.json reparses it, and the result is wrapped in a
     * one-element array to match getMap. For example, {a=1} is stored as [{"a":1}].
     */
    public void saveMap(String mmapId, String cryptKey, String key, Map<String, Object> value) {
        Gson mapJsonHelper = new Gson();
        JSONArray json = new JSONArray();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(mapJsonHelper.toJson(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        json.put(jsonObject);
        getMMKV(mmapId, cryptKey).encode(key, json.toString());
    }

}
