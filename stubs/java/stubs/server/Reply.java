/*
 * Part of the stand-in fleet server (see StandInServer): an answer in the envelope the app reads
 * (com.rendara.superapp.base.entity.ApiMessage / net.FawResult): {code, status, resultCode,
 * message, data}, success = 200. A handler may return a Reply, or any other value which then
 * becomes the data of a success reply. Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonObject;

public final class Reply {
    public static final int OK = 200;

    final int httpStatus;
    final int code;
    final String message;
    final Object data;
    /** Raw bytes instead of an envelope (file downloads). */
    final byte[] bytes;
    final String contentType;

    private Reply(int httpStatus, int code, String message, Object data, byte[] bytes, String contentType) {
        this.httpStatus = httpStatus;
        this.code = code;
        this.message = message;
        this.data = data;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public static Reply ok(Object data) {
        return new Reply(200, OK, "success", data, null, null);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(200, OK, message, data, null, null);
    }

    /** A business failure: HTTP 200 with the code the screens branch on (405, 410, 412, 10088 …). */
    public static Reply fail(int code, String message) {
        return new Reply(200, code, message, null, null, null);
    }

    /** An HTTP failure (the app sees a retrofit HttpException; 401 logs it out). */
    public static Reply http(int httpStatus, String message) {
        return new Reply(httpStatus, httpStatus, message, null, null, null);
    }

    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(200, OK, null, null, bytes, contentType);
    }

    JsonObject envelope() {
        return J.o("code", code, "status", code, "resultCode", code, "message", message, "data", J.el(data));
    }

    public int code() {
        return code;
    }
}
