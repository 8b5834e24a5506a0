// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): the result (or cancel) callback.
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
