package com.rendara.superapp.common.event;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * 事件总线 LiveDataEventBus 库封装
 */
@SuppressWarnings("unchecked")
public class YEventBus {


    /**
     * 单例 YEventBus
     */
    private static YEventBus mInstance;

    /**
     * 获取 YEventBus 对象
     *
     * @return YEventBus
     */
    public static YEventBus getInstance() {
        // Created lazily on first call. The inner check stops two racing threads from each
        // creating an instance.
        if (mInstance == null) {
            synchronized (YEventBus.class) {
                if (mInstance == null) {
                    mInstance = new YEventBus();
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册事件
     *
     * @param key   事件Key
     * @param clazz 数据
     * @param <T>   数据
     * @return T
     */
    public <T> Observable<T> get(String key, Class<T> clazz) {
        // Posters and observers reach each other only through the same key, so both sides must
        // agree on the key and the value type.
        return LiveEventBus.get(key, clazz);
    }

    /**
     * 延迟发布事件
     *
     * @param key   事件Key
     * @param value 数据
     * @param ms    毫秒
     */
    public void postDelay(String key, Object value, int ms) {
        // The value reaches the key's observers after ms milliseconds, not immediately.
        LiveEventBus.get(key).postDelay(value, ms);
    }

    /**
     * 发布事件
     *
     * @param key   事件Key
     * @param value 数据
     */
    public void postEvent(String key, Object value) {
        LiveEventBus.get(key).post(value);
    }
}
