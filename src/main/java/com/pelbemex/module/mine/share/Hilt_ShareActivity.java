/*
 * Gives a share activity its Hilt wiring on top of BaseActivity. The constructor registers a
 * context-available listener that runs injection once. That listener reaches the activity
 * component through generatedComponent(), which builds the component manager lazily under a lock.
 * The default view-model factory is routed through Hilt, onCreate hands view-model creation extras
 * to the saved-state holder, and onDestroy clears that holder.
 */
package com.pelbemex.module.mine.share;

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

public abstract class Hilt_ShareActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock in getActivityComponentManager still sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder creationExtrasHolder;

    public final Object lock = new Object();

    /**
     * Set by ShareActivityContextListener before it touches the component, so a repeated
     * context-available callback does not inject twice.
     */
    public boolean injected = false;

    public Hilt_ShareActivity(Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        addOnContextAvailableListener(new ShareActivityContextListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            // The second null check under the lock keeps two racing threads from each creating a
            // manager.
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is kept only when the application implements GeneratedComponentManager and a() passes. Otherwise
        // the field stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (creationExtrasHolder = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the clear() call use the same reference.
        SavedStateHandleHolder creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

}
