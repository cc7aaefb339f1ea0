/*
 * Base class that connects the sign-in dialog fragment to a Hilt fragment component. On attach it
 * builds a context wrapper tied to this fragment, then runs a one-time injection step through
 * UserSignInEntryPoint. getContext, the layout inflater and the view-model factory are all routed
 * through that component so that dependencies resolve against it. The component manager is created
 * lazily and at most once, guarded by componentLock.
 */
package com.pelbemex.module.mine.dialog.sign;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserSignInDialogFragment extends BaseUIComponentDialogFragment implements
    GeneratedComponentManager {
  public android.content.ContextWrapper componentContext;

  public boolean contextReady;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_UserSignInDialogFragment() {
  }

  public Hilt_UserSignInDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and no wrapper exists, so null is returned unless
    // contextReady was set from the fix flag.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = componentContext;
    // A retained fragment reattached to a different activity would keep the old wrapper, so that
    // case fails here at once.
    Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads can run for one attach, and this flag keeps the injection step to a
    // single pass.
    if (!injected) {
      injected = true;
      // The entry point declares no members, so injection does nothing beyond these checks.
      UserSignInEntryPoint entryPoint = (UserSignInEntryPoint) generatedComponent();
      UserSignInDialogFragment fragment = (UserSignInDialogFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      UserSignInEntryPoint entryPoint = (UserSignInEntryPoint) generatedComponent();
      UserSignInDialogFragment fragment = (UserSignInDialogFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so that views inflated by this fragment resolve
    // against the fragment's component.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
    // built manager and only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
