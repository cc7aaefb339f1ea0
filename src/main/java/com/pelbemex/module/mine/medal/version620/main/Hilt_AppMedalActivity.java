/*
 * Base activity for AppMedalActivity that connects it to Hilt on top of BackContainerActivity. A
 * context listener registered in the constructor does a one-time component lookup. ViewModels are
 * created through Hilt's activity factory wrapping the inherited one. onCreate takes the
 * component's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.pelbemex.module.mine.medal.version620.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.BackContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppMedalActivity extends BackContainerActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public SavedStateHandleHolder componentHolder;

  public Hilt_AppMedalActivity() {
        super();
        addOnContextAvailableListener(new AppMedalContextListener(this));
  }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( getApplication() instanceof GeneratedComponentManager ) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given the activity's default ViewModel
            // CreationExtras.
            if ( componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a GeneratedComponentManager, because
        // onCreate then never assigns it.
        if ( componentHolder != null ) {
            componentHolder.clear();
        }
    }

    @Override
    final public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    final public ActivityComponentManager getComponentManager() {
        // The manager is built only once. The lock and the volatile field keep concurrent callers
        // from seeing a half-built manager or creating a second one.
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
