/*
 * Connects the publish activity's view-binding base to a Hilt activity component in the same way
 * as the notification activity's base. It uses a constructor-registered context listener for
 * injection, a lazily created component manager, a Hilt-wrapped view-model factory, and a
 * saved-state holder set in onCreate and cleared in onDestroy.
 */
package com.almefen.module.moment.publish;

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

public abstract class Hilt_PublishMomentActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder componentManager;
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_PublishMomentActivity(Function1<? super LayoutInflater, ? extends VB> inflater) {
        super(inflater);
        addOnContextAvailableListener(new PublishMomentContextListener(this));
    }

    /**
     * Not final here, so an override must call super.onCreate or the holder is never stored and no
     * extras are set.
     */
    @Override
    public void onCreate(Bundle onCreate) {
        super.onCreate(onCreate);
        // The assignment sits inside the condition: if the application is not a
        // GeneratedComponentManager the right side never runs and the holder stays null; otherwise
        // it is stored, and setExtras runs only when isInvalid() returns true.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
                && (componentManager = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    /**
     * Overridable as well; the null check covers an activity whose onCreate never stored the
     * holder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }



}
