/*
 * Generic base for ChatFriendsActivity that adds Hilt wiring on top of BaseActivity's binding and
 * ViewModel setup. The constructor passes the binding inflater up and then registers a one-time
 * context listener. onCreate fetches a saved-state holder from the shared component manager when
 * the application is itself a component manager, and onDestroy clears that holder. The manager is
 * created lazily under a lock and reused by generatedComponent. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.pelbemex.module.chat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * VB and VM are the binding and ViewModel types that BaseActivity works with; this class only
 * passes them on.
 */
public abstract class Hilt_ChatFriendsActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
   /**
    * Written once under componentLock and read without it, so volatile keeps the unlocked read
    * consistent.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * clazz turns a LayoutInflater into the VB binding and goes to BaseActivity before the listener
    * is added.
    */
   public Hilt_ChatFriendsActivity(Function1<? super LayoutInflater, ? extends VB> clazz) {
      super(clazz);
      this.addOnContextAvailableListener(new ChatFriendsContextListener(this));
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked locking: a cheap unlocked check, then a second check under the lock, so at
      // most one manager is built.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory from the superclass is wrapped, not replaced.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // onCreate is final here, so subclasses cannot move or skip the holder setup.
      super.onCreate(savedInstanceState);
      Object application = this.getApplication();
      boolean hasComponentManager;
      // A holder is fetched only when the application implements GeneratedComponentManager;
      // otherwise extrasHolder stays null.
      if (application instanceof GeneratedComponentManager) {
         hasComponentManager = true;
      } else {
         hasComponentManager = false;
      }

      if (hasComponentManager) {
         this.extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
         dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
         // Creation extras are filled in only when isInvalid returns true.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
      // Guards the case where onCreate left extrasHolder null.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Goes through getComponentManager, so calling this before onCreate still builds the
      // manager.
      return this.getComponentManager().generatedComponent();
   }
}
