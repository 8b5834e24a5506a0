/*
 * A mutable pair of code and message with a no-argument constructor.
 */
package com.rendara.superapp.base.entity;

import java.io.Serializable;

/**
 * What the Rx observers know about a failed request: the HTTP code and message (both empty for
 * errors that never reached the server).
 */
public class ServerErrorEntity implements Serializable {

    /**
     * Stays 0 until setCode runs, and message stays null. BaseFragment.onAllError shows nothing
     * when the message is null or empty.
     */
    private int code;

    private String message;

    public ServerErrorEntity() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints a null message as "null".
        return "ServerErrorEntity(code=" + code + ", message=" + message + ')';
    }
}
