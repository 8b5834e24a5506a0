/*
 * Supplies the zero-argument function that the popup's lazy adapter field calls on first use; each
 * invoke builds a new StationCategoryAdapter, while the single instance is shared.
 */
package com.rendara.superapp.ui.monitor.view;

import app.monitor.adapter.StationCategoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StationCategoryAdapterFactory extends Lambda<StationCategoryAdapter> implements Function0<StationCategoryAdapter> {
    public static final StationCategoryAdapterFactory instance = new StationCategoryAdapterFactory();

    public StationCategoryAdapterFactory() {
        super(0);
    }

    @Override
    public final StationCategoryAdapter invoke() {
        return new StationCategoryAdapter();
    }
}
