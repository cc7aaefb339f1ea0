package com.pelbemex.module.mine.center.bg;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.g_2;

import functions.OneArgFunction;

/**
 * Base for ProfileBackgroundActivity; the constructor registers the listener that runs the
 * one-time setup.
 */
public abstract class Hilt_ProfileBackgroundActivity<VB extends ViewBinding,VM extends BaseViewModel>  extends BaseActivity<VB,VM> implements za.b {
  /**
   * Volatile so the unlocked read sees a fully built instance; the lock keeps it to one per
   * activity.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

  public final Object componentManagerLock = new Object();

  public g_2 componentManager;

  public boolean injected = false;

  public Hilt_ProfileBackgroundActivity(OneArgFunction<? super LayoutInflater, ? extends VB> viewBindingFactory) {
    super(viewBindingFactory);
    addOnContextAvailableListener(new ProfileBackgroundContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // componentManager is assigned before a() is tested, so it is set whenever the application
    // passes the instanceof check.
    if (getApplication() instanceof za.b
        && (componentManager = getActivityComponentManager().b()).a()) {
      componentManager.a = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application failed the check in onCreate.
    if (componentManager != null) {
      componentManager.a = null;
    }
  }

  @Override
  public final Object q() {
    return getActivityComponentManager().q();
  }
}
