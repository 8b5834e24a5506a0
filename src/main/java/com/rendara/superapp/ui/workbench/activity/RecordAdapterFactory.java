/*
 * Function0 that builds a new InterveneRecordAdapter on each invoke. Its single shared INSTANCE is
 * passed to LazyKt.lazy, which calls it once and keeps the adapter.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.InterveneRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordAdapterFactory extends Lambda<InterveneRecordAdapter> implements Function0<InterveneRecordAdapter> {
    public static final RecordAdapterFactory INSTANCE = new RecordAdapterFactory();

    public RecordAdapterFactory() {
        super(0);
    }

    @Override
    public final InterveneRecordAdapter invoke() {
        return new InterveneRecordAdapter();
    }
}
