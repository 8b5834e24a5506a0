/*
 * Supplies a new AuditDetailAdapter each time invoke is called; AuditDetailActivity hands the
 * shared INSTANCE to LazyKt.lazy, so its adapter field builds one adapter on first use.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.AuditDetailAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApprovalAdapterFactory extends Lambda<AuditDetailAdapter> implements Function0<AuditDetailAdapter> {
    public static final ApprovalAdapterFactory INSTANCE = new ApprovalAdapterFactory();

    public ApprovalAdapterFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final AuditDetailAdapter invoke() {
        return new AuditDetailAdapter();
    }
}
