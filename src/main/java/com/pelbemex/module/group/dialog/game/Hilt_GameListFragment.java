/*
 * Base for a plain fragment wired to Hilt's fragment component. getContext hands out a lazily
 * built Hilt context wrapper, onGetLayoutInflater clones the inflater onto such a wrapper, and
 * generatedComponent creates its manager once under componentManagerLock. On the first attach
 * through either onAttach overload, the wrapper is built and injected is set so the component cast
 * happens once. The Activity overload additionally rejects reattachment to a different activity.
 */
package com.pelbemex.module.group.dialog.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GameListFragment extends BaseUIComponentFragment implements GeneratedComponentManager {

    /**
     * Built once from the base context and reused for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * When true, the wrapper is still returned after the base context becomes null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flips to true on first attach so later attaches skip the component cast.
     */
    public boolean injected = false;

    public Hilt_GameListFragment() {
    }

    public Hilt_GameListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Uses super.getContext, which bypasses the wrapping override, and does nothing once the
     * wrapper exists.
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
        // A detached fragment yields null here, unless the fix is disabled.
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
            GameListComponent component = (GameListComponent) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; otherwise throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Cast only; the component declares nothing to inject here.
            GameListComponent component = (GameListComponent) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so inflated views receive a Hilt-backed context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read lets threads skip the lock once the manager is published, and the
        // second null check inside the lock keeps a single instance.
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
