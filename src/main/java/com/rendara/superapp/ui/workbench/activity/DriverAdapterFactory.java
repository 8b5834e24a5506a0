/*
 * Function0 that builds a new DriverItemAdapter on each invoke; its single shared INSTANCE is
 * passed to LazyKt.lazy, which calls it once and keeps the adapter.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.DriverItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriverAdapterFactory extends Lambda<DriverItemAdapter> implements Function0<DriverItemAdapter> {
    public static final DriverAdapterFactory INSTANCE = new DriverAdapterFactory();

    public DriverAdapterFactory() {
        super(0);
    }

    @Override
    public final DriverItemAdapter invoke() {
        return new DriverItemAdapter();
    }
}
