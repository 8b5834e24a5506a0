/*
 * Builds a new FreightOrderAdapter on each invoke() call; its shared INSTANCE is the no-argument
 * Kotlin factory that the activity's lazy adapter field uses.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.FreightOrderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<FreightOrderAdapter> implements Function0<FreightOrderAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    @Override
    public final FreightOrderAdapter invoke() {
        return new FreightOrderAdapter();
    }

    public AdapterFactory() {
        super(0);
    }
}
