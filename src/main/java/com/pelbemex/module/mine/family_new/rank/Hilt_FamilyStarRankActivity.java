/*
 * Abstract base for FamilyStarRankActivity that joins BaseActivity to Hilt's activity component. A
 * context listener registered in the constructor injects once. componentManager lazily builds the
 * single ActivityComponentManager behind generatedComponent and onCreate. onCreate fetches a
 * SavedStateHandleHolder when the Application is a GeneratedComponentManager, and onDestroy clears
 * that holder.
 */
package com.pelbemex.module.mine.family_new.rank;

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

public abstract class Hilt_FamilyStarRankActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the lock-free first read in componentManager cannot return a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by FamilyStarRankContextListener on its first callback so injection runs only once.
     */
    public boolean injected = false;

    public Hilt_FamilyStarRankActivity(Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new FamilyStarRankContextListener(this));
    }

    /**
     * The lock is taken only while the manager is null, and the re-check inside it guarantees one
     * manager per activity.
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
        // Wraps the superclass's default factory in Hilt's activity factory for view-model
        // creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-GeneratedComponentManager Application leaves the holder null, so onDestroy has
        // nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // When invalid, the holder is given the default view-model creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Superclass destruction runs before the holder, if any, is cleared.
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
