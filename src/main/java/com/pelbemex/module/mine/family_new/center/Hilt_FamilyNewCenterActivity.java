/*
 * Abstract base for FamilyNewCenterActivity that joins BaseActivity to Hilt's activity component.
 * The constructor registers a listener that performs injection once the context is ready.
 * componentManager lazily creates one ActivityComponentManager, which generatedComponent and
 * onCreate share. onCreate fetches the SavedStateHandleHolder only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it, so the holder lives from creation to
 * destruction.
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

public abstract class Hilt_FamilyNewCenterActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the unlocked first null check in componentManager sees a fully built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true by the context listener so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_FamilyNewCenterActivity(Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new FamilyNewCenterContextListener(this));
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is null, so at most one
     * manager is ever created, even under concurrent first calls.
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
        // Hands view-model creation to Hilt's activity factory, built on top of the superclass's
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the Application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given the activity's default view-model creation extras before
            // use.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only after the superclass has finished its own destruction.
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
