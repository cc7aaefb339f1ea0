/*
 * Abstract fragment base that sets up a Hilt fragment component for its subclass. On either
 * onAttach overload it wraps the host context once in componentManager and then creates the
 * component once. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and the
 * default ViewModel factory is routed through Hilt. The FragmentComponentManager is created lazily
 * with double-checked locking on componentLock, so the first call to generatedComponent from any
 * thread builds it exactly once.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_PelnoVelShowFragment extends BaseUIComponentFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Hilt-wrapped context, created on first use by ensureComponentManager and then kept;
     * onAttach(Activity) compares its activity against a new host.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is made; when true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean injected;

    public Hilt_PelnoVelShowFragment(int i) {
        super(i);
    }

    public Hilt_PelnoVelShowFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached with the flag off gives null; every other case returns the non-null wrapper,
        // creating it on demand.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so Hilt can supply ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Re-attaching to a different activity fails this check; the first attach passes because
        // componentManager is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        if (this.injectionDone) {
            return;
        }
        // Set before generatedComponent(), so a later attach through either overload returns early.
        this.injectionDone = true;
        // Only the component is created; nothing is injected into this fragment.
        PelnoVelShowComponent component = (PelnoVelShowComponent) generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapped for this fragment rather than
        // the plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with creating the wrapper, and used afterward by getContext.
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
}
