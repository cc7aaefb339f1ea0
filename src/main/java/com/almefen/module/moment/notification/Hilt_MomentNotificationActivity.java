/*
 * Connects a view-binding activity to a Hilt activity component. The constructor registers a
 * context listener that does the one-time injection. The component manager is built lazily on
 * first request, and the view-model factory is wrapped by Hilt's. onCreate stores the saved-state
 * holder, giving it the default creation extras when it reports invalid, and onDestroy clears it.
 * Both lifecycle methods are final, so subclasses cannot skip this setup or cleanup.
 */
package com.almefen.module.moment.notification;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_MomentNotificationActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder componentManager;
    /**
     * Set by the context listener before it fetches the component, so the injection step runs at
     * most once per instance.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
    /**
     * Creates the manager on first call and returns the same one afterwards; the inner check stops
     * two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the factory inherited from BaseActivity to Hilt's activity factory, which is the
        // one returned.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_MomentNotificationActivity(Function1<? super LayoutInflater, ? extends VB> inflater) {
        super(inflater);
        addOnContextAvailableListener(new MomentNotificationContextListener(this));
    }

    /**
     * The holder is assigned only when the application implements GeneratedComponentManager and the check on it passes;
     * otherwise it stays null, which onDestroy relies on.
     */
    @Override
    public final void onCreate(Bundle onCreate) {
        super.onCreate(onCreate);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (componentManager = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }



}
