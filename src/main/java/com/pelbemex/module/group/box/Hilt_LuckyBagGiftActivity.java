/*
 * Base activity that ties the lucky bag gift screen into Hilt. A context listener registered in
 * the constructor performs injection once, guarded by the injected flag. The component manager is
 * lazily created under a lock and backs generatedComponent. The default ViewModel factory
 * delegates to Hilt, and the saved-state holder taken in onCreate receives creation extras and is
 * cleared on destroy.
 */
package com.pelbemex.module.group.box;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

public abstract class Hilt_LuckyBagGiftActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
    public SavedStateHandleHolder componentManager;
    /**
     * Volatile so the unlocked first check in getComponentManager reads a completely constructed
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LuckyBagGiftActivity(Function1<? super LayoutInflater, ? extends VB> function1) {
        super(function1);
        addOnContextAvailableListener(new LuckyBagGiftContextListener(this));
    }

    /**
     * The first null check avoids locking on every call; the second, under componentManagerLock,
     * keeps creation to a single instance when threads race.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    // components.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only for applications that are component managers; it is kept for
        // onDestroy and handed the default creation extras only while invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.componentManager = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.componentManager;
        // Null whenever onCreate did not assign a holder.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
