/*
 * A serializable class with no fields, so all request content comes from subclass fields.
 */
package com.rendara.superapp.base.body;

import java.io.Serializable;

/**
 * Base of the request bodies sent as JSON (Gson writes the subclass's fields). Sent on its own it
 * is an empty object, {}.
 */
public class BaseBody implements Serializable {

    public BaseBody() {
    }
}
