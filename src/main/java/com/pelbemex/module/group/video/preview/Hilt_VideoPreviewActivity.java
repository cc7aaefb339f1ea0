/*
 * Abstract activity base that ties a BaseActivity to a Hilt generated component. The constructor
 * registers the listener that performs injection once. componentManager lazily builds the
 * ActivityComponentManager, which both generatedComponent and the saved-state holder go through.
 * onCreate obtains the holder and onDestroy clears it, so the holder lives between those two
 * calls.
 */
package com.pelbemex.module.group.video.preview;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_VideoPreviewActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Paired with componentLock for double-checked locking. The unlocked read skips locking once
     * the manager is set, and the second check inside the lock ensures racing threads create only
     * one manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityContextListener so that injection runs once.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate finds a GeneratedComponentManager application, which is why
     * onDestroy checks it for null.
     */
    public SavedStateHandleHolder componentHolder;

    public Hilt_VideoPreviewActivity(Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        // Registered in the constructor so it is in place before the context becomes available
        // during creation.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models from the
        // default provider are created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holder is wired only when the application is a GeneratedComponentManager; otherwise
        // componentHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.componentHolder = holder;
            // Only an invalid holder receives this activity's default creation extras; a valid
            // holder keeps what it has.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            // Released after superclass teardown; a null holder means onCreate never set one.
            holder.clear();
        }
    }
}
