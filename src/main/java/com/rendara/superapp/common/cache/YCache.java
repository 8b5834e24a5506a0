package com.rendara.superapp.common.cache;

import app.util.DisplayUtils;

/**
 * Static shortcuts that fix every call to the "ykcl_cache_common" store and the key from
 * DisplayUtils.getValue. Values written here are visible only through that same pair.
 */
public class YCache {

    /**
     * 获取共享存储值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @param <T>          数据
     * @return T
     */
    public static <T> T get(String key, T defaultValue) {
        return MmkvHelper.getInstance().get("ykcl_cache_common", DisplayUtils.getValue("ykcl_cache_crypt_key"), key, defaultValue);
    }

    /**
     * 获取 共享存储对象
     *
     * @param key   键
     * @param clazz 数据对象
     * @param <T>   数据
     * @return T
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        return MmkvHelper.getInstance().getObject("ykcl_cache_common", DisplayUtils.getValue("ykcl_cache_crypt_key"), key, clazz);
    }

    /**
     * 存储对象
     *
     * @param key    键
     * @param object 存储对象
     */
    public static void putObject(String key, Object object) {
        MmkvHelper.getInstance().putObject("ykcl_cache_common", DisplayUtils.getValue("ykcl_cache_crypt_key"), key, object);
    }

    /**
     * 删除共享存储值
     *
     * @param key 删除键
     */
    public static void removeCommonValueForKey(String key) {
        MmkvHelper.getInstance().removeKey("ykcl_cache_common", DisplayUtils.getValue("ykcl_cache_crypt_key"), key);
    }

    /**
     * 保存共享存储值
     *
     * @param key   存储键
     * @param value 存储值
     * @param <T>   数据
     */
    public static <T> void save(String key, T value) {
        // Values of unsupported types are stored as an empty string; see MmkvHelper.save.
        MmkvHelper.getInstance().save("ykcl_cache_common", DisplayUtils.getValue("ykcl_cache_crypt_key"), key, value);
    }
}
