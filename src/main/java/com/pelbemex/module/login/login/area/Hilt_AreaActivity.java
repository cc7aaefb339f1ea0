/*
 * Base for the area activity that attaches a Hilt activity component on top of the binding and
 * view-model setup of BaseActivity. The constructor registers a listener that, once a context
 * exists, looks up the component, which lazily creates the shared component manager. onCreate
 * fills the manager's saved-state holder with default view-model creation extras when needed, and
 * onDestroy clears it. View models are then created through a factory wrapped by Hilt.
 */
package com.pelbemex.module.login.login.area;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AreaActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in getComponentManager never sees a partly built
   * manager created on another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Read and set by the context listener so the component lookup runs at most once per activity
   * instance.
   */
  public boolean injected = false;

  public SavedStateHandleHolder extrasHolder;

  public Hilt_AreaActivity(Function1<? super LayoutInflater, ? extends VB> inflater) {
    super(inflater);
    // Registered in the constructor so it is already in place when the activity's context becomes
    // available.
    addOnContextAvailableListener(new AreaActivityContextListener(this));
  }

  // Creates the component manager once, locking only while it is still unset.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt as the delegate that the returned factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // Only when the application also implements GeneratedComponentManager; otherwise extrasHolder stays null and
    // onDestroy skips it.
    if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
      extrasHolder = getComponentManager().getSavedStateHandleHolder();
      if (extrasHolder.isInvalid()) {
        extrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      extrasHolder.clear();
    }
  }
}
