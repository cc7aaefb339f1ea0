package com.pelbemex.module.login.login.phone;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

import wb.l_2;

public abstract class Hilt_PhoneVerifyActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements za.b {
  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  public volatile a_2 componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public g_2 extrasHolder;

  public Hilt_PhoneVerifyActivity(l_2<? super LayoutInflater, ? extends VB> inflater) {
    super(inflater);
    // Registered in the constructor so it fires inside super.onCreate, before onCreate below reads
    // the component manager.
    addOnContextAvailableListener(new PhoneVerifyContextListener(this));
  }

  // Creates the component manager once, locking only while it is still unset.
  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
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
    Application application = getApplication();
    // Only when the application also implements za.b; otherwise extrasHolder stays null and
    // onDestroy skips it.
    if (application instanceof za.b) {
      extrasHolder = getComponentManager().b();
      if (extrasHolder.a()) {
        extrasHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      // Clears the stored creation extras so the holder no longer refers to them after this
      // activity is destroyed.
      extrasHolder.a = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
