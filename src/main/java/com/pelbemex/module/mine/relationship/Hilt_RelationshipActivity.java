/*
 * Base activity for the relationship screen that adds Hilt dependency injection on top of
 * BackContainerActivity. The constructor registers a listener that performs the one-time injection
 * step once a context exists, using the lazily created ActivityComponentManager that
 * generatedComponent also returns from. onCreate obtains the manager's SavedStateHandleHolder for
 * view-model creation and onDestroy clears it. The view-model factory is Hilt's activity factory
 * wrapping the default one.
 */
package com.pelbemex.module.mine.relationship;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.BackContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RelationshipActivity extends BackContainerActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created lazily and at most once; volatile so a fully built manager is visible to other
     * threads without locking.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by RelationshipActivityContextListener so injection is not repeated.
     */
    public boolean injected = false;

    public Hilt_RelationshipActivity() {
        this.addOnContextAvailableListener(new RelationshipActivityContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an application that is not a component manager, no holder is fetched and the field
        // remains null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is filled with this activity's default creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so clearing is conditional.
        if (holder != null) {
            holder.clear();
        }
    }
}
