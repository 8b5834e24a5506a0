/*
 * Request body carrying a single code string, set once in the constructor.
 */
package com.rendara.superapp.common.mvp_common.body;

public class AuthCodeBody {
    public AuthCodeBody(String code) {
        this.code = code;
    }

    private String code;
}
