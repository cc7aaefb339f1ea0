package com.pelbemex.app;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

/**
 * Base for MainActivity. It creates its component manager lazily and runs injection once a context
 * is available.
 */
public abstract class Hilt_MainActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements za.b {
    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity(wb.l_2<? super LayoutInflater, ? extends VB> inflate) {
        super(inflate);
        // Registered in the constructor so the listener is in place before the first context
        // callback.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps creation to one instance.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a za.b, componentManager stays null and onDestroy has
        // nothing to clear.
        if (getApplication() instanceof za.b) {
            dagger.hilt.android.internal.managers.g_2 holder = getComponentManager().b();
            this.componentManager = holder;
            if (holder.a()) {
                // The holder's a field is filled only when a() returns true. onDestroy resets it.
                this.componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.g_2 holder = this.componentManager;
        if (holder != null) {
            // Clears the creation extras so the holder stops referencing them once this activity
            // is destroyed.
            holder.a = null;
        }
    }

    @Override
    public final Object q() {
        return getComponentManager().q();
    }
}
