/*
 * Base class that binds the custom theme screen to Hilt's activity component. The constructor
 * installs a context listener; once a context is available, the listener sets the injected flag
 * and pulls the component from componentManager(). componentManager() creates a single
 * ActivityComponentManager on demand. onCreate fills an invalid ViewModel saved-state holder with
 * the default creation extras, and onDestroy clears the holder.
 */
package com.pelbemex.module.group.theme.custom;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_CustomThemeActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * BaseActivity receives the function as is. CustomThemeContextListener holds this activity to
     * read and set its injected flag.
     */
    public Hilt_CustomThemeActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new CustomThemeContextListener(this));
    }
    
    /**
     * Lock-free once the volatile field is set. The second null check under the lock stops racing
     * first callers from creating two managers.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
    
    
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    
    /**
     * The context listener sets this flag first, so any later callback skips its body.
     */
    public boolean injected = false;
    
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStateHolder;
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Short-circuits for an application that is not a GeneratedComponentManager. The holder is then left null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras go only to a holder that reports itself invalid.
            viewModelStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Covers the case where onCreate never assigned the holder.
        if (viewModelStateHolder != null) {
            viewModelStateHolder.clear();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // Routes through componentManager(), so the first call made here builds the manager.
        return componentManager().generatedComponent();
    }
}
