/*
 * Base activity for LanguageActivity that connects it to Hilt. It builds an
 * ActivityComponentManager on first use and registers a listener that looks up the component once
 * a context exists. Default ViewModel creation goes through Hilt's activity factory, with the
 * inherited factory passed in. Subclasses pass their ViewBinding inflater on to BaseActivity. The
 * SavedStateHandleHolder taken in onCreate is cleared in onDestroy, so those two hooks work as a
 * pair.
 */
package com.pelbemex.module.mine.language;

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

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanguageActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public SavedStateHandleHolder componentHolder;

  public Hilt_LanguageActivity(Function1<? super LayoutInflater, ? extends VB> inflaterBinding) {
        super(inflaterBinding);
        // The listener is registered in the constructor, so the one-time entry-point lookup in
        // LanguageContextListener is in place before any context arrives.
        addOnContextAvailableListener(new LanguageContextListener(this));
  }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application does not implement GeneratedComponentManager, componentHolder stays
        // null, and onDestroy checks for that before clearing.
        if ( getApplication() instanceof GeneratedComponentManager ) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            if ( componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        if ( componentHolder != null ) {
            componentHolder.clear();
        }
    }

    @Override
    final public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    final public ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field publishes the finished manager, and
        // the second null check under componentLock stops two threads from each building one.
        if ( componentManager == null ) {
            synchronized ( componentLock ) {
                if ( componentManager == null ) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

}
