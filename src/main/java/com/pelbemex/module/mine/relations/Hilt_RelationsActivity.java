/*
 * Base activity for the relations screen that adds Hilt dependency injection on top of
 * BaseActivity's view-binding and view-model setup. The constructor registers a context listener
 * that runs the one-time injection step, and both that step and generatedComponent go through one
 * lazily built ActivityComponentManager. onCreate takes the manager's SavedStateHandleHolder so
 * view models get creation extras, and onDestroy clears that holder. The view-model factory is
 * wrapped by Hilt's activity factory, with the default factory passed in as its delegate.
 */
package com.pelbemex.module.mine.relations;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RelationsActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built at most once per activity; the volatile read lets callers that find it set skip the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared with the context listener so that the injection step runs once per instance.
     */
    public boolean injected = false;

    public Hilt_RelationsActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // The listener is added in the constructor so it is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new RelationsActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // after the first check.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that is itself a component manager can supply the holder; otherwise
        // savedStateHandleHolder stays null, which is why onDestroy checks for null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is given this activity's default
            // view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
