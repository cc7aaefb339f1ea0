/*
 * Base for a dialog fragment that sits on Hilt's fragment component. The fragment's context is
 * swapped for a Hilt context wrapper, built the first time it is needed, and the layout inflater
 * is cloned onto such a wrapper. The component itself is created lazily under a lock. Both
 * onAttach overloads build the wrapper and cast the component the first time only; the Activity
 * overload also refuses a second attach to a different activity.
 */
package com.pelbemex.module.group.dialog.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChooseGameDialogFragment extends BaseUIComponentDialogFragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the base context; once created it is kept and returned by getContext.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Set when the wrapper is created; when true, getContext returns the wrapper even after the
     * base context has gone null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ChooseGameDialogFragment() {
    }

    public Hilt_ChooseGameDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Reads the base context, so both onAttach overloads call it only after super.onAttach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case it falls through
        // to the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Cast only; the component declares nothing to inject here.
            ChooseGameComponent component = (ChooseGameComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity; on
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Cast only; the component declares nothing to inject here.
            ChooseGameComponent component = (ChooseGameComponent) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a Hilt-aware context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the inner check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
