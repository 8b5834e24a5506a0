/*
 * A contract that presenters depend on instead of a concrete screen. BaseFragment's version ends
 * bound streams in onDestroyView and turns errors into toasts.
 */
package com.rendara.superapp.base.view;

import android.content.Context;

import com.rendara.superapp.base.entity.ServerErrorEntity;

import io.reactivex.ObservableTransformer;

/**
 * The view side of a presenter: the presenters bind each request to the view's life
 * (bindUntilEvent), take the context for their loading dialogs (getRContext) and hand every
 * failed request back through onAllError.
 */
public interface BaseView {

    <T> ObservableTransformer<T, T> bindUntilEvent();

    Context getRContext();

    void onAllError(Throwable e, ServerErrorEntity errorEntity);
}
