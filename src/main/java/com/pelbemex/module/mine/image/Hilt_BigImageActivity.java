/*
 * Hilt base for the big image screen, generic over its view binding and view model, that passes
 * the inflate function on to BaseActivity. Its constructor registers BigImageContextListener for
 * one-time injection. The activity component manager is created lazily and backs
 * generatedComponent and the default view-model factory. onCreate binds a saved-state holder that
 * onDestroy clears.
 */
package com.pelbemex.module.mine.image;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

public abstract class Hilt_BigImageActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so a manager published by one thread under componentLock is seen fully built by
     * other threads without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHolder;

    public final Object componentLock = new Object();

    /**
     * Shared with BigImageContextListener, which sets it on the first context callback.
     */
    public boolean injected = false;

    public Hilt_BigImageActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);

        addOnContextAvailableListener(new BigImageContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's activity factory, passing the superclass
        // factory along.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application does not implement GeneratedComponentManager, componentHolder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // Extras from getDefaultViewModelCreationExtras are set only when the holder is
            // invalid; a valid holder keeps its existing extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
