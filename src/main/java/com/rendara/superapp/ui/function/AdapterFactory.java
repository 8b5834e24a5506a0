/*
 * Kotlin Function0 that builds a new FaultAlarmAdapter on each invoke; LazyKt.lazy calls it to
 * fill a lazy holder.
 */
package com.rendara.superapp.ui.function;

import app.function.chat.FaultAlarmAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the fault list adapter on first use.
public final class AdapterFactory extends Lambda<FaultAlarmAdapter> implements Function0<FaultAlarmAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        // Arity 0 matches Function0's empty parameter list.
        super(0);
    }

    @Override
    public final FaultAlarmAdapter invoke() {
        return new FaultAlarmAdapter();
    }
}
