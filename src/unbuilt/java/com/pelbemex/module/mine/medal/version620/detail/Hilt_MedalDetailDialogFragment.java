package com.pelbemex.module.mine.medal.version620.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

import contextfix.HiltContextCheck;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.h_2;

import hiltsupport.GeneratedComponentManager;
import hiltsupport.HiltPreconditions;

/**
 * Base for MedalDetailDialogFragment. It hands out h_2 wrappers, built with this fragment, in
 * place of the raw context and layout inflater.
 */
public abstract class Hilt_MedalDetailDialogFragment extends BaseUIComponentDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public h_2 contextWrapper;

    public boolean superContextSet;

    public Hilt_MedalDetailDialogFragment() { }

    @Override
    public final Context getContext() {
        // Null is returned only while super has no context and no Hilt context was recorded.
        // Otherwise the wrapper is always returned.
        if (super.getContext() == null && !superContextSet) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_MedalDetailDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once. Later attaches reuse this first wrapper, which is why
            // onAttach(Activity) checks that the activity still matches.
            contextWrapper = new h_2(super.getContext(), this);
            // Recorded so getContext can still return the wrapper when the base context is null.
            superContextSet = HiltContextCheck.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads reach this, and the flag limits the component lookup to one run.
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
        h_2 contextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity. Attaching
        // to a different one fails here.
        HiltPreconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // A new wrapper is made on every call, so views inflated through the clone get h_2 as
        // their context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation under componentLock. The volatile field ensures every caller gets the same
        // manager.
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
