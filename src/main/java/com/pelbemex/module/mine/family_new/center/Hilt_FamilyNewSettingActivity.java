/*
 * Abstract base for FamilyNewSettingActivity that joins BaseActivity to Hilt's activity component.
 * Its constructor registers a context listener that injects once. A lazily built
 * ActivityComponentManager serves both generatedComponent and onCreate. onCreate obtains a
 * SavedStateHandleHolder when the Application is a GeneratedComponentManager, and onDestroy clears
 * that holder.
 */
package com.pelbemex.module.mine.family_new.center;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_FamilyNewSettingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the read outside the lock in componentManager cannot see a half-built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by FamilyNewSettingContextListener on its first callback so injection runs once.
     */
    public boolean injected = false;

    public Hilt_FamilyNewSettingActivity(Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new FamilyNewSettingContextListener(this));
    }

    /**
     * The lock is entered only when the manager is still null, and the second check inside it
     * keeps concurrent first calls from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this activity go through Hilt's activity factory, which wraps
        // the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager Application, no holder is fetched, and onDestroy
        // then has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When the holder reports itself invalid, it receives the default view-model creation
            // extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Superclass destruction runs first, then the holder is cleared if one was obtained in
        // onCreate.
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
