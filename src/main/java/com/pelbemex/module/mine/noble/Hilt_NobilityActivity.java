/*
 * Adds Hilt's activity component support to a generic BaseActivity, passing its binding type VB
 * and view model type VM through unchanged. The constructor forwards the binding inflater to
 * BaseActivity and registers a NobilityContextListener, which sets the shared injected flag and
 * resolves the component once. getActivityComponentManager() lazily creates a single
 * ActivityComponentManager that backs generatedComponent() and onCreate's SavedStateHandleHolder
 * lookup. onDestroy clears that holder.
 */
package com.pelbemex.module.mine.noble;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

public abstract class Hilt_NobilityActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    /**
     * Volatile, so a manager published under componentManagerLock is visible to threads that later
     * skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Returns the same manager on every call. The inner null check under the lock prevents a
     * second instance when two threads both pass the outer check.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                superFactory);
    }

    public Hilt_NobilityActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        addOnContextAvailableListener(new NobilityContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped unless the application also implements GeneratedComponentManager.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getActivityComponentManager().getSavedStateHandleHolder();
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Not final here, so a subclass may override it. An override must still call super, or the
     * holder is not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
