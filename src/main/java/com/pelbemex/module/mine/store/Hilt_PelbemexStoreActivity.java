/*
 * Supplies Hilt wiring for the store activity over BaseActivity. A context-available listener
 * registered in the constructor injects once by casting generatedComponent() to the store entry
 * point. generatedComponent() goes through a component manager created lazily with double-checked
 * locking. getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's, onCreate
 * feeds creation extras into the saved-state holder, and onDestroy clears it.
 */
package com.pelbemex.module.mine.store;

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

public abstract class Hilt_PelbemexStoreActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder creationExtrasHolder;

    /**
     * Monitor guarding the lazy creation in getActivityComponentManager; no other method here
     * locks on it.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_PelbemexStoreActivity(Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        // Registered in the constructor so the listener is attached before the activity's context
        // becomes available.
        addOnContextAvailableListener(new PelbemexStoreContextListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the delegate that Hilt's activity factory wraps for this
        // activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored only when the application implements GeneratedComponentManager and a() passes. The field otherwise
        // stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (creationExtrasHolder = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are written only when the holder reports isInvalid(); otherwise the holder is
            // left untouched.
            creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        // Null when onCreate never stored a holder, so clear() is skipped.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

}
