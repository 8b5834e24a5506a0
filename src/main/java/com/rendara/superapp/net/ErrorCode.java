/*
 * Maps numeric codes to a localized message resource. FawResult looks up an entry through
 * Companion.fromCode when a failed reply has no message, and getErrorMessage turns the resource id
 * into text through the application instance.
 */
package com.rendara.superapp.net;

import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;

public enum ErrorCode {
    HTTP_CODE_ERROR(-200, 0),
    UNKNOWN_ERROR(-1, R.string.error_request),
    SERVER_INTERNAL_ERROR(401, R.string.server_error),
    NONE_ERROR(500, R.string.server_error),
    NONE_ERROR_GATEWAY(502, R.string.server_gateway_error),
    CONNECT_ERROR(408, R.string.connect_error),
    GATEWAY_ERROR(504, R.string.connect_error),
    NO_CONNECT(-3, R.string.no_connect),
    NONE_LOADING(-2, 0);

    public static final Companion Companion = new Companion();
    private final int code;
    private final int messageResId;

    ErrorCode(int code, int resId) {
        this.code = code;
        this.messageResId = resId;
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        // A resource id of 0, as on HTTP_CODE_ERROR and NONE_LOADING, gives an empty string and no
        // resource lookup.
        return messageResId > 0 ? IApp.getInstance().getString(messageResId) : "";
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * 根据code获取对应的枚举
         */
        public final ErrorCode fromCode(int code) {
            // Linear scan over the constants in declaration order, so the first match wins. For
            // example, 502 gives NONE_ERROR_GATEWAY, and an unlisted 404 falls through to
            // UNKNOWN_ERROR.
            for (ErrorCode errorCode : values()) {
                if (errorCode.getCode() == code) {
                    return errorCode;
                }
            }
            return UNKNOWN_ERROR;
        }
    }

}
