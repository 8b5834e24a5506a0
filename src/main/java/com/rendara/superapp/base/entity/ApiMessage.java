/*
 * A plain generic holder with a no-argument constructor and one getter and setter per field, which
 * lets a JSON library fill it by reflection. Nothing here checks which of the three outcome fields
 * was set, so each caller reads the one its endpoint uses. Unset int fields stay 0, and 0 is never
 * the success value 200.
 */
package com.rendara.superapp.base.entity;

import java.io.Serializable;

/**
 * The server's reply envelope: {code, status, resultCode, message, data}. Depending on the
 * endpoint the outcome is in code, status or resultCode (200 = success).
 */
public class ApiMessage<T> implements Serializable {

    private int code;

    private int status;

    private int resultCode;

    private String message;

    private T data;

    public ApiMessage() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints a null message or null data as "null", and prints data
        // through its own toString.
        return "ApiMessage(code=" + code + ", status=" + status + ", resultCode=" + resultCode
                + ", message=" + message + ", data=" + data + ')';
    }
}
