package com.pelbemex.module.mine.gift;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

/**
 * The context listener casts this instance to GiftRecordActivity, so any other subclass throws
 * ClassCastException when its context first becomes available.
 */
public abstract class Hilt_GiftRecordActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseActivity<VB, VM>
        implements za.b {

    public volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;
    public dagger.hilt.android.internal.managers.g_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_GiftRecordActivity(wb.l_2<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);

        // Registered in the constructor so the one-time check runs when the context becomes
        // available, before onCreate continues past super.
        addOnContextAvailableListener(new GiftRecordContextListener(this));
    }

    public final dagger.hilt.android.internal.managers.a_2 getActivityComponentManager() {
        // Double-checked locking: the volatile read skips the lock once set, and the lock keeps
        // concurrent callers from creating two instances.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object q() {
        return getActivityComponentManager().q();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application does not implement za.b, componentHolder stays null and onDestroy
        // skips clearing it.
        if (getApplication() instanceof za.b) {
            componentHolder = getActivityComponentManager().b();
            if (componentHolder.a()) {
                componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the stored creation extras so they are not held past destruction.
        if (componentHolder != null) {
            componentHolder.a = null;
        }
    }
}
