/*
 * Base class that connects the family conversation activity to Hilt. The constructor registers a
 * context listener that checks the component once. onCreate attaches a saved-state holder when the
 * application is a component manager, and onDestroy clears that holder. One lazily built
 * ActivityComponentManager serves generatedComponent, the holder lookup and the listener. The
 * default ViewModel factory is routed through Hilt's activity factory.
 */
package com.pelbemex.module.chat.family;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.module.chat.im.custom.base.PelbemexBaseRongConversationActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CustomFamilyConversationActivity extends PelbemexBaseRongConversationActivity implements GeneratedComponentManager {
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
   /**
    * Volatile so the unlocked null check in getComponentManager sees a fully built manager once
    * another thread has published it.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Read and set by FamilyContextListener so its check runs once per instance.
    */
   public boolean injected = false;

   public Hilt_CustomFamilyConversationActivity() {
      // Registered in the constructor so the listener exists before the activity's context becomes
      // available.
      this.addOnContextAvailableListener(new FamilyContextListener(this));
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // Double-checked locking: the second check inside the lock stops two threads that both saw
      // null from each creating a manager.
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
      // The superclass factory is handed in as the delegate that Hilt's activity factory wraps.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Object application = this.getApplication();
      boolean hasComponentManager;
      // When the application does not implement GeneratedComponentManager, no holder is fetched
      // and extrasHolder stays null, which onDestroy allows for.
      if (application instanceof GeneratedComponentManager) {
         hasComponentManager = true;
      } else {
         hasComponentManager = false;
      }

      if (hasComponentManager) {
         this.extrasHolder = this.getComponentManager().getSavedStateHandleHolder();
         dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
         // Default creation extras are written only when the holder reports itself invalid;
         // otherwise the holder keeps what it already has.
         if (holder.isInvalid()) {
            holder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
      // Null when onCreate skipped the holder, so the clear call is guarded.
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final Object generatedComponent() {
      // The first call here builds the manager through getComponentManager.
      return this.getComponentManager().generatedComponent();
   }
}
