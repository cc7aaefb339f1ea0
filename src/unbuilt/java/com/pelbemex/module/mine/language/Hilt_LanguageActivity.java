package com.pelbemex.module.mine.language;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.g_2;

import functions.OneArgFunction;

import hiltsupport.GeneratedComponentManager;

/**
 * Base for LanguageActivity. It builds its Hilt component lazily and hands view model creation to
 * the Hilt factory.
 */
public abstract class Hilt_LanguageActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean contextInjected = false;

    public g_2 componentHolder;

  public Hilt_LanguageActivity(OneArgFunction<? super LayoutInflater, ? extends VB> inflaterBinding) {
        super(inflaterBinding);
        // Registered in the constructor so the listener is in place before the first context
        // becomes available.
        addOnContextAvailableListener(new LanguageContextListener(this));
  }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models Hilt does not provide fall back to the superclass factory passed in here.
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application exposes a generated component. Otherwise
        // componentHolder stays null and onDestroy skips the clear.
        if ( getApplication() instanceof GeneratedComponentManager ) {
            componentHolder = getComponentManager().b();
            if ( componentHolder.a()) {
                componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        if ( componentHolder != null ) {
            // Drops the creation extras stored in onCreate so the holder no longer references
            // them.
            componentHolder.a = null;
        }
    }

    @Override
    final public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    final public ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, so only one is ever assigned.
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
