/*
 * Base activity layer that wires Hilt into the mine activity's view-binding base. The constructor
 * registers a context listener that runs the one-time injection, and that injection reaches the
 * component through generatedComponent and the lazily built component manager. onCreate takes the
 * saved-state holder from that same manager, and onDestroy clears it. ViewModels get their factory
 * from Hilt's activity factory wrapped around the default one.
 */
package com.pelbemex.module.group.broadcast;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BroadcastMineActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized first null check in getComponentManager sees a fully
     * published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener on its first run, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_BroadcastMineActivity(Function1<? super LayoutInflater, ? extends VB> function) {
        super(function);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new BroadcastMineActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: concurrent first callers build exactly one manager, and
            // later calls skip the lock.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 只有当 application 实现 GeneratedComponentManager 时，
        // 才需要初始化 savedStateHandleHolder
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application is not GeneratedComponentManager, because onCreate never assigns it then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
