/*
 * Adds Hilt injection directly to an AppCompatActivity. Each of the two constructors registers a
 * SplashContextListener, which on the first available context marks the instance injected and
 * fetches the component. The component comes from a lazily created ActivityComponentManager, which
 * also provides the SavedStateHandleHolder that onCreate fills and onDestroy clears.
 */
package com.pelbemex.module.login.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   public SavedStateHandleHolder creationExtrasHolder;
   /**
    * Volatile so a thread that skips the lock still reads a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by the listener before the component is fetched, so that later dispatches skip injection.
    */
   public boolean injected = false;

   public Hilt_SplashActivity() {
      // Registered at construction, before onCreate dispatches the first context.
      this.addOnContextAvailableListener(new SplashContextListener(this));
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
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The holder is set only when the application also implements GeneratedComponentManager; otherwise it stays null.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         this.creationExtrasHolder = this.getComponentManager().getSavedStateHandleHolder();
         // A valid holder keeps its extras; only an invalid one receives the default creation
         // extras.
         if (this.creationExtrasHolder.isInvalid()) {
            this.creationExtrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.creationExtrasHolder;
      // Null when onCreate did not fetch a holder, in which case nothing is cleared.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Passes the layout id to AppCompatActivity and registers the same single listener as the
    * no-argument constructor.
    */
   public Hilt_SplashActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.addOnContextAvailableListener(new SplashContextListener(this));
   }
}
