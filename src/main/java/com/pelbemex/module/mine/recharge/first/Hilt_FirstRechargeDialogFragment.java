/*
 * Adds Hilt's fragment component support to a plain DialogFragment. A single ContextWrapper around
 * the host context is created on demand by ensureComponentManager() and returned by getContext().
 * onGetLayoutInflater() clones its inflater around a similar wrapper. Both onAttach overloads use
 * the shared injected flag to resolve the component through generatedComponent() once.
 * generatedComponent() lazily creates one FragmentComponentManager per instance. The hasContext
 * flag controls whether getContext() goes on returning the wrapper after the host context is gone.
 */
package com.pelbemex.module.mine.recharge.first;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FirstRechargeDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager() and then reused. A later onAttach(Activity) must name
     * the same activity that stands behind it.
     */
    public android.content.ContextWrapper componentManager;

    /**
     * Filled in from a Hilt flag when the wrapper is built. If true, getContext() skips its null
     * return even once super.getContext() is null.
     */
    public boolean hasContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read by both onAttach overloads. It is set before resolving the component, so a failure
     * there is not attempted again.
     */
    public boolean injected = false;

    public Hilt_FirstRechargeDialogFragment() {
        super();
    }

    /**
     * @param contentLayoutId Layout resource ID to be inflated.
     */
    public Hilt_FirstRechargeDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the manager is created at most once, even
        // when several threads reach this point together.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return cachedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Worked cases: not yet attached gives null, and attached gives the wrapper. Detached with
        // hasContext false gives null, while detached with hasContext true still gives the
        // previously built wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }

        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed into Hilt's fragment factory, so the result is layered
        // on it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                superFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper result = componentManager;
        // Stops a second attach to a different activity. findActivity on the existing wrapper must
        // return this exact activity instance.
        dagger.hilt.internal.Preconditions.checkState(
                result == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(result) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so injection only checks the component and fragment types.
            FirstRechargeEntryPoint entryPoint = (FirstRechargeEntryPoint) generatedComponent();
            FirstRechargeDialogFragment target = (FirstRechargeDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Skips the activity check. Because super.onAttach(context) may already have routed
        // through onAttach(Activity), the injected flag prevents a second run of the entry-point
        // steps.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FirstRechargeEntryPoint entryPoint = (FirstRechargeEntryPoint) generatedComponent();
            FirstRechargeDialogFragment target = (FirstRechargeDialogFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * The wrapper is created only when missing. super.getContext() is used instead of getContext()
     * so this method does not call itself.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views inflated through
        // it see a fragment-linked context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
