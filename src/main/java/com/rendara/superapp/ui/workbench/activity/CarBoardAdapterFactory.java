/*
 * Builds a new CarBoardAdapter on every invoke. The single stateless INSTANCE serves code that
 * expects a zero-argument Kotlin function.
 */
package com.rendara.superapp.ui.workbench.activity;

import app.ui.adapter2.CarBoardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the history adapter; super(0) declares arity zero, matching Function0.
 */
public final class CarBoardAdapterFactory extends Lambda<CarBoardAdapter> implements Function0<CarBoardAdapter> {
    public static final CarBoardAdapterFactory INSTANCE = new CarBoardAdapterFactory();

    public CarBoardAdapterFactory() {
        super(0);
    }

    @Override
    public final CarBoardAdapter invoke() {
        return new CarBoardAdapter();
    }
}
