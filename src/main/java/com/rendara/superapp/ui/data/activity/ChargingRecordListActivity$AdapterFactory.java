/*
 * Supplies the adapter for ChargingRecordListActivity's Lazy field: one shared, no-argument Kotlin
 * function object whose invoke builds a new ChargingRecordAdapter each time it is called, which
 * Lazy does only once.
 */
package com.rendara.superapp.ui.data.activity;

import app.report.adapter.ChargingRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChargingRecordListActivity$AdapterFactory extends Lambda<ChargingRecordAdapter> implements Function0<ChargingRecordAdapter> {

    public static final ChargingRecordListActivity$AdapterFactory INSTANCE = new ChargingRecordListActivity$AdapterFactory();

    public ChargingRecordListActivity$AdapterFactory() {
        super(0);
    }

    @Override
    public final ChargingRecordAdapter invoke() {
        return new ChargingRecordAdapter();
    }
}
