/*
 * Base dialog fragment for MedalDetailDialogFragment that connects it to Hilt. On attach it wraps
 * the host context in a Hilt context wrapper, hands that wrapper out from getContext and uses it
 * to clone the layout inflater. It looks up its component only once. The FragmentComponentManager
 * is built lazily under componentLock, and ViewModel creation goes through Hilt's fragment factory
 * wrapping the inherited one.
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

public abstract class Hilt_MedalDetailDialogFragment extends BaseUIComponentDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public ContextWrapper contextWrapper;

    public boolean superContextSet;

    public Hilt_MedalDetailDialogFragment() { }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and superContextSet is false, so
        // this returns null. After a detach, the old wrapper is returned only when the get-context
        // fix is disabled.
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

    public Hilt_MedalDetailDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        // superContextSet only becomes true at the same moment a wrapper is stored, so getContext
        // never tries to build a wrapper around a null context.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            superContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when a host activity
        // exists. The lookup therefore usually runs there first, and contextInjected turns this
        // branch into a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        if (!contextInjected) {
            contextInjected = true;
            // The entry point declares no injections; only the casts and the null check remain.
            MedalDetailEntryPoint entryPoint = (MedalDetailEntryPoint) generatedComponent();
            MedalDetailDialogFragment fragment = (MedalDetailDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise
        // checkArgument throws IllegalArgumentException, which is what happens to a retained
        // fragment moved to a new activity.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!contextInjected) {
            contextInjected = true;
            MedalDetailEntryPoint entryPoint = (MedalDetailEntryPoint) generatedComponent();
            MedalDetailDialogFragment fragment = (MedalDetailDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment get a context wrapped around the fragment, so they can
        // reach its component.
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
