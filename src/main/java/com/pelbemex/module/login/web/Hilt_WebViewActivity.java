/*
 * Connects a BaseActivity to Hilt. The constructor registers a ContextAvailableListener that
 * performs the one-time injection. generatedComponent() and getDefaultViewModelProviderFactory()
 * both resolve through a single ActivityComponentManager built lazily by
 * getActivityComponentManager(). onCreate and onDestroy bind that manager's SavedStateHandleHolder
 * to the activity's lifetime and clear it on destroy.
 */
package com.pelbemex.module.login.web;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

public abstract class Hilt_WebViewActivity<VB extends ViewBinding,VM extends BaseViewModel> extends BaseActivity<VB,VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getActivityComponentManager sees a manager fully
     * built by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Written only by ContextAvailableListener; once true, later context callbacks skip injection.
     */
    public boolean injected = false;

    public Hilt_WebViewActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so two threads that both saw null do not each
                // build a manager.
                if (activityComponentManager == null) {
                    activityComponentManager=new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the activity's own default factory to Hilt as the delegate for the returned
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // componentManager stays null when the application does not implement GeneratedComponentManager, which is why
        // onDestroy checks it.
        if (app instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getActivityComponentManager().getSavedStateHandleHolder();
            // Extras go only to an invalid holder, so a holder that is already valid keeps what it
            // has.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
