/*
 * Holds one parsed API reply with three status fields, any of which can mark success. It can be
 * built from an ApiMessage, which fills in a fallback error text from ErrorCode when the server
 * sent none.
 */
package com.rendara.superapp.net;

import android.text.TextUtils;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.BaseData;

import org.jetbrains.annotations.NotNull;

public final class FawResult<T> extends BaseData {

    /**
     * 接口返回的状态码
     */
    private int code;
    private int status;
    private T data;
    /**
     * 错误信息
     */
    private String message;

    private int resultCode;

    public FawResult() {
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True when any one of code, status or resultCode equals 200. A reply with code 0 and status
     * 200 therefore counts as success.
     */
    public boolean isSuccess() {
        return code == NetConstant.REQUEST_SUCCESS_CODE
                || status == NetConstant.REQUEST_SUCCESS_CODE
                || resultCode == NetConstant.REQUEST_SUCCESS_CODE;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(int code) {
        this.resultCode = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @NotNull
    @Override
    public String toString() {
        return "FawResult(code=" + code + ", status=" + status + ", data=" + data + ", message=" + message + ')';
    }

    public FawResult(@NotNull ApiMessage<T> httpResult) {
        code = httpResult.getCode();
        status = httpResult.getStatus();
        data = httpResult.getData();
        message = httpResult.getMessage();
        resultCode = httpResult.getResultCode();
        // This check runs only after all five fields are copied, because isSuccess reads all three
        // codes. TextUtils.isEmpty covers both null and "". Only code drives the lookup: code 502
        // with no message gets the gateway error text, while code 0 with a failing status gets the
        // UNKNOWN_ERROR text.
        if (!isSuccess() && TextUtils.isEmpty(message)) {
            message = ErrorCode.Companion.fromCode(code).getErrorMessage();
        }
    }

}
