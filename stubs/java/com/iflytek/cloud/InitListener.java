// Stand-in for iFlytek MSC (com.iflytek.cloud, a vendor SDK not served here; speech recognition is a device service): the recognizer finished starting up.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
