/*
 * Base fragment for the relationship screen that adds Hilt injection on top of
 * BaseUIComponentFragment. On attach, either onAttach overload builds a context wrapper bound to
 * this fragment and, once per instance, fetches the fragment component from a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper rather than
 * the host's plain context, so code using them gets a context tied to this fragment. The
 * view-model factory is Hilt's fragment factory with the default factory as its delegate.
 */
package com.pelbemex.module.mine.relationship;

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

public abstract class Hilt_RelationshipFragment extends BaseUIComponentFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context; null until the first attach or a getContext call reaches
     * ensureContextManager.
     */
    public android.content.ContextWrapper contextManager;
    /**
     * Read from the host context when the wrapper is built, and consulted by getContext when the
     * fragment is detached.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup happens once even when both run
     * for the same attach.
     */
    public boolean injected = false;

    public Hilt_RelationshipFragment() {
    }

    public Hilt_RelationshipFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureContextManager() {
        // Built once per fragment instance; later attaches keep the first wrapper, which is what
        // onAttach(Activity) compares against.
        if (this.contextManager == null) {
            this.contextManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Skipped on the first attach because the wrapper does not exist yet; on a later attach
        // the wrapper's activity must be the new one, so a retained fragment moved to another
        // activity fails the precondition.
        if (this.contextManager != null) {
            Preconditions.checkState(FragmentComponentManager.findActivity(this.contextManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }

        this.ensureContextManager();
        if (!this.injected) {
            this.injected = true;
            // The component injects nothing, so only the type checks remain.
            RelationshipFragmentComponent component = (RelationshipFragmentComponent) this.generatedComponent();
            RelationshipFragment relationshipFragment = (RelationshipFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextManager();
        if (!this.injected) {
            this.injected = true;
            RelationshipFragmentComponent component = (RelationshipFragmentComponent) this.generatedComponent();
            RelationshipFragment relationshipFragment = (RelationshipFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings but makes views inflated through it receive
        // a wrapper bound to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so concurrent callers share a single
                // FragmentComponentManager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no platform context, null is returned unless the fix is switched off, in which case
        // the code falls through and builds and returns the wrapper anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureContextManager();
            return this.contextManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
