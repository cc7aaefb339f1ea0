/*
 * Base activity that attaches the red envelope creation screen to its Hilt activity component. The
 * constructor registers CreateRedEnvelopeContextListener. On its first context callback, that
 * listener marks the instance injected and calls generatedComponent(), which creates the
 * ActivityComponentManager lazily through componentManager(). The same manager supplies the
 * SavedStateHandleHolder that onCreate stores and onDestroy clears. The ViewModel factory is
 * wrapped by Hilt's activity factory.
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
 * The listener casts this instance to CreateRedEnvelopeActivity, so that must be the concrete
 * subclass. Because onCreate and onDestroy are final here, subclasses cannot bypass the holder
 * handling.
 */
public abstract class Hilt_CreateRedEnvelopeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true by CreateRedEnvelopeContextListener on its first run; later context callbacks
     * then skip the component lookup.
     */
    public boolean injected = false;
    public Hilt_CreateRedEnvelopeActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Registered in the constructor so the listener is already in place when the context first
        // becomes available.
        addOnContextAvailableListener(new CreateRedEnvelopeContextListener(this));
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because two threads can both pass the outer null
                // test; only the first one in creates the manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The listener casts this result to CreateRedEnvelopeActivityInjector, so the component
        // must implement that type or the cast throws.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through Hilt's factory, with the
        // superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager, which leaves the holder null.
        if(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras before
            // anything reads from it.
            if(savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is still null when onCreate skipped setup, so clear() runs only on a holder
        // that was actually obtained.
        if(savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
