package com.rendara.superapp.base.vm;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A view-model that follows its screen's lifecycle: BaseVmActivity and BaseVMFragment add it as
 * an observer of their lifecycle.
 */
public interface ViewModelLifecycle extends DefaultLifecycleObserver {
}
