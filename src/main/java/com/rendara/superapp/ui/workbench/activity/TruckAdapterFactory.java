/*
 * Function0 that builds a new CarAdapter on each invoke; its single shared INSTANCE is passed to
 * LazyKt.lazy, which calls it once and keeps the adapter.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.CarAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TruckAdapterFactory extends Lambda<CarAdapter> implements Function0<CarAdapter> {
    public static final TruckAdapterFactory INSTANCE = new TruckAdapterFactory();

    public TruckAdapterFactory() {
        super(0);
    }

    @Override
    public final CarAdapter invoke() {
        return new CarAdapter();
    }
}
