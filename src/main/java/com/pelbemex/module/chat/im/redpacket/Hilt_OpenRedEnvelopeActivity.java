/*
 * Base activity that connects the red envelope opening screen to its Hilt activity component.
 * OpenRedEnvelopeContextListener, registered in the constructor, runs once when the context
 * becomes available. It flags the instance as injected, then fetches and casts the component,
 * which componentManager() builds on first use. onCreate keeps that manager's
 * SavedStateHandleHolder and onDestroy clears it. ViewModel creation defaults to Hilt's activity
 * factory.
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
 * The listener casts this instance to OpenRedEnvelopeActivity, so only that subclass may extend
 * it. The final onCreate and onDestroy keep subclasses from skipping holder setup and cleanup.
 */
public abstract class Hilt_OpenRedEnvelopeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so a non-null read outside the lock always refers to a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped by OpenRedEnvelopeContextListener; once true, repeated context callbacks do no
     * further lookup.
     */
    public boolean injected = false;
    public Hilt_OpenRedEnvelopeActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Added in the constructor so it is registered before the context is first made available.
        addOnContextAvailableListener(new OpenRedEnvelopeContextListener(this));
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null test inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The result must implement OpenRedEnvelopeActivityInjector, because the listener casts it
        // to that type.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles ViewModels created without an explicit factory and falls back to
        // the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application nothing is stored, and savedStateHandleHolder stays null.
        if(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default ViewModel creation extras here, before
            // anything reads from it.
            if(savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder remains null when setup in onCreate was skipped, so only an obtained holder
        // is cleared.
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
