/*
 * Base activity that ties its subclass into Hilt. The constructor registers a context listener
 * that performs the one-time injection through generatedComponent(). getComponentManager() lazily
 * creates a single ActivityComponentManager, which both generatedComponent() and onCreate use.
 * onCreate takes the SavedStateHandleHolder from that manager and onDestroy clears it, while
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's activity factory.
 */
package com.pelbemex.cn.sku;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SKUActivity<VB extends ViewBinding, VM extends BaseViewModel>  extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();


    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set by the context listener before it fetches the component, so injection runs only on the
     * first callback.
     */
    public boolean injected = false;

    public Hilt_SKUActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new SKUActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner one
        // stops two racing threads from each creating one.
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
          }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null,
      // which onDestroy checks.
      if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the delegate that Hilt's factory falls back to for
        // view models it does not create itself.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
