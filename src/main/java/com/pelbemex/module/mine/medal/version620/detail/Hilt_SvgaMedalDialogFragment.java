/*
 * Base dialog fragment for SvgaMedalDialogFragment that connects it to Hilt. On attach it builds a
 * Hilt context wrapper around the host context. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapper of its own. A single component lookup is
 * guarded by contextInjected. The FragmentComponentManager is created lazily under componentLock,
 * and ViewModels come from Hilt's fragment factory around the inherited default.
 */
package com.pelbemex.module.mine.medal.version620.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SvgaMedalDialogFragment extends BaseUIComponentDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public ContextWrapper contextWrapper;

    public boolean superContextSet;

    public Hilt_SvgaMedalDialogFragment() { }

    @Override
    public final Context getContext() {
        // Trace: not yet attached means a null super context and a false flag, so the result is
        // null. Once attached, the stored wrapper is returned. After detach, the wrapper is
        // returned only if superContextSet was true.
        if (super.getContext() == null && !superContextSet) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_SvgaMedalDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built at most once. superContextSet is fixed at that time from the host
        // context's get-context-fix setting.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            superContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) normally reaches onAttach(Activity) below, which does the lookup
        // first. This block then finds contextInjected already true.
        super.onAttach(context);
        ensureContextWrapper();
        if (!contextInjected) {
            contextInjected = true;
            // The entry point declares no injections; only the casts and the null check remain.
            SvgaMedalEntryPoint entryPoint = (SvgaMedalEntryPoint) generatedComponent();
            SvgaMedalDialogFragment fragment = (SvgaMedalDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If this fragment was attached before, its wrapper's activity has to match the new one. A
        // different activity makes checkArgument throw IllegalArgumentException.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!contextInjected) {
            contextInjected = true;
            SvgaMedalEntryPoint entryPoint = (SvgaMedalEntryPoint) generatedComponent();
            SvgaMedalDialogFragment fragment = (SvgaMedalDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-scoped context wrapper, so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
