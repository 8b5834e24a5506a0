// Stand-in for iFlytek MSC (com.iflytek.cloud, a vendor SDK not served here; speech recognition is a device service): an error with its code and text.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode) {
        this(errorCode, errorCode == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED ? "没有安装语音组件" : "语音服务错误");
    }

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    public String getPlainDescription(boolean includeCode) {
        return includeCode ? description + "(错误码:" + errorCode + ")" : description;
    }
}
