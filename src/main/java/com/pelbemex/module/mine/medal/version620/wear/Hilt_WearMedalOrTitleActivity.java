/*
 * Adds Hilt's activity component support on top of BackContainerActivity. The constructor
 * registers a WearMedalOrTitleContextListener, which reads and sets the shared injected flag and
 * then resolves the component through generatedComponent(). getActivityComponentManager() lazily
 * builds one ActivityComponentManager per instance, and generatedComponent() and onCreate both use
 * it. onCreate fetches the SavedStateHandleHolder from that manager and onDestroy clears it, so
 * the holder lives only as long as the activity.
 */
package com.pelbemex.module.mine.medal.version620.wear;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pelbemex.base.basic.component.BackContainerActivity;

public abstract class Hilt_WearMedalOrTitleActivity extends BackContainerActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager, which
     * is why onDestroy checks for null before clearing it.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking. The volatile read skips the lock once the manager exists, and the
     * second check under componentManagerLock stops two racing threads from each creating one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }

        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built around this superclass factory rather than replacing
        // it.
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                superFactory);
    }

    public Hilt_WearMedalOrTitleActivity() {
        super();
        addOnContextAvailableListener(new WearMedalOrTitleContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped unless the application also implements GeneratedComponentManager.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentManager = getActivityComponentManager().getSavedStateHandleHolder();
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
