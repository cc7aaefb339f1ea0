/*
 * Hilt base for CustomConversationFragment, built on ConversationFragment. A component manager is
 * created lazily and shared by generatedComponent and the injection step. ensureComponentManager
 * builds one context wrapper from the host context, and getContext and both onAttach overloads
 * rely on it. Both onAttach overloads run injection, and the injected flag limits it to the first
 * attach. onGetLayoutInflater and the view-model factory send inflation and view-model creation
 * through Hilt.
 */
package com.pelbemex.module.chat.im.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import io.rong.imkit.conversation.ConversationFragment;

public abstract class Hilt_CustomConversationFragment extends ConversationFragment implements GeneratedComponentManager {
  /**
   * Built once from the attach context and kept for the fragment's lifetime; getContext returns
   * it.
   */
  public android.content.ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, and null is returned unless the flag read in
    // ensureComponentManager disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component declares no members, so only the types are checked.
      CustomConversationFragment_GeneratedInjector injector = (CustomConversationFragment_GeneratedInjector) generatedComponent();
      CustomConversationFragment fragment = (CustomConversationFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into the wrapper means views inflated by this fragment see the Hilt context rather
    // than the plain host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so only one manager is created even if several
    // threads call in at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment was already attached to a different activity, because the wrapper
    // built on the first attach would still point at the old one.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      CustomConversationFragment_GeneratedInjector injector = (CustomConversationFragment_GeneratedInjector) generatedComponent();
      CustomConversationFragment fragment = (CustomConversationFragment) this;
      injector.getClass();
    }
  }
}
