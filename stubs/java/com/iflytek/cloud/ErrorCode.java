// Stand-in for iFlytek MSC (com.iflytek.cloud, a vendor SDK not served here; speech recognition is a device service): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech recognition component is present on this device. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
