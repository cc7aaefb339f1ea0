/*
 * Base activity that builds a Hilt ActivityComponentManager lazily and exposes its component
 * through generatedComponent. The constructor registers an ExchangeContextListener, so the
 * component is first requested when a context becomes available, which is before onCreate. In
 * onCreate the activity takes a SavedStateHandleHolder from the manager, and onDestroy clears that
 * holder. The default ViewModel factory is wrapped by Hilt's activity factory, with the superclass
 * factory passed in as the fallback.
 */
package com.pelbemex.cn.sku.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ExchangeActivity<VB extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<VB,VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder creationExtrasHolder;
    /**
     * Declared volatile so that the unlocked null check in getComponentManager sees a manager that
     * another thread has already published.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ExchangeContextListener on its first callback, so the component lookup in that
     * callback runs at most once.
     */
    public boolean injected = false;

    public Hilt_ExchangeActivity(Function1<? super LayoutInflater, ? extends VB> oneArgFunction){
        super(oneArgFunction);
        this.addOnContextAvailableListener(new ExchangeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the application implements GeneratedComponentManager. Otherwise
        // creationExtrasHolder stays null.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.creationExtrasHolder = holder;
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its existing extras.
            if (holder.isInvalid()) {
                this.creationExtrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.creationExtrasHolder != null) {
            this.creationExtrasHolder.clear();
        }

    }
}
