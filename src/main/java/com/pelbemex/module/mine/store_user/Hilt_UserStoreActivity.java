/*
 * Adds Hilt wiring for the user store activity on top of BaseActivity. The constructor attaches
 * UserStoreContextListener, which injects once through generatedComponent(). That call relies on a
 * component manager built lazily under a lock. The view-model factory is handed to Hilt for
 * wrapping, onCreate gives the saved-state holder the default creation extras, and onDestroy
 * clears the holder if one was stored.
 */
package com.pelbemex.module.mine.store_user;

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

public abstract class Hilt_UserStoreActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile lets the unlocked first check in getActivityComponentManager see a manager
     * published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder creationExtrasHolder;

    public final Object lock = new Object();

    /**
     * Written only by UserStoreContextListener; true means injection has already run.
     */
    public boolean injected = false;

    public Hilt_UserStoreActivity(Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        addOnContextAvailableListener(new UserStoreContextListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The fast path skips locking once the manager exists; the repeat check inside the lock
        // stops a second manager being created.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept only when the application implements GeneratedComponentManager and a() passes. Otherwise onDestroy finds
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (creationExtrasHolder = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local so one reference is both checked and cleared.
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

}
