/*
 * Base class that attaches the group name update screen to Hilt's activity component. The
 * constructor adds a context listener; when the context arrives, the listener sets the injected
 * flag and obtains the component via componentManager(). componentManager() creates a single
 * ActivityComponentManager on first use. onCreate gives an invalid ViewModel saved-state holder
 * the default creation extras, and onDestroy clears the holder.
 */
package com.pelbemex.module.group.setting.update;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_GroupNameUpdateActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * The function goes unchanged to BaseActivity. GroupNameUpdateContextListener holds this
     * activity to check and set its injected flag.
     */
    public Hilt_GroupNameUpdateActivity(kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> oneArgFunction) {
        super(oneArgFunction);
        addOnContextAvailableListener(new GroupNameUpdateContextListener(this));
    }
    
    /**
     * The volatile field lets later calls return without locking. The recheck inside the
     * synchronized block keeps concurrent first calls from building two managers.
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
     * The context listener sets this to true before fetching the component, so a repeated callback
     * does nothing.
     */
    public boolean injected = false;
    
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelStateHolder;
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder is never fetched and stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (viewModelStateHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Only an invalid holder receives the extras; a holder that is already valid is left
            // as it is.
            viewModelStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // The holder stays null when onCreate skipped fetching it, and this check covers that
        // case.
        if (viewModelStateHolder != null) {
            viewModelStateHolder.clear();
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // Delegates through componentManager(), so the manager is built by whichever call comes
        // first.
        return componentManager().generatedComponent();
    }
}
