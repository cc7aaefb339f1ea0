package com.almefen.module.moment.details;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelbemex.base.basic.BaseActivity;
import com.pelbemex.base.basic.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

public abstract class Hilt_MomentDetailsActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB, VM> implements za.b {
    public g_2 creationExtrasHolder;
    /**
     * Volatile so the unlocked check in getActivityComponentManager sees a fully constructed
     * instance.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by MomentDetailsContextListener so its work runs at most once per activity instance.
     */
    public boolean injected = false;

    public Hilt_MomentDetailsActivity(wb.l_2<? super LayoutInflater, ? extends VB> inflateFunction) {
        super(inflateFunction);
        addOnContextAvailableListener(new MomentDetailsContextListener(this));
    }

    public final a_2 getActivityComponentManager() {
        // Double-checked locking means only one a_2 is created for this activity, even if threads
        // race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }

        return componentManager;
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
        // creationExtrasHolder stays null unless the application implements za.b.
        if (getApplication() instanceof za.b) {
            creationExtrasHolder = getActivityComponentManager().b();
            if (creationExtrasHolder.a()) {
                creationExtrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application does not implement za.b, because onCreate skipped the
        // assignment.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }
}
