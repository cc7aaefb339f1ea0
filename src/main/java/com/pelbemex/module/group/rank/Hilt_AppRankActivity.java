/*
 * Connects a view-binding activity to Dagger Hilt through one lazily built
 * ActivityComponentManager. The constructor registers AppRankContextListener, whose callback
 * reaches the manager via generatedComponent(). onCreate asks the same manager for a saved-state
 * holder, and onDestroy clears that holder. The default ViewModel factory is routed through Hilt,
 * with the base factory as its delegate.
 */
package com.pelbemex.module.group.rank;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_AppRankActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so a manager created under the lock is fully visible to threads that read it without
   * locking.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared with AppRankContextListener, which sets it on its first run.
   */
  public boolean injected = false;

  public Hilt_AppRankActivity(Function1<? super LayoutInflater, ? extends VB> viewBindingFactory) {
    super(viewBindingFactory);
    addOnContextAvailableListener(new AppRankContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The outer test skips locking once the manager is built; the inner test stops a thread that
    // waited on the lock from creating a second manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Hilt SavedState/DefaultViewModelFactories
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Otherwise the holder stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // hand the creation extras to the holder when it asks for them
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
  // End SavedState/DefaultViewModelFactories

}
