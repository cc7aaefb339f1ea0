package com.pelbemex.cn.sku.details;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import functions.OneArgFunction;

/**
 * Base for the activity. It creates its component manager lazily and registers a listener that
 * injects once, when a context becomes available.
 */
public abstract class Hilt_SKUDetailsActivity<VB extends ViewBinding, VM extends BaseViewModel>  extends BaseActivity<VB, VM> implements za.b {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();


    public dagger.hilt.android.internal.managers.g_2 savedStateHandleHolder;

    public boolean injected = false;

    public Hilt_SKUDetailsActivity(OneArgFunction<? super LayoutInflater, ? extends VB> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new SKUDetailsContextListener(this));
    }

    /**
     * Double-checked locking. componentManager is volatile, so a thread that skips the lock sees a
     * fully built instance.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
          }
        }
        return componentManager;
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is set only when the application implements za.b. Otherwise it stays null,
      // which onDestroy checks for.
      if (getApplication() instanceof za.b) {
        savedStateHandleHolder = getComponentManager().b();
        if (savedStateHandleHolder.a()) {
          savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
      }
    }

    @Override
    public final void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        // Drops the creation extras so the holder no longer references them after destruction.
        savedStateHandleHolder.a = null;
      }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
