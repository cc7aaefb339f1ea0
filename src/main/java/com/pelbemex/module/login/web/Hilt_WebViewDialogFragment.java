/*
 * Connects a BaseUIComponentDialogFragment to Hilt. generatedComponent() resolves through a
 * FragmentComponentManager created lazily under componentManagerLock. Separately,
 * ensureComponentManager builds, once, the context wrapper that getContext() returns in place of
 * the host context. Both onAttach overloads build that wrapper and run injection guarded by the
 * injected flag, and onGetLayoutInflater clones the inflater into a fragment-bound wrapper.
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

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

public abstract class Hilt_WebViewDialogFragment extends BaseUIComponentDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context; null until ensureComponentManager first runs from onAttach
     * or getContext, and then kept.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Taken from a Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean hasContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WebViewDialogFragment() {
    }

    public Hilt_WebViewDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built only on the first call; the stored wrapper is what onAttach(Activity) later
            // compares against the attaching activity.
            componentManager =dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),this);
            hasContext=dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Similar to super.getContext, but avoid creating component manager when it is not needed.
        if (super.getContext() == null && !hasContext) {
            // Example: before the first attach, super.getContext() is null and hasContext is
            // false, so null is returned and no wrapper is created.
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
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // attaching now.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! "+"Hilt Fragments should not be retained.");
        ensureComponentManager();

        if (!injected) {
            // Set before the lookup, so injection runs at most once even though both onAttach
            // overloads carry this block.
            injected = true;
            WebViewDialogFragmentEntryPoint entryPoint=((WebViewDialogFragmentEntryPoint)generatedComponent());
            WebViewDialogFragment fragment=((WebViewDialogFragment)this);
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            WebViewDialogFragmentEntryPoint entryPoint=((WebViewDialogFragmentEntryPoint)generatedComponent());
            WebViewDialogFragment fragment=((WebViewDialogFragment)this);
            entryPoint.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater=super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper tied to this fragment
        // rather than the bare inflater context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }
}
