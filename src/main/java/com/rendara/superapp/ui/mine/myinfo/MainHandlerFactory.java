/*
 * A zero-argument Kotlin function object whose single shared instance is passed to LazyKt.lazy,
 * which calls invoke once to build the activity's Handler.
 */
package com.rendara.superapp.ui.mine.myinfo;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the main-thread handler behind {@link EditPwdActivity}'s lazy field. */
public final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
