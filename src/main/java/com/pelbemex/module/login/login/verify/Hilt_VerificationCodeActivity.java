/*
 * Adds Hilt injection to a BaseActivity. The constructor registers a
 * VerificationCodeContextListener that, on the first available context, sets the injected flag and
 * fetches the component through generatedComponent(). That call lazily creates one
 * ActivityComponentManager per instance, which also provides the SavedStateHandleHolder that
 * onCreate fills and onDestroy clears.
 */
package com.pelbemex.module.login.login.verify;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

/**
 * The view-binding inflater comes from the subclass and is handed to BaseActivity unchanged.
 */
public abstract class Hilt_VerificationCodeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
   public SavedStateHandleHolder creationExtrasHolder;
   /**
    * Volatile so the unlocked null check in getComponentManager never returns a partly built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection: the listener sets it before the component lookup, so that lookup happens at
    * most once.
    */
   public boolean injected = false;

   public Hilt_VerificationCodeActivity(Function1<? super LayoutInflater, ? extends VB> inflater) {
      super(inflater);
      // Added before onCreate so the listener runs when the first context becomes available.
      this.addOnContextAvailableListener(new VerificationCodeContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Lazily creates the component manager with double-checked locking
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is set only when the application also implements GeneratedComponentManager; otherwise it stays null.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.creationExtrasHolder = this.getComponentManager().getSavedStateHandleHolder();
         // Extras are written only when the holder reports invalid; a valid holder is left as it
         // is.
         if (this.creationExtrasHolder.isInvalid()) {
            this.creationExtrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Stays null if onCreate did not fetch a holder, so the clear is skipped.
      SavedStateHandleHolder holder = this.creationExtrasHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass default factory, so view models are created through Hilt's activity
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
