/*
 * Hilt base for CustomSettingActivity, built on the app's BaseActivity and keeping its ViewBinding
 * and view-model type parameters. The constructor passes the inflate function up and registers a
 * SettingActivityContextListener. That listener injects through generatedComponent and the lazily
 * built activity component manager. onCreate takes the saved-state holder from that manager and
 * onDestroy clears it.
 */
package com.pelbemex.module.chat.im.custom;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CustomSettingActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateRegistryOwnerDelegate;

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * @param inflateFunction 传递ViewBinding的inflate函数 就像这样私有的binding = HelloWorldBinding::inflate
   */
  public Hilt_CustomSettingActivity(Function1<? super LayoutInflater, ? extends VB> inflateFunction) {
    super(inflateFunction);
    // Injection waits for the listener, which the activity calls once its context is available,
    // instead of running in the constructor.
    addOnContextAvailableListener(new SettingActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked locking guarded by componentManagerLock, so each activity creates exactly one
    // manager, which generatedComponent relies on.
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
    // Without a Hilt application the holder field stays null, and onDestroy's null check then
    // skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateRegistryOwnerDelegate =
          activityComponentManager().getSavedStateHandleHolder();
      if (savedStateRegistryOwnerDelegate.isInvalid()) {
        savedStateRegistryOwnerDelegate.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateRegistryOwnerDelegate != null) {
      savedStateRegistryOwnerDelegate.clear();
    }
  }
}
