/*
 * Zero-argument Kotlin function that returns a new DrivingRecordAdapter on every call; the
 * activity's lazy adapter calls it once.
 */
package com.rendara.superapp.ui.data.activity;

import app.report.adapter.DrivingRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListAdapterFactory extends Lambda<DrivingRecordAdapter> implements Function0<DrivingRecordAdapter> {
    public static final ListAdapterFactory INSTANCE = new ListAdapterFactory();

    public ListAdapterFactory() {
        // Passes 0 to Lambda as the function's arity.
        super(0);
    }

    @Override
    public final DrivingRecordAdapter invoke() {
        return new DrivingRecordAdapter();
    }
}
