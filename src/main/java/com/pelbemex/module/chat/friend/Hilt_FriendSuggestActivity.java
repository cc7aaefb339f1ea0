/*
 * Generic base for FriendSuggestActivity that adds Hilt wiring around BaseActivity. The
 * constructor hands the binding inflater to BaseActivity and registers a listener that checks the
 * component once. A lazily created, lock-guarded component manager backs generatedComponent and
 * the saved-state holder lookup in the final onCreate. onDestroy, which subclasses may override,
 * clears the holder if one was set. The default ViewModel factory passes through Hilt's activity
 * factory.
 */
package com.pelbemex.module.chat.friend;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The VB and VM parameters only feed BaseActivity.
 */
public abstract class Hilt_FriendSuggestActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
   /**
    * Volatile publication lets the unlocked check in getComponentManager see a completed manager.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * BaseActivity receives the inflater before the context listener is attached.
    */
   public Hilt_FriendSuggestActivity(Function1<? super LayoutInflater, ? extends VB> clazz) {
      super(clazz);
      // Attached here so it is in place before the context becomes available.
      this.addOnContextAvailableListener(new FriendSuggestContextListener(this));
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Standard double-checked locking; at most one manager is created per activity.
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
      // The superclass factory becomes the delegate inside Hilt's factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Object application = this.getApplication();
      boolean hasComponentManager;
      // Without a component-manager application, no holder is fetched and extrasHolder stays null.
      if (application instanceof GeneratedComponentManager) {
         hasComponentManager = true;
      } else {
         hasComponentManager = false;
      }

      if (hasComponentManager) {
         this.extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
         dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
         // Only an invalid holder receives the default creation extras.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
      // Skips clearing when no holder was attached in onCreate.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      // The manager is created on first use here if it does not exist yet.
      return this.getComponentManager().generatedComponent();
   }
}
