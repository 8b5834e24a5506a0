/*
 * Supplies a new AuditItemAdapter on each invoke. Its shared INSTANCE is handed to LazyKt.lazy for
 * AuditDetailActivity's auxAdapterLazy field, which creates the adapter only when first read.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.AuditItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryAdapterFactory extends Lambda<AuditItemAdapter> implements Function0<AuditItemAdapter> {
    public static final SecondaryAdapterFactory INSTANCE = new SecondaryAdapterFactory();

    public SecondaryAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final AuditItemAdapter invoke() {
        return new AuditItemAdapter();
    }
}
