/*
 * Hilt base for the preview dialog fragment: it supplies a context wrapper tied to the fragment's
 * component and injects once on attach. getContext and onGetLayoutInflater both hand out wrapped
 * contexts, so views inflated by the fragment see the Hilt component. The fragment component
 * manager is built lazily under componentLock. The two onAttach overloads share the injected2
 * flag, so whichever runs first does the injection.
 */
package com.pelbemex.module.mine.gift.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

public abstract class Hilt_PreviewAnimDialogFragment
        extends BaseUIComponentDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once by ensureComponentManager from the first available super context and reused
     * afterwards.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Holds the result of the get-context fix flag check; while true, getContext keeps returning
     * the wrapper even after the fragment's own context is gone.
     */
    public boolean injected;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    public boolean injected2 = false;

    public Hilt_PreviewAnimDialogFragment() {}

    public Hilt_PreviewAnimDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the fix flag was false; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper wrapper = componentManager;
        // Rejects reattaching to a different activity: a wrapper from an earlier attach must
        // resolve to the same activity passed now.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        // injected2 is set before the component lookup, so when both onAttach overloads run only
        // the first one injects.
        if (!injected2) {
            injected2 = true;
            PreviewAnimEntryPoint entryPoint = (PreviewAnimEntryPoint) generatedComponent();
            PreviewAnimDialogFragment fragment = (PreviewAnimDialogFragment) this;
            // Fails fast when no component is available
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        if (!injected2) {
            injected2 = true;
            PreviewAnimEntryPoint entryPoint = (PreviewAnimEntryPoint) generatedComponent();
            PreviewAnimDialogFragment fragment = (PreviewAnimDialogFragment) this;
            // Fails fast when no component is available
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so layouts inflated through it resolve the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
