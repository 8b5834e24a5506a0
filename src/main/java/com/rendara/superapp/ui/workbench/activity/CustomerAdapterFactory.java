/*
 * Function0 that builds a new CustomerAdapter on each invoke; its single shared INSTANCE is passed
 * to LazyKt.lazy, which calls it once and keeps the adapter.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.CustomerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerAdapterFactory extends Lambda<CustomerAdapter> implements Function0<CustomerAdapter> {
    public static final CustomerAdapterFactory INSTANCE = new CustomerAdapterFactory();

    public CustomerAdapterFactory() {
        super(0);
    }

    @Override
    public final CustomerAdapter invoke() {
        return new CustomerAdapter();
    }
}
