/*
 * Base fragment layer that wires Hilt into a UI component fragment. Both onAttach overloads build
 * a context wrapper around the host context and, guarded by the injected flag, run the one-time
 * injection through generatedComponent, which builds its component manager lazily. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one. ViewModels get Hilt's
 * fragment factory wrapped around the default one.
 */
package com.pelbemex.module.group.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_EventRewardFragment extends BaseUIComponentFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the cached wrapper even after the fragment has lost its host context.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EventRewardFragment() {
    }

    public Hilt_EventRewardFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null rather than a wrapper around
        // a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails if the fragment was attached before to a different activity, because the cached
        // wrapper would still point at the old one. A first attach passes, since the wrapper is
        // still null.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");initContextWrapper();
        // The flag makes injection run once, even when both onAttach overloads are called for the
        // same attach.
        if (!injected) {
            injected = true;
            EventRewardFragmentEntryPoint entryPoint = (EventRewardFragmentEntryPoint) this.generatedComponent();
            EventRewardFragment fragment = (EventRewardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EventRewardFragmentEntryPoint entryPoint = (EventRewardFragmentEntryPoint) this.generatedComponent();
            EventRewardFragment fragment = (EventRewardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context wrapped for the fragment rather than
        // the plain activity context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if ((componentManager == null)) {
            synchronized (componentManagerLock) {
                if ((componentManager == null)) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once and reused, so later calls, including those from getContext, return the same
        // wrapper.
        if ((contextWrapper == null)) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
