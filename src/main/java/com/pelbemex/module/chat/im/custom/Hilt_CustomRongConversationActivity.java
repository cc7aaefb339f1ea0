/*
 * Hilt base for CustomRongConversationActivity, built on RongConversationActivity. The constructor
 * registers a ConversationActivityContextListener, which injects through generatedComponent.
 * generatedComponent in turn uses the lazily created activity component manager. onCreate takes
 * the saved-state holder from that manager and onDestroy clears it, and the view-model factory is
 * routed through Hilt.
 */
package com.pelbemex.module.chat.im.custom;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import io.rong.imkit.conversation.RongConversationActivity;

public abstract class Hilt_CustomRongConversationActivity extends RongConversationActivity implements GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateRegistryOwnerDelegate;

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CustomRongConversationActivity() {
    addOnContextAvailableListener(new ConversationActivityContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // Double-checked locking on the volatile field; componentManagerLock ensures a single manager
    // per activity.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is taken only when the application is itself a Hilt component manager; otherwise
    // the field stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateRegistryOwnerDelegate =
          activityComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras.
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

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }
}
