/*
 * A serializable class with no fields, so subclasses carry all data.
 */
package com.rendara.superapp.base.entity;

import java.io.Serializable;

/**
 * Base of the data holders handed to the screens (FawResult).
 */
public class BaseData implements Serializable {

    public BaseData() {
    }
}
