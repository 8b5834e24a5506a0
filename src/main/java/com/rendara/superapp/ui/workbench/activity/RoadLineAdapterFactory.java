/*
 * Function0 that builds a new RoadLineAdapter on each invoke; its single shared INSTANCE is passed
 * to LazyKt.lazy, which calls it once and keeps the adapter.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.RoadLineAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoadLineAdapterFactory extends Lambda<RoadLineAdapter> implements Function0<RoadLineAdapter> {
    public static final RoadLineAdapterFactory INSTANCE = new RoadLineAdapterFactory();

    public RoadLineAdapterFactory() {
        super(0);
    }

    @Override
    public final RoadLineAdapter invoke() {
        return new RoadLineAdapter();
    }
}
