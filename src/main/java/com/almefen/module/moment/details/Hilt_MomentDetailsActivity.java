/*
 * Connects a BaseActivity subclass to a lazily created Hilt activity component. The constructor
 * registers a listener that performs one-time injection through generatedComponent once a context
 * exists. onCreate then prepares the saved-state holder with default creation extras, and
 * onDestroy clears it. The view-model factory is wrapped so Hilt can supply view models.
 */
package com.almefen.module.moment.details;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MomentDetailsActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public SavedStateHandleHolder creationExtrasHolder;
    /**
     * Created on first use by getActivityComponentManager; volatile so the unlocked first null
     * check sees a fully published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener so injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_MomentDetailsActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        addOnContextAvailableListener(new MomentDetailsContextListener(this));
    }

    /**
     * Double-checked locking takes the lock only while the manager is null, and the second check
     * stops two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // creationExtrasHolder stays null unless the application implements GeneratedComponentManager.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            creationExtrasHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports invalid, so a holder that already
            // carries extras keeps them.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application does not implement GeneratedComponentManager, because onCreate skipped the
        // assignment.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }
}
