/*
 * Base class that hooks the group theme screen into Hilt's activity component. A context listener
 * added in the constructor sets the injected flag and retrieves the component through
 * componentManager(), which lazily makes one ActivityComponentManager. onCreate supplies the
 * default creation extras to an invalid ViewModel saved-state holder, and onDestroy clears the
 * holder.
 */
package com.pelbemex.module.group.theme;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_GroupThemeActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The function is forwarded to BaseActivity. GroupThemeContextListener keeps this activity so
     * that it can use the injected flag.
     */
    public Hilt_GroupThemeActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new GroupThemeContextListener(this));
    }
    
    /**
     * Double-checked locking: the volatile read avoids the lock after creation, and the inner
     * check ensures only one manager is ever assigned.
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
     * Guards GroupThemeContextListener so that its body runs once per activity.
     */
    public boolean injected = false;
    
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStateHolder;
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which serves as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder is never assigned and stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        if (viewModelStateHolder != null) {
            viewModelStateHolder.clear();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so this call may be the one that creates the manager.
        return componentManager().generatedComponent();
    }
}
