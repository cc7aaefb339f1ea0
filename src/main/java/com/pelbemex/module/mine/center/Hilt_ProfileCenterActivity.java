/*
 * Connects the profile center activity to Hilt. The constructor registers a context listener that
 * marks injection once and casts the component, and the component manager is created on first use
 * through getActivityComponentManager. During onCreate the saved-state holder is fetched and kept
 * only when the Application implements GeneratedComponentManager. onDestroy clears the holder if
 * it was kept. ViewModel creation goes through a Hilt factory that wraps the superclass default.
 */
package com.pelbemex.module.mine.center;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ProfileCenterActivity<VB extends ViewBinding,VM extends BaseViewModel>  extends BaseActivity<VB,VM> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Marked volatile so that threads reading it outside the lock never see a partly constructed
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder componentManager;

  /**
   * Flipped to true by ProfileCenterContextListener so that its body runs at most once per
   * activity instance.
   */
  public boolean injected = false;

  public Hilt_ProfileCenterActivity(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
    super(viewBindingFactory);
    // The listener keeps a reference to this activity and reads and writes its injected flag.
    addOnContextAvailableListener(new ProfileCenterContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    // Fast path without locking. Only a null value enters the synchronized block, and the value is
    // checked again there to avoid a second construction.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the Application is not a component manager, the condition fails at instanceof and
    // componentManager stays null. Extras are set only on an invalid holder.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (componentManager = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentManager.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The guard covers the case where onCreate never assigned the holder.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getActivityComponentManager, so calling this before onCreate still builds the
    // manager.
    return getActivityComponentManager().generatedComponent();
  }
}
