/*
 * Connects a BaseUIComponentFragment to Hilt in the same way the dialog variant does. Two lazily
 * made objects are kept apart. One is a FragmentComponentManager behind generatedComponent(),
 * built under a lock. The other is a context wrapper from ensureComponentManager that getContext()
 * hands out. Attaching builds the wrapper and injects once, and onGetLayoutInflater clones the
 * inflater into a context tied to this fragment.
 */
package com.pelbemex.module.login.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentFragment;

public abstract class Hilt_WebViewFragment extends BaseUIComponentFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until the first attach or a getContext call with a live host context; once set it is
     * never rebuilt.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Copied from a Hilt flag at wrapper creation; when true, getContext returns the stored
     * wrapper even if the host context has since become null.
     */
    public boolean hasContext;

    /**
     * Volatile so a thread skipping the lock in generatedComponent still sees a completely built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WebViewFragment() {
    }

    public Hilt_WebViewFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                // Repeated null check under the lock prevents two racing callers from creating two
                // managers.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager =dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),this);
            hasContext=dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Similar to super.getContext, but avoid creating component manager when it is not needed.
        if (super.getContext() == null && !hasContext) {
            // Example: when detached, super.getContext() is null; with hasContext false this
            // returns null without building a wrapper.
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching;
        // reattaching to another activity throws.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! "+"Hilt Fragments should not be retained.");
        ensureComponentManager();

        if (!injected) {
            // The flag is set before the lookup, so the two onAttach overloads together still
            // inject only once.
            injected = true;
            WebViewFragmentEntryPoint entryPoint=((WebViewFragmentEntryPoint)generatedComponent());
            WebViewFragment fragment=((WebViewFragment)this);
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            WebViewFragmentEntryPoint entryPoint=((WebViewFragmentEntryPoint)generatedComponent());
            WebViewFragment fragment=((WebViewFragment)this);
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater=super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }
}
