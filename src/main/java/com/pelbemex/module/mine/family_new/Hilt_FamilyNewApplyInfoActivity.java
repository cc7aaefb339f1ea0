/*
 * Gives an activity its Hilt activity component on top of BaseActivity. The constructor registers
 * FamilyNewApplyInfoContextListener, which fetches the component once the context is available.
 * getComponentManager builds the manager lazily behind a lock, and ViewModels come from Hilt's
 * activity factory. The saved-state holder gets extras in onCreate and is cleared in onDestroy.
 */
package com.pelbemex.module.mine.family_new;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_FamilyNewApplyInfoActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder extrasHolder;
    /**
     * volatile so the unlocked first null check sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true by the context listener so its step runs only once.
     */
    public boolean injected = false;

    public Hilt_FamilyNewApplyInfoActivity(Function1<? super LayoutInflater, ? extends VB> function) {
        super(function);
        addOnContextAvailableListener(new FamilyNewApplyInfoContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Created lazily, at most once per activity
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt ViewModels and hands other classes to the inherited factory
        // passed here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a GeneratedComponentManager. extrasHolder then stays null, which
        // onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (extrasHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are stored only while the holder reports itself invalid; a valid holder keeps
            // what it has.
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            // Done after super.onDestroy, so the holder is emptied last.
            holder.clear();
        }
    }
}
