/*
 * Base activity binding the red envelope skin screen to its Hilt activity component. The
 * constructor installs RedEnvelopeSkinContextListener. On the first context callback, it sets the
 * injected flag and casts the component that generatedComponent() returns. componentManager()
 * creates that component's manager lazily, once per instance. The manager also provides the
 * SavedStateHandleHolder that onCreate keeps and onDestroy clears. The default ViewModel factory
 * is Hilt's activity factory.
 */
package com.pelbemex.module.chat.im.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The listener casts this instance to RedEnvelopeSkinActivity, so that is the subclass expected
 * here. onCreate and onDestroy are final, so the holder handling cannot be overridden.
 */
public abstract class Hilt_RedEnvelopeSkinActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so an unlocked non-null read sees a completely constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * RedEnvelopeSkinContextListener sets this on its first pass, which makes any later context
     * callback a no-op.
     */
    public boolean injected = false;
    public Hilt_RedEnvelopeSkinActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Installed in the constructor so it exists before the context first becomes available.
        addOnContextAvailableListener(new RedEnvelopeSkinContextListener(this));
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-tested under the lock so that two threads passing the outer check together
                // still yield one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // RedEnvelopeSkinContextListener casts this to RedEnvelopeSkinActivityInjector, so the
        // component must implement it.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's factory, with the superclass factory as
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, setup is skipped and the holder remains null.
        if(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // When the holder reports invalid, it is handed the activity's default ViewModel
            // creation extras.
            if(savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate left the holder unset.
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
