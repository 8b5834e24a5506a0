// Stand-in for iFlytek MSC (com.iflytek.cloud, a vendor SDK not served here; speech recognition is a device service): a recognition result (JSON or plain text).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
