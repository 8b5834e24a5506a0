// Stand-in for iFlytek MSC (com.iflytek.cloud, a vendor SDK not served here; speech recognition is a device service): the recognizer. No recognizer is present
// on this device: onInit reports ERROR_COMPONENT_NOT_INSTALLED, and startListening returns that code and reports it
// to the listener's onError. Parameters are kept as given.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED));
        }
        return recognizer;
    }

    /** PARAMS with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_COMPONENT_NOT_INSTALLED)));
        }
        // This fails every time without recording, so isListening stays false and stopListening
        // and cancel have nothing to end; the SDK returns SUCCESS when a session starts.
        return ErrorCode.ERROR_COMPONENT_NOT_INSTALLED;
    }

    public boolean isListening() {
        return false;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        params.clear();
        return true;
    }
}
