/*
 * Gives BaseActivity a lazily built Hilt ActivityComponentManager and a SavedStateHandleHolder
 * that lives as long as the activity. A UserTargetActivityContextListener registered in the
 * constructor injects once through generatedComponent. generatedComponent and onCreate share the
 * same manager via componentManager. onCreate obtains the holder and, if it is invalid, gives it
 * the default creation extras; onDestroy clears it.
 */
package com.pelbemex.module.group.pk;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PKChooseUserTargetActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * UserTargetActivityContextListener sets this to true before injecting, so injection happens
     * at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_PKChooseUserTargetActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new UserTargetActivityContextListener(this));
    }

    public final ActivityComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application itself is a GeneratedComponentManager.
        // Otherwise it stays null and onDestroy leaves it alone.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Extras are supplied only when the holder reports itself invalid; a valid holder is
            // left untouched.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
